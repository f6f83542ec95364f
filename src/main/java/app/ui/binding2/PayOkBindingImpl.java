/*
 * Concrete data binding for the payment-result layout declared by PayOkBinding. mapBindings fills
 * a six-slot array from the static id table, the array constructor casts slots 1 to 5 into the
 * superclass views and slot 0 into the root layout, then invalidateAll sets the dirty flag and
 * requests a rebind. No variables or observable fields exist, so rebinding only clears that flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.TotalPlay.totalplay.R;

public class PayOkBindingImpl extends PayOkBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers here must agree with the casts in the array constructor; changing one without
    // the other puts a view in the wrong field or fails the cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn__close_avalable, 1);
    sViewsWithIds.put(R.id.iv_not_avalable, 2);
    sViewsWithIds.put(R.id.tv_enjoy, 3);
    sViewsWithIds.put(R.id.labe_2, 4);
    sViewsWithIds.put(R.id.tp_pay_ok, 5);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public PayOkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public PayOkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are not passed in order: slot 4 becomes labe2 and slot 5 the button, while slot 3 is
    // passed last as tvEnjoy.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variable id and keeps no value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
