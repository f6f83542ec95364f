/*
 * Connects the rate-product screen layout to its binding fields and fills in the label of its
 * included action button. The constructor has the view tree mapped into an 18-slot array using the
 * two static tables, hands the cast entries to the superclass, and registers the included button
 * binding as a child. After that, invalidateAll, onFieldChange and executeBindings share
 * mDirtyFlags, always under a lock on this. A full invalidation sets the label text on the next
 * pass, and changes in the child only mark this binding dirty.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.strings.StringVault;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class MarketFragmentRateProductBindingImpl extends MarketFragmentRateProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // The table holds 18 slots, matching the count passed to mapBindings. Slot 0, the root,
        // contains one included layout, found by the given tag, whose binding is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
                new String[] {StringVault.decryptSafe("103989")},
                new int[] {1},
                new int[] {R.layout.delivery_component_button_action});
        // Maps view ids to slots 2–17, with slot 0 the root and slot 1 the include, so each id's
        // number is the bindings index the constructor casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.market_ic_nav_back, 2);
        sViewsWithIds.put(R.id.market_label_header, 3);
        sViewsWithIds.put(R.id.shopp_card, 4);
        sViewsWithIds.put(R.id.market_img_product, 5);
        sViewsWithIds.put(R.id.market_name_product, 6);
        sViewsWithIds.put(R.id.market_label_text, 7);
        sViewsWithIds.put(R.id.market_rating_product, 8);
        sViewsWithIds.put(R.id.market_label_write, 9);
        sViewsWithIds.put(R.id.market_label_title, 10);
        sViewsWithIds.put(R.id.market_input_title, 11);
        sViewsWithIds.put(R.id.market_number_text, 12);
        sViewsWithIds.put(R.id.market_label_descripcion, 13);
        sViewsWithIds.put(R.id.market_input_description, 14);
        sViewsWithIds.put(R.id.market_number_descripcion, 15);
        sViewsWithIds.put(R.id.txt_problem, 16);
        sViewsWithIds.put(R.id.loading, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MarketFragmentRateProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the array from both tables; for example, the view with
        // id loading ends up at index 17 and is passed as the first view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MarketFragmentRateProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the included button binding, which is
        // handled as local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[17]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding) bindings[1]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RatingBar) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[16]
            );
        // Registering the included binding as contained routes its change notifications to
        // onFieldChange with local id 0.
        setContainedBinding(this.marketBtnSave);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the root layout carried for mapping, now that its views have been
        // bound.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run with flag 0x2 set, so the button label is filled
        // in.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (1 == 0) {
            int i = 1 & 1;
        }
        synchronized(this) {
                // Assigns the value rather than ORing it, so only 0x2 is pending; the child gets
                // its own invalidateAll on the next line.
                mDirtyFlags = 0x2L;
        }
        marketBtnSave.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        if (1 == 0) {
            int i = 1 & 1;
        }
        synchronized(this) {
            // Pending work exists if this binding has any flag set or the included binding reports
            // pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (marketBtnSave.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the included binding observes with it too.
        marketBtnSave.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        switch (localFieldId) {
            case 0 :
                return onChangeMarketBtnSave((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMarketBtnSave(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding MarketBtnSave, int fieldId) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        switch (fieldId) {
            // BR._all means the whole child binding changed; setting 0x1 keeps hasPendingBindings
            // true until the next executeBindings clears it.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (1 == 0) {
            int i = 1 & 1;
        }
        long dirtyFlags = 0;
        // Copying and clearing under the lock means flags raised while binding runs are kept for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation sets the text; after a child change the flags hold just 0x1,
        // and 0x1 & 0x2 is 0, so the text is not set again.
        if ((dirtyFlags & 0x2L) != 0) {
                this.marketBtnSave.setBtnText(StringVault.decryptSafe("103990"));
        }
        // The child's own pending bindings run after its text has been assigned here.
        executeBindingsOn(marketBtnSave);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // Takes any id and value, stores nothing and returns true every time.
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): marketBtnSave
        flag 1 (0x2L): null
    flag mapping end*/
}
