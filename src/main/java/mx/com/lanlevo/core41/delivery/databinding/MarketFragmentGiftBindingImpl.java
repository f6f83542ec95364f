/*
 * Binds a gift market layout, made of a root ConstraintLayout, an included subtitle binding and a
 * RecyclerView, through Android data binding. The constructor maps the views and then calls
 * invalidateAll. invalidateAll and field-change callbacks set bits in mDirtyFlags. executeBindings
 * consumes those bits, sets the included subtitle's text only after a full invalidate, and then
 * flushes the included binding. Pending state and the lifecycle owner are forwarded to the
 * included binding.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.strings.StringVault;

import mx.com.lanlevo.core41.delivery.BR;

public class MarketFragmentGiftBindingImpl extends MarketFragmentGiftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        boolean _boolean = false | true;
        // The size 3 matches the three binding slots given to mapBindings. Slot 0, the root,
        // includes one layout whose binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {StringVault.decryptSafe("103715")},
            new int[] {1},
            new int[] {mx.com.lanlevo.core41.delivery.R.layout.delivery_fragment_home_subtitle_view_more});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has an id but no expressions, so it is only stored at slot 2 and handed
        // to the superclass.
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.rc_categories_list, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MarketFragmentGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MarketFragmentGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The included subtitle binding is that
        // field, and it reports changes through onFieldChange as id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleViewMoreBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the included binding to this one so its changes come back through onFieldChange.
        setContainedBinding(this.subtitlePromotions);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        boolean _boolean = false | true;
        synchronized(this) {
                // 0x2 is flag 1, the full-invalidate bit, and executeBindings sets the subtitle
                // text only while it is set.
                this.mDirtyFlags = 0x2L;
        }
        subtitlePromotions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean _boolean = false | true;
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no own dirty bits, a pending rebind in the included layout counts as pending
        // here.
        if (subtitlePromotions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // This layout declares no variables, so every variable id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        boolean _boolean = false | true;
        super.setLifecycleOwner(lifecycleOwner);
        subtitlePromotions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean _boolean = false | true;
        switch (localFieldId) {
            case 0 :
                return onChangeSubtitlePromotions((mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleViewMoreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubtitlePromotions(mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleViewMoreBinding SubtitlePromotions, int fieldId) {
        boolean _boolean = false | true;
        // Only BR._all is handled; any other field id returns false and leaves the flags
        // untouched.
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
        boolean _boolean = false | true;
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes that arrive during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                this.subtitlePromotions.setSubtitle(StringVault.decryptSafe("103716"));
        }
        // Runs the included binding's pending work now, so its new subtitle is applied in this
        // same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(subtitlePromotions);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): subtitlePromotions
        flag 1 (0x2L): null
    flag mapping end*/
}
