/*
 * Implements the binding for the same layout. The static tables map slot 1 of a three-slot
 * bindings array to the included subtitle layout and slot 2 to the RecyclerView found by id, and
 * mapBindings fills that array from the root view. mDirtyFlags, guarded by synchronized(this),
 * records pending work. invalidateAll sets bit 1 and a full change of the included binding sets
 * bit 0. executeBindings takes a snapshot of the flags, clears them, sets the subtitle text only
 * when bit 1 was set, and then runs the nested binding.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.strings.StringVault;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class MarketFragmentMarksHorizontalBindingImpl extends MarketFragmentMarksHorizontalBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are three slots: the root layout (0), the include (1) and the RecyclerView (2). The
    // include's container is slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[]{StringVault.getString("103796")},
            new int[]{1},
            new int[]{R.layout.delivery_fragment_home_subtitle_view_more});
    sViewsWithIds = new android.util.SparseIntArray();
    // Views reached by id rather than by binding tag go into slot 2.
    sViewsWithIds.put(R.id.rc_marks_list, 2);
  }
  // bit 0: included subtitle binding changed; bit 1: full rebind requested
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MarketFragmentMarksHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MarketFragmentMarksHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The single local field is the contained subtitle binding, watched as localFieldId 0.
    super(bindingComponent, root, 1
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleViewMoreBinding) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the include so that its changes arrive in onFieldChange with id 0.
    setContainedBinding(this.subtitlePromotions);
    setRootTag(root);
    // Starting with bit 1 set makes the first executeBindings write the subtitle text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending bit 0 is replaced by the full-rebind bit.
        mDirtyFlags = 0x2L;
    }
    // The nested binding is invalidated too, so its own views refresh on the next pass.
    subtitlePromotions.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding also counts as pending here.
    if (subtitlePromotions.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding receives the same lifecycle owner as this one.
    subtitlePromotions.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeSubtitlePromotions((mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleViewMoreBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSubtitlePromotions(mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleViewMoreBinding SubtitlePromotions, int fieldId) {
    // Only a whole-object change marks this binding dirty; any other field id returns false, so no
    // rebind is requested.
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
        // Taking the snapshot under the lock keeps flags that are set during execution for the
        // next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // After invalidateAll the flags are 0x2, so the text is set; after only a subtitle change
        // they are 0x1, so the text is skipped but the nested binding still executes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.subtitlePromotions.setSubtitle(StringVault.getString("103797"));
        }
        executeBindingsOn(subtitlePromotions);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, yet every id is reported as accepted.
    boolean variableSet = true;
    return variableSet;
  }
}
