/*
 * Concrete data binding for a generic welcome layout with no bound variables and no observed
 * fields. The static id table tells mapBindings which slot of an eight-slot array each found view
 * goes into, and the array constructor casts those slots into the superclass fields, taking slot 0
 * as the root layout. A dirty-flag word, read and written under the instance lock, records whether
 * a rebind is pending, and executeBindings only clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facetec.sdk.R;

public class GenericWelcomeBindingImpl extends GenericWelcomeBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its array slot; the constructor reads slot 0 as the root, so these ids
    // fill slots 1 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 1);
    sViewsWithIds.put(com.TotalPlay.totalplay.R.id.img_preview, 2);
    sViewsWithIds.put(com.TotalPlay.totalplay.R.id.nav_to_back, 3);
    sViewsWithIds.put(com.TotalPlay.totalplay.R.id.txt_title, 4);
    sViewsWithIds.put(com.TotalPlay.totalplay.R.id.txt_subtitle, 5);
    sViewsWithIds.put(com.TotalPlay.totalplay.R.id.txt_credit, 6);
    sViewsWithIds.put(com.TotalPlay.totalplay.R.id.info_list, 7);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public GenericWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count must exceed the largest mapped slot: seven ids in slots 1 to 7 plus the root in
    // slot 0 give 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public GenericWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the superclass's parameter order, not slot order: slot 2, the preview
    // image, goes first and slot 7, the list, second.
    super(bindingComponent, root, 0
        , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryCurvedBottomImage) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton) bindings[3]
        , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNestedScrollView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag left on the root layout once mapping has used it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so executeBindings runs on the next pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning replaces the all-ones initial value; bit 0 is the only flag this class sets.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions are bound, so executing only resets the flags, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
