/*
 * Data-binding class for the tracking summary screen, mapped into seven slots. Two slots hold
 * bindings of included layouts: a ShippingAddressBinding in slot 3, included in the root (slot 0),
 * and a TrackingCardBinding2 in slot 2, included in the constraint container (slot 1). Slots 4 to
 * 6 hold an illustration, a back button and a guideline view. Both included bindings are
 * registered as children and receive invalidation, pending checks, lifecycle owner and execution,
 * but only the tracking card's changes are observed, as local field 0.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

public class TrackResumeBinding extends TrackingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include in slot 0 puts its binding in slot 3, and the one in slot 1 puts it in slot
        // 2. The include names come from StringVault.
        sIncludes.setIncludes(0, 
            new String[] {StringVault.decryptSafe("82000")},
            new int[] {3},
            new int[] { R.layout.zalvifen_fragment_track_resume});
        sIncludes.setIncludes(1, 
            new String[] {StringVault.decryptSafe("82001")},
            new int[] {2},
            new int[] { R.layout.zalvifen_fragment_tracking_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tp_track_state_ilustration, 4);
        sViewsWithIds.put(R.id.tp_nav_to_back, 5);
        sViewsWithIds.put(R.id.guideline_40, 6);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    public final app.ui.binding2.ShippingAddressBinding mboundView01;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public TrackResumeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TrackResumeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 6, 5, 4 and 2 in that order, and the 1 is the local field
        // count.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (app.ui.binding2.TrackingCardBinding2) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The shipping-address binding is kept in its own field, because the superclass takes only
        // the tracking card.
        this.mboundView01 = (app.ui.binding2.ShippingAddressBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.trackingCardContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, then invalidates both children so the whole tree rebinds.
                mDirtyFlags = 0x2L;
        }
        trackingCardContainer.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (trackingCardContainer.hasPendingBindings()) {
            return true;
        }
        // Pending work in either child makes this binding report pending as well.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding, so all three follow one lifecycle.
        trackingCardContainer.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0 is handled, and its object is cast to TrackingCardBinding2; other
            // ids return false.
            case 0 :
                return onChangeTrackingCardContainer((app.ui.binding2.TrackingCardBinding2) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTrackingCardContainer(app.ui.binding2.TrackingCardBinding2 TrackingCardContainer, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Other field ids leave the flags unchanged and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After the flags are cleared, the tracking card's bindings run before the shipping
        // address's.
        executeBindingsOn(trackingCardContainer);
        executeBindingsOn(mboundView01);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without storing anything.
        return true;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trackingCardContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
