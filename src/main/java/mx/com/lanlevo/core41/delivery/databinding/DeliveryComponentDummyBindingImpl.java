/*
 * Keeps the three bindable values of the bordered button in sync with two view backgrounds. Each
 * setter stores its value, sets one dirty bit, notifies observers and schedules a rebind.
 * executeBindings then takes a snapshot of the bits and clears them under a lock, and uses masks
 * to update only the views whose inputs changed. The outer container shows the border, and the
 * inner view shows the icon, or nothing when the flag is false or null.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import mx.com.lanlevo.core41.delivery.BR;

public class DeliveryComponentDummyBindingImpl extends DeliveryComponentDummyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so mapping finds bound views only by their binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final View mboundView1;

    /**
     * Bits 0x1 flag, 0x2 border, 0x4 icon, 0x8 full rebind; guarded by this object's lock.
     */
    private long mDirtyFlags = -1L;
    public DeliveryComponentDummyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the outer LinearLayout and 1 is the inner icon view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DeliveryComponentDummyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since none of the values here is observable on its own.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
           );
        // Clears the view's tag after mapping so it is not matched again.
        this.btnActionBordeed.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first executeBindings applies both backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full rebind sets only 0x8, which is covered by both masks, 0xa and 0xd.
            mDirtyFlags = 0x8L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id goes to its typed setter; a value of the wrong type fails at the cast, and an
        // unknown id returns false.
        if (BR.withIcondummy == variableId) {
            setWithIcondummy((java.lang.Boolean) variable);
        }
        else if (BR.borderdummy == variableId) {
            setBorderdummy((Drawable) variable);
        }
        else if (BR.icondummy == variableId) {
            setIcondummy((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWithIcondummy(@Nullable Boolean WithIcondummy) {
        // Stores the value first so the rebind that follows reads the new value.
        this.mWithIcondummy = WithIcondummy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.withIcondummy);
        // Schedules executeBindings instead of running it here, so several setter calls share one
        // pass.
        super.requestRebind();
    }
    @Override
    public void setBorderdummy(@Nullable Drawable Borderdummy) {
        this.mBorderdummy = Borderdummy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.borderdummy);
        super.requestRebind();
    }
    @Override
    public void setIcondummy(@Nullable Drawable Icondummy) {
        this.mIcondummy = Icondummy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.icondummy);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Bits are copied and reset under the lock, so setter calls made during this pass mark a
        // later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean withIcondummy = mWithIcondummy;
        Drawable borderdummy = mBorderdummy;
        boolean boxWithIcondummy = false;
        Drawable icondummy = mIcondummy;

        // 0xd = flag, icon or full. Example: setWithIcondummy(null) gives 0x1, 0x1 & 0xd is
        // nonzero, and 0x1 & 0xa is 0, so only the icon view is refreshed.
        if ((dirtyFlags & 0xdL) != 0) {

            // Null unboxes to false, which hides the icon.
            boxWithIcondummy = androidx.databinding.ViewDataBinding.safeUnbox(withIcondummy);

            if((dirtyFlags & 0xdL) != 0) {
                if(boxWithIcondummy) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        Drawable icondummyAndroidGraphicsDrawableDrawableNull = null;
        // 0xa = border or full; a change to the icon or the flag alone leaves the border view
        // untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            icondummyAndroidGraphicsDrawableDrawableNull = borderdummy;
        }
        Drawable icondummyMboundView1AndroidGraphicsDrawableDrawableNull = null;
        if ((dirtyFlags & 0xdL) != 0) {
            // With the flag false the background becomes null, whatever drawable mIcondummy holds.
            icondummyMboundView1AndroidGraphicsDrawableDrawableNull = boxWithIcondummy ? icondummy : null;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapter.setBackground(this.btnActionBordeed, icondummyAndroidGraphicsDrawableDrawableNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Setting a null background removes any icon drawn earlier.
            ViewBindingAdapter.setBackground(this.mboundView1, icondummyMboundView1AndroidGraphicsDrawableDrawableNull);
        }
    }
    // flag mapping
        //  flag 0 (0x1L): withIcondummy
        //  flag 1 (0x2L): borderdummy
        //  flag 2 (0x4L): icondummy
        //  flag 3 (0x8L): null
        //  flag 4 (0x10L): withIcondummy ? icondummy : null
        //  flag 5 (0x20L): withIcondummy ? icondummy : null
    //  flag mapping end
}
