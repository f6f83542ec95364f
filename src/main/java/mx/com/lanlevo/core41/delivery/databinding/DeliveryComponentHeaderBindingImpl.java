/*
 * Implements the header binding, whose one expression copies the title string into the header text
 * view. setTitle and invalidateAll set bits in a shared dirty mask under the instance lock and
 * request a rebind. executeBindings later swaps the mask to zero under the same lock and applies
 * the text only if a relevant bit was set. The back button is mapped by id alone and gets no value
 * from the binding.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryComponentHeaderBindingImpl extends DeliveryComponentHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The back button gets slot 2 by id, the title text view takes slot 1 and the root takes slot
    // 0, giving the array size 3 below.
    sViewsWithIds.put(R.id.ic_nav_back, 2);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DeliveryComponentHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DeliveryComponentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags mapBindings read on the bound text view and on the root, and setRootTag then
    // records this binding on root.
    this.labelHeader.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2) stands for the whole layout. executeBindings tests the mask 0x3, so this
        // forces the title to be reapplied even if setTitle was never called, in which case the
        // text is set from a null title.
        mDirtyFlags = 0x2L;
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
    // Only BR.title is accepted, and any other id returns false so that callers can tell the
    // variable does not belong to this layout.
    if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized(this) {
      // Bit 0 marks the title stale, and it is set under the lock after the field is written, so
      // the rebind reads the new value.
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged tells listeners registered on this binding, and requestRebind
    // schedules executeBindings, so several setTitle calls before the next frame collapse into one
    // setText.
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared in one locked step, so a setTitle arriving during the
      // rebind sets a fresh bit and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;
    // For example, after construction the mask is 0x2, and after setTitle("x") it is 0x3. In
    // either case mask & 0x3 is non-zero, so setText runs, and the adapter leaves the view alone
    // if the text is unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.labelHeader, title);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): null
    flag mapping end*/
}
