/*
 * Implements the estimated-time binding. The public constructor maps the inflated tree into a
 * nine-slot array, then a private constructor casts each slot to its view type and passes the
 * views to the parent in field order. The layout has no variables or expressions, so the dirty
 * flag only records that a rebind was requested, and executeBindings just clears it.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public class DeliveryComponentEstimatedTimeBindingImpl extends DeliveryComponentEstimatedTimeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each put assigns a slot in the bindings array: slot 0 is the root and slots 1 to 8 come from
    // these ids, so the array size passed below is 9. For example, guideline_20 maps to slot 4,
    // and bindings[4] is passed as guideline20.
    sViewsWithIds.put(R.id.ripple, 1);
    sViewsWithIds.put(R.id.guideline_22, 2);
    sViewsWithIds.put(R.id.guideline_21, 3);
    sViewsWithIds.put(R.id.guideline_20, 4);
    sViewsWithIds.put(R.id.icon_order_requesting, 5);
    sViewsWithIds.put(R.id.tv_track_state, 6);
    sViewsWithIds.put(R.id.tv_track_price, 7);
    sViewsWithIds.put(R.id.tv_track_detail, 8);
  }

  public DeliveryComponentEstimatedTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DeliveryComponentEstimatedTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
        , (mx.com.lanlevo.core41.delivery.view.RippleBackground) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    // Resets the root container's tag, and setRootTag then ties root to this binding so later
    // lookups on that view return this instance. invalidateAll runs last, after every field is
    // set.
    this.constraintLayout2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0 is the only bit and stands for the whole layout; requestRebind defers
        // executeBindings to a later frame.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view receives a value, so clearing the flags is the entire rebind.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields, no change notification can require a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
