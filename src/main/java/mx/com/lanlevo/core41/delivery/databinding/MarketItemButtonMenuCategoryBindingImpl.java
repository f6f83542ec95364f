/*
 * Keeps txtFavorites showing the bindable title. setTitle stores the value, sets dirty bit 0x1,
 * notifies observers of BR.title and requests a rebind. invalidateAll sets bit 0x2, which stands
 * for a full rebind. executeBindings takes the flags and clears them under the lock, then writes
 * the text when either bit was set. setVariable sends BR.title to setTitle and reports false for
 * any other id.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class MarketItemButtonMenuCategoryBindingImpl extends MarketItemButtonMenuCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are found by id. containerModule in slot 0 and txtFavorites in slot 1 are
        // not listed, and they are the two views whose tags the constructor clears.
        sViewsWithIds.put(R.id.icon_favorites, 2);
        sViewsWithIds.put(R.id.icon_favorites_next, 3);
        sViewsWithIds.put(R.id.view2, 4);
    }

    public MarketItemButtonMenuCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: containerModule, txtFavorites, and the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MarketItemButtonMenuCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to txtFavorites, and slots 2 to 4 fill the icon, the next icon and view2, in
        // the order the parent constructor expects.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (SimpleDraweeView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[4]
            );
        this.containerModule.setTag(null);
        this.txtFavorites.setTag(null);
        setRootTag(root);
        // Without this call the first pass would have no flag set, and the title would not be
        // written until setTitle is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits just above the title bit and means everything must be rebound. That is
                // why executeBindings tests the mask 0x3.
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
        // Any other id leaves variableSet false, which tells the caller this layout has no such
        // variable.
        if (BR.title == variableId) {
            // A value that is not a String makes this cast throw ClassCastException.
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The flag is set under the same lock executeBindings uses, so the set and the later
            // take-and-clear cannot interleave.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        // requestRebind only schedules the update. The text view changes when executeBindings
        // runs.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setTitle that arrives during
            // the update sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        // Worked example: after setTitle alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // text is set. After invalidateAll they are 0x2, and the current title, which may be null,
        // is written.
        if ((dirtyFlags & 0x3L) != 0) {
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
        flag 0 (0x1L): title
    flag mapping end*/
}
