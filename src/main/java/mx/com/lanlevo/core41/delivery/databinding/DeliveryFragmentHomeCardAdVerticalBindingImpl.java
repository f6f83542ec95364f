/*
 * Binds the vertical ad card. The constructor takes the card root, a text view found by tag and
 * the image view, then marks everything dirty. setAdText saves the value, sets bit 0x1 and asks
 * for a rebind. executeBindings later puts mAdText into the text view whenever the text bit or the
 * invalidate-all bit is set. No fields are observed, so onFieldChange returns false for every id.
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

public class DeliveryFragmentHomeCardAdVerticalBindingImpl extends DeliveryFragmentHomeCardAdVerticalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this card.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image has an id; slots 0 and 1, the card root and the text view, are found by
        // tag.
        sViewsWithIds.put(R.DeliveryResourceIds.iv_restaurant_image, 2);
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;
    @NonNull
    private final TextView mboundView1;

    public DeliveryFragmentHomeCardAdVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeliveryFragmentHomeCardAdVerticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because the only variable is a plain String.
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[2]
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass write the text even when no setAdText came first, which
        // writes null.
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
        // Any other variable id returns false, showing the variable is not part of this layout.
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
            // Bit 0x1 marks the text dirty before the property change is announced and a rebind is
            // scheduled.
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
        // Reads and zeroes the flags under the lock, so a setAdText that lands mid-pass dirties
        // the binding again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String adText = mAdText;
        // Mask 0x3 matches either bit. For example, flags of 0x1 after setAdText give 0x1 & 0x3 =
        // 1, and 0x2 after invalidateAll also passes, so the text is written in both cases.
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
