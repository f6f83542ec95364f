/*
 * Data binding whose CoordinatorLayout root includes two other layouts: a tracking-card layout
 * held as stateBinding and a resume layout held as a ShippingAddressBinding. It has no variables
 * of its own. It forwards invalidation, pending checks, execution and the lifecycle owner to both
 * child bindings, so the children rebind together with the parent.
 */
package app.databinding;

import app.ui.binding2.ShippingAddressBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.TotalPlay.totalplay.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class TrackingBinding extends AbstractTrackingBinding {
  @Nullable
  public static final IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    // The array has seven slots: 0 is the root, 1 the content layout, 2 and 3 the included child
    // bindings, and 4 to 6 the plain views in viewIdMap. The first setIncludes puts the resume
    // layout, included under the root, in slot 3; the second puts the card, included under slot 1,
    // in slot 2.
    includedLayouts = new IncludedLayouts(7);
    includedLayouts.setIncludes(0, 
            new String[] {"zalvifen_fragment_track_resume"},
            new int[] {3},
            new int[] {R.layout.zalvifen_fragment_track_resume});
    includedLayouts.setIncludes(1, 
            new String[] {"zalvifen_fragment_tracking_card"},
            new int[] {2},
            new int[] {R.layout.zalvifen_fragment_tracking_card});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.Ids.tp_track_state_ilustration, 4);
    viewIdMap.put(R.Ids.tp_nav_to_back, 5);
    viewIdMap.put(R.Ids.guideline_40, 6);
  }

  public long dirtyFlags = -1;

  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final ConstraintLayout contentLayout;

  @Nullable
  public final ShippingAddressBinding trackResumeBinding;

  public TrackingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full invalidation; bit 0x1 is set separately by onTrackingCardChanged.
      dirtyFlags = 2;
    }
    stateBinding.invalidateAll();
    trackResumeBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child binding also counts as pending for this binding.
    if (stateBinding.hasPendingBindings()) {
      return true;
    }
    if (trackResumeBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is treated as the tracking card binding; the constructor passes 1 as the local
    // field count.
    switch (localFieldId) {
      case 0 :
        return onTrackingCardChanged((TrackingCardBaseBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onTrackingCardChanged(TrackingCardBaseBinding trackingCard, int fieldId) {
    switch (fieldId) {
      // Only field id 0 of the card marks this binding dirty; any other id reports no change.
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(stateBinding);
    executeBindingsOn(trackResumeBinding);
  }

  public TrackingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
      super(bindingComponent, root, 1, (View) bindings[6], (ImageView) bindings[5], (SimpleDraweeView) bindings[4], (TrackingCardBaseBinding) bindings[2]);
    this.coordinatorRoot = (CoordinatorLayout) bindings[0];
    this.coordinatorRoot.setTag(null);
    this.trackResumeBinding = (ShippingAddressBinding) bindings[3];
    // setContainedBinding links each child binding to this one. invalidateAll is called last
    // because it calls into both children, which must already be assigned.
    setContainedBinding(this.trackResumeBinding);
    this.contentLayout = (ConstraintLayout) bindings[1];
    this.contentLayout.setTag(null);
    setContainedBinding(this.stateBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both child bindings get the same owner as the parent.
    stateBinding.setLifecycleOwner(lifecycleOwner);
    trackResumeBinding.setLifecycleOwner(lifecycleOwner);
  }
}
