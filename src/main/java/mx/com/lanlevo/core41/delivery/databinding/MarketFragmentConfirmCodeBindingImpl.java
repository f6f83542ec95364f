/*
 * Binds the confirm-code screen's layout to typed view references without any data variables. A
 * static table maps nine view ids to slots 1–9 of a 10-slot array, with slot 0 holding the root
 * LinearLayout, and the constructors pass those slots to the superclass. One dirty flag, read and
 * written under the instance lock, records whether a rebind is pending. invalidateAll sets the
 * flag and requests a rebind, and executeBindings only clears it because no expressions are bound.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MarketFragmentConfirmCodeBindingImpl extends MarketFragmentConfirmCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot index in the array mapBindings fills. For example, R.id.close lands
        // in bindings[1] and becomes the ImageView argument in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.close, 1);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.mScrollContent, 2);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.wifi__price_txt, 3);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.wifi__txt, 4);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.wifi__txt_error_code, 5);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.wifi__verification_code, 6);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.wifi_totalplay__sms, 7);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.wifi__info, 8);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.wifi_totalplay__other, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MarketFragmentConfirmCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers root slot 0 plus the nine id slots. sIncludes is null because this
        // layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MarketFragmentConfirmCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means there are no observables to track. Arguments follow the
        // superclass parameter order rather than slot order, so bindings[8] is passed third and
        // bindings[3] fourth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (mx.com.lanlevo.widget.HTMLTextView) bindings[8]
            , (mx.com.lanlevo.widget.HTMLTextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.chaos.view.PinView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // The all-ones field initializer has already run by this point, so this narrows the flags
        // to flag 0 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, so setting it marks the whole binding dirty.
                mDirtyFlags = 0x1L;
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
            // The layout declares no variables, so every id is reported as set and nothing is
            // stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass, since there is nothing to write to views.
            // hasPendingBindings then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
