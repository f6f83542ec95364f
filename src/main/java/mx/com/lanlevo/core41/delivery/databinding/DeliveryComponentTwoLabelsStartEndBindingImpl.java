/*
 * Maps the two-label layout into three slots and copies the startlabel and endlabel strings into
 * textView10 and tvShippingCost. Each setter stores its value, sets its own dirty bit, notifies
 * observers and requests a rebind. executeBindings then updates only the TextView whose bit, or
 * the full-rebind bit, is set. setVariable sends the BR ids to the same setters.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mx.com.lanlevo.core41.delivery.BR;

public class DeliveryComponentTwoLabelsStartEndBindingImpl extends DeliveryComponentTwoLabelsStartEndBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id map, all three views are found through the tags the library places on them: slot 0
   * is the root, 1 is textView10 and 2 is tvShippingCost.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bits: 0x1 startlabel, 0x2 endlabel and 0x4 full rebind; it starts at -1 until invalidateAll
   * narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public DeliveryComponentTwoLabelsStartEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DeliveryComponentTwoLabelsStartEndBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView10.setTag(null);
    this.tvShippingCost.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * Sets a label by its BR id; any other id returns false and changes nothing. A value that is not
   * a String would fail at the cast.
   */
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
  public void setStartlabel(@Nullable String Startlabel) {
    // The field is written before the dirty bit, so a rebind that sees the bit also reads the new
    // value.
    this.mStartlabel = Startlabel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding as an Observable; this is separate from the rebind
    // requested next.
    notifyPropertyChanged(BR.startlabel);
    super.requestRebind();
  }
  @Override
  public void setEndlabel(@Nullable String Endlabel) {
    this.mEndlabel = Endlabel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.endlabel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the flags are cleared: a setter that runs now sets its bit again, so the next
    // pass picks up its value.
    String startlabel = mStartlabel;
    String endlabel = mEndlabel;
    // 0x5 is the startlabel bit or the full bit. Example: if only setEndlabel ran, the flags are
    // 0x2; 0x2 & 0x5 is 0, so textView10 is skipped, while 0x2 & 0x6 is not 0, so tvShippingCost
    // is updated.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.textView10, startlabel);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.tvShippingCost, endlabel);
    }
  }
}
