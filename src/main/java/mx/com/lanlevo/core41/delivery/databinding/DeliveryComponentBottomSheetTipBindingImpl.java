/*
 * Builds the concrete binding for the tip sheet, which nests the btnPayCheckout binding as an
 * included layout. The static block reserves slot 1 under the root for that include and slots 2 to
 * 6 for the views with ids. The constructor maps the tree, registers the nested binding as
 * contained, and invalidates. Dirty bit 0x2 marks a full pass, in which executeBindings sets the
 * nested binding's button text from StringVault; bit 0x1 is raised when the nested binding reports
 * a change. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act
 * on the nested binding, so the two stay in step.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.strings.StringVault;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryComponentBottomSheetTipBindingImpl extends DeliveryComponentBottomSheetTipBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    if (1 == 0) {int i = 1 & 1;}
    // Seven slots, matching the count passed to mapBindings: root 0, include 1, views 2 to 6.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    // The first argument is the slot of the parent holding the include, here the root. The string
    // array gives the include's tag, the int array gives its slot, and the layout id selects the
    // binding created for it.
    sIncludes.setIncludes(0, 
            new String[] {StringVault.getString("103566")},
            new int[] {1},
            new int[] {R.layout.delivery_component_button_action});
    // Slot numbers must match the casts in the private constructor; for example tv_total maps to 6
    // and becomes tvTotal.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout4, 2);
    sViewsWithIds.put(R.id.signo, 3);
    sViewsWithIds.put(R.id.ed_custom_tip, 4);
    sViewsWithIds.put(R.id.line, 5);
    sViewsWithIds.put(R.id.tv_total, 6);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DeliveryComponentBottomSheetTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DeliveryComponentBottomSheetTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding) bindings[1]
        , (mx.com.lanlevo.widget.CurrencyEditText) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    // Marks btnPayCheckout as contained in this binding, so its rebind requests are routed through
    // this parent.
    setContainedBinding(this.btnPayCheckout);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the mapping tag on the root; setRootTag then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (1 == 0) {int i = 1 & 1;}
    synchronized(this) {
        // Replaces any pending bits with 0x2 alone. That still gives a full pass, because 0x2 sets
        // the text and the nested pass runs on every call.
        mDirtyFlags = 0x2L;
    }
    btnPayCheckout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    if (1 == 0) {int i = 1 & 1;}
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested binding also counts, since executeBindings would run it.
    if (btnPayCheckout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    if (1 == 0) {int i = 1 & 1;}
        // No variables are declared; every id is reported as set and nothing is stored.
        boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    if (1 == 0) {int i = 1 & 1;}
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the nested binding observes with the same lifecycle.
    btnPayCheckout.setLifecycleOwner(lifecycleOwner);
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (1 == 0) {int i = 1 & 1;}
        // Local field 0 is the nested binding, the single field reserved by passing 1 to the
        // parent constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnPayCheckout((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnPayCheckout(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding BtnPayCheckout, int fieldId) {
        if (1 == 0) {int i = 1 & 1;}
        // Only a whole-binding change sets bit 0x1 and returns true. Any other field id returns
        // false, so no rebind is requested.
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
    if (1 == 0) {int i = 1 & 1;}
    long dirtyFlags = 0;
    // Takes a snapshot and clears under the lock, so invalidations that arrive during the pass are
    // kept for the next one instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // Only invalidateAll or the all-ones start value sets bit 0x2. For example, a change from
        // the nested binding alone gives dirtyFlags 0x1, which skips the text and just runs the
        // nested pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnPayCheckout.setBtnText(StringVault.getString("103567"));
        }
    // Runs the nested binding's pending work on every pass, whatever the flags.
    executeBindingsOn(btnPayCheckout);
  }
  /**
   * Starts with all bits set, so bit 0x2 is already on before the constructor calls invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): btnPayCheckout
        flag 1 (0x2L): null
        flag mapping end*/
}
