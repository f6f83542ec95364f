/*
 * Binds a ConstraintLayout-rooted layout with eleven identified views to the fields of
 * SellerPackagesBinding. These include two recycler views, a slider indicator, a back button and a
 * MaterialCardView. mapBindings fills a 12-slot array from sViewsWithIds, and the array
 * constructor casts each slot to its view type and forwards it. mDirtyFlags records whether a
 * rebind is pending, and since there are no variables, executeBindings only clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import mx.talrolor.ui.promos.PromosRecyclerView;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliverySliderIndicator;

public class PromosPackagesBinding extends SellerPackagesBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers are array indexes for mapBindings. Slot 0 is the root, so ids take slots 1 to
    // 11, and the size 12 passed in the first constructor must cover them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading, 1);
    sViewsWithIds.put(R.id.promosRecyclerView, 2);
    sViewsWithIds.put(R.id.close, 3);
    sViewsWithIds.put(R.id.guideline_40, 4);
    sViewsWithIds.put(R.id.guideline_60, 5);
    sViewsWithIds.put(R.id.choose_package, 6);
    sViewsWithIds.put(R.id.rv_indicator, 7);
    sViewsWithIds.put(R.id.packagesRecyclerView, 8);
    sViewsWithIds.put(R.id.seller_info, 9);
    sViewsWithIds.put(R.id.selle_avatar, 10);
    sViewsWithIds.put(R.id.seller_name, 11);
  }

  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public PromosPackagesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public PromosPackagesBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes views in its own order. Slot 6 (choose_package) comes first as a
    // TextView, and slot 1 (loading) arrives as a plain View. Slot 2 is cast to PromosRecyclerView
    // and slot 8 to a plain RecyclerView.
    super(bindingComponent, root, 0, (TextView) bindings[6], (DeliveryNavigationBackButton) bindings[3], (Guideline) bindings[4], (Guideline) bindings[5], (View) bindings[1], (RecyclerView) bindings[8], (PromosRecyclerView) bindings[2], (DeliverySliderIndicator) bindings[7], (SimpleDraweeView) bindings[10], (MaterialCardView) bindings[9], (TextView) bindings[11]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting the single bit 0x1 marks the whole layout dirty. requestRebind then schedules
      // executeBindings instead of running it on this call.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
