/*
 * Pushes iconsave into icImage and title into txtFavorites. Each setter sets its own dirty bit
 * (0x1 for iconsave, 0x2 for title), notifies observers and requests a rebind. invalidateAll sets
 * 0x4, the full-rebind bit. executeBindings takes and clears the flags under the lock, then
 * updates only the views whose own bit or the full-rebind bit is set. setVariable sends the two BR
 * ids to their setters and reports false for any other id.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.BR;

public class MarketItemButtonsHomeBindingImpl extends MarketItemButtonsHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. All three slots are filled by mapBindings from the tree, and
        // the constructor clears each one's tag.
        sViewsWithIds = null;
    }

    public MarketItemButtonsHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: containerModule, icImage and txtFavorites, in the order the parent constructor
        // receives them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MarketItemButtonsHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[2]
            );
        this.containerModule.setTag(null);
        this.icImage.setTag(null);
        this.txtFavorites.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so that the first pass writes both the image and the text, even
        // if neither setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings, 0x5 and 0x6, so it refreshes both
                // views.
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
        if (BR.iconsave == variableId) {
            setIconsave((Drawable) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconsave(@Nullable Drawable Iconsave) {
        this.mIconsave = Iconsave;
        synchronized(this) {
            // Bit 0x1 is tested only by the icImage mask 0x5, so a new drawable leaves the text
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.iconsave);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 is tested only by the txtFavorites mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during the
            // update raises a new bit and leads to a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable iconsave = mIconsave;
        String title = mTitle;
        // Worked example: after setTitle alone the flags are 0x2. 0x2 & 0x5 is 0, so the image is
        // skipped, and 0x2 & 0x6 is 2, so the text is set. After invalidateAll the flags are 0x4,
        // which matches both masks, so both views are written.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icImage, iconsave);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.txtFavorites, title);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconsave
        flag 1 (0x2L): title
    flag mapping end*/
}
