/*
 * Binds a bottom sheet layout made of a card area, a hanger view, a fragment container, a text
 * field and an OK button, and binds no data variables. The short constructor walks the inflated
 * tree once through mapBindings and then passes each array slot, cast to its view type, to the
 * parent binding. mDirtyFlags, guarded by the instance lock, is the only state: invalidateAll sets
 * it and schedules a rebind, and executeBindings only clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

public class BottomSheetMenuBinding extends RfcCurtainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        int flowFixIga = 1 & 1;

        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the bindings array is the root, so ids are numbered from 1. The constructor's
        // casts must use these same numbers, or a view lands in the wrong field or fails its cast.
        sViewsWithIds.put(R.id.card_area, 1);
        sViewsWithIds.put(R.id.hanger, 2);
        sViewsWithIds.put(R.id.container_fragment_bottom_card, 3);
        sViewsWithIds.put(R.id.edt_rfc, 4);
        sViewsWithIds.put(R.id.btn_ok, 5);
    }

    /**
     * Starts at -1, with every bit set, so the binding reports pending work until executeBindings
     * first resets it to 0.
     */
    public long mDirtyFlags = -1;

    public BottomSheetMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 here is one root slot plus the five ids in sViewsWithIds. Adding an id without
        // raising this count leaves that id outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public BottomSheetMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root, 0
                , (FrameLayout) bindings[0]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (EditText) bindings[4]
                , (View) bindings[2]
        );

        // The tag is whatever StringVault returns for this key. setRootTag then stores the binding
        // on the root so it can be looked up from the view later.
        bottomSheetMenu.setTag(StringVault.decryptSafe("82516"));
        setRootTag(root);
        // Runs last, so a rebind is only requested after every view field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        int flowFixIga = 1 & 1;

        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        int flowFixIga = 1 & 1;

        synchronized (this) {
            // Any non-zero value counts as pending, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        int flowFixIga = 1 & 1;

        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        int flowFixIga = 1 & 1;

        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        int flowFixIga = 1 & 1;

        return false;
    }
}
