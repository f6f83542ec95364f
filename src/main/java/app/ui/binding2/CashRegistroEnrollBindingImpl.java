/*
 * Concrete binding for the enrollment layout: mapBindings collects the root and five id-tagged
 * views into a six-slot array, and the constructor hands slots 1 to 5 to the base class fields.
 * With no variables or observed fields, the dirty flag is the only state, set by invalidateAll and
 * cleared by executeBindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.TotalPlay.totalplay.R;

public class CashRegistroEnrollBindingImpl extends CashRegistroEnrollBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here decide the casts below: slot 1 is the close image, 2 the container, 3
        // and 4 the check boxes, 5 the next label; changing one without the other makes a cast
        // fail.
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.cash__registro_enroll, 2);
        sViewsWithIds.put(R.id.cash__registro_face, 3);
        sViewsWithIds.put(R.id.cash__registro_ine, 4);
        sViewsWithIds.put(R.id.cash__registro_next, 5);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;

    public CashRegistroEnrollBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CashRegistroEnrollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (CheckBox) bindings[3]
            , (CheckBox) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared after mapping, and invalidateAll
        // runs last, once every field is assigned.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while invalidateAll has set a bit that executeBindings has not yet cleared.
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
