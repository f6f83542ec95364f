/*
 * Binds the horizontal ad card. The constructor picks up the card root, a text view found by tag
 * and the image view, then sets the invalidate-all bit. setAdText stores the text, sets bit 0x1
 * and schedules a rebind. executeBindings copies mAdText into the text view when either bit is
 * set. There are no observed fields or child bindings, so onFieldChange always returns false.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryFragmentHomeCardAdHorizontalBindingImpl extends DeliveryFragmentHomeCardAdHorizontalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This card includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image has an id; the card root in slot 0 and the text view in slot 1 are found
        // by their tags.
        sViewsWithIds.put(R.DeliveryResourceIds.iv_restaurant_image, 2);
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;
    @NonNull
    private final TextView mboundView1;

    public DeliveryFragmentHomeCardAdHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeliveryFragmentHomeCardAdHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because adText is a plain String and not an observable.
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[2]
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes the text even if setAdText was never called; in
        // that case it writes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any other variable id, so callers can tell the variable does not
        // belong to this layout.
        if (BR.adText == variableId) {
            setAdText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdText(@Nullable String AdText) {
        this.mAdText = AdText;
        synchronized(this) {
            // Bit 0x1 marks the text dirty. notifyPropertyChanged then tells listeners about
            // BR.adText, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setAdText during the pass dirties the
        // binding again and triggers another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String adText = mAdText;
        // The 0x3 mask covers both bits. After setAdText alone, the flags are 0x1 and 0x1 & 0x3 is
        // 1, so the text is written. After invalidateAll, the flags are 0x2 and the text is
        // written as well.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, adText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adText
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
