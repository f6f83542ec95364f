/*
 * Writes the two label strings into their text views, guided by a bit mask of pending changes.
 * Each setter stores its value, sets one bit (0x1 for the start label, 0x2 for the end label),
 * notifies observers and requests a rebind. invalidateAll replaces the mask with 0x4, which stands
 * for both labels. executeBindings copies and clears the mask under the lock, then writes a
 * TextView only when its own bit or 0x4 is present.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.BR;

public class DeliveryComponentTwoLabelsStartEndBoldBindingImpl extends DeliveryComponentTwoLabelsStartEndBoldBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public DeliveryComponentTwoLabelsStartEndBoldBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-slot array from the view tree, with no includes and no id table.
    // Slot 0 is the root layout and slots 1 and 2 are the text views, matching the casts in the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DeliveryComponentTwoLabelsStartEndBoldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textView10.setTag(null);
    this.tvShippingCost.setTag(null);
    setRootTag(root);
    // The first pass is forced this way, so both labels are written even if no setter has run; in
    // that case the text views receive null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment rather than OR is enough, because both masks tested in executeBindings
      // (0x5 and 0x6) contain 0x4.
      mDirtyFlags = 0x4L;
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
    if (BR.startlabel == variableId) {
      setStartlabel((String) variable);
    }
    else if (BR.endlabel == variableId) {
      setEndlabel((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEndlabel(@Nullable String Endlabel) {
    this.mEndlabel = Endlabel;
    synchronized(this) {
      // Sets only the end-label bit. It is taken under the same lock that executeBindings uses to
      // read and clear the mask.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.endlabel);
    super.requestRebind();
  }
  @Override
  public void setStartlabel(@Nullable String Startlabel) {
    this.mStartlabel = Startlabel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.startlabel);
    super.requestRebind();
  }

  /**
   * Nothing observable is bound in this layout, so no field change ever dirties it.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the mask in one locked step means a setter that runs during this pass
      // sets its bit for the next pass, and the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String startlabel = mStartlabel;
    java.lang.String endlabel = mEndlabel;

    // Example: after only setStartlabel, dirtyFlags is 0x1. 0x1 & 0x5 is non-zero and 0x1 & 0x6 is
    // zero, so only textView10 is written.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, startlabel);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingCost, endlabel);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): startlabel
      flag 1 (0x2L): endlabel
    flag mapping end*/
}
