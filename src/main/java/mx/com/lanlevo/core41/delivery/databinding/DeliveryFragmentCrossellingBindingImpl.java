/*
 * Concrete binding for the cross-selling layout. mapBindings fills a four-slot array from the root
 * using the include table and the id table, and the constructor registers the included button
 * binding as a contained child. The only expression here sets the button text. The invalidate,
 * pending-check, lifecycle-owner and execute methods are each forwarded to the child binding, so
 * the two stay in step.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryFragmentCrossellingBindingImpl extends DeliveryFragmentCrossellingBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, and the include entry records that the root holds
    // delivery_component_button_action, whose binding goes into slot 1; slots 2 and 3 come from
    // the id table.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"delivery_component_button_action"},
            new int[] {1},
            new int[] {R.layout.delivery_component_button_action});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.DeliveryResourceIds.label_crosselling_title, 2);
    sViewsWithIds.put(R.DeliveryResourceIds.rv_crosseling, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DeliveryFragmentCrossellingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DeliveryFragmentCrossellingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, index 0, is reserved for the included button binding.
    super(bindingComponent, root, 1
        , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes the button binding a child of this one, so a rebind it requests is routed through this
    // binding.
    setContainedBinding(this.btnAddCrossellingProduct);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks the button text for writing; bit 0x1 is set only by
        // onChangeBtnAddCrossellingProduct.
        mDirtyFlags = 0x2L;
    }
    btnAddCrossellingProduct.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (btnAddCrossellingProduct.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    btnAddCrossellingProduct.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBtnAddCrossellingProduct((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBtnAddCrossellingProduct(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding BtnAddCrossellingProduct, int fieldId) {
    // Only a whole-binding notification sets the flag; any other field id is ignored and returns
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Only bit 0x2 rewrites the text. After invalidateAll the flags are 0x2, so the text is set.
    // After a child change they are 0x1, so the text is not rewritten and only the child is
    // re-executed. The initial all-ones value sets the text on the first pass.
    if ((dirtyFlags & 0x2L) != 0) {
        this.btnAddCrossellingProduct.setBtnText("No gracias");
    }
    executeBindingsOn(btnAddCrossellingProduct);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
