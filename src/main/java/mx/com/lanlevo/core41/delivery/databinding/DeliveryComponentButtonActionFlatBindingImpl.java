/*
 * Implements the flat action button binding. Setters for visibility, disabled state, icon and
 * label text record a value and a dirty bit. executeBindings later writes only the flagged values
 * into the card, its inner constraint layout, the label and the image. The abstract base does not
 * hold the inner layout, so this class keeps its own reference from slot 1 of the mapped array.
 * Visibility and the enabled state go to both the card and the inner layout, so hiding or
 * disabling acts on the whole button, and the constructor ends with one forced pass over all four
 * values.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.BR;

public class DeliveryComponentButtonActionFlatBindingImpl extends DeliveryComponentButtonActionFlatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Comes from slot 1 of the mapped array, which the base constructor skips because the base
     * keeps only the card, the label and the image.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout btnActionContent;
    /**
     * Bits are 0x1 visible, 0x2 disabled, 0x4 icon, 0x8 text and 0x10 full refresh; the value
     * stays -1 until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public DeliveryComponentButtonActionFlatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 card, 1 inner layout, 2 label, 3 image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeliveryComponentButtonActionFlatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.btnAction.setTag(null);
        this.labelShowShoppingCar.setTag(null);
        // Assigned after super, since a final field of this class can only be set once the base
        // constructor has returned.
        this.btnActionContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.btnActionContent.setTag(null);
        this.view2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x10, which every mask in executeBindings includes,
                // so one pass refreshes all four values.
                mDirtyFlags = 0x10L;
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
        // Unrecognized ids return false and leave all state untouched.
        boolean variableSet = true;
        if (BR.visible == variableId) {
            setVisible((int) variable);
        }
        else if (BR.disabled == variableId) {
            setDisabled((java.lang.Boolean) variable);
        }
        else if (BR.iconnewmenu == variableId) {
            setIconnewmenu((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.btnText == variableId) {
            setBtnText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(int Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // Locking keeps this OR from racing with the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visible);
        // Bit 0x1 is matched by mask 0x11, which updates both the card and the inner layout.
        super.requestRebind();
    }
    @Override
    public void setDisabled(@Nullable java.lang.Boolean Disabled) {
        this.mDisabled = Disabled;
        synchronized(this) {
            // Bit 0x2 feeds mask 0x12, which recomputes the inverted enabled state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.disabled);
        super.requestRebind();
    }
    @Override
    public void setIconnewmenu(@Nullable android.graphics.drawable.Drawable Iconnewmenu) {
        this.mIconnewmenu = Iconnewmenu;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.iconnewmenu);
        super.requestRebind();
    }
    @Override
    public void setBtnText(@Nullable java.lang.String BtnText) {
        this.mBtnText = BtnText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.btnText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change callback returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping under the lock lets setters that run later set new bits that survive this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visible = mVisible;
        boolean disabledBoolean = false;
        java.lang.Boolean disabled = mDisabled;
        android.graphics.drawable.Drawable iconnewmenu = mIconnewmenu;
        java.lang.String btnText = mBtnText;

        // Computed only when disabled or everything changed; otherwise disabledBoolean keeps false
        // and goes unused. null unboxes to false, so null means enabled.
        if ((dirtyFlags & 0x12L) != 0) {
        if (!androidx.databinding.ViewDataBinding.safeUnbox(disabled)) {
            disabledBoolean = true;
        }
        }


        // Example: setVisible(View.GONE) leaves flags at 0x1, so 0x11 matches while 0x12, 0x18 and
        // 0x14 do not, and only these two visibility calls run.
        if ((dirtyFlags & 0x11L) != 0) {

            this.btnAction.setVisibility(visible);
            this.btnActionContent.setVisibility(visible);
        }
        // Example: disabled = false gives disabledBoolean = true, so both the card and the inner
        // layout are enabled.
        if ((dirtyFlags & 0x12L) != 0) {

            this.btnAction.setEnabled(disabledBoolean);
                this.btnActionContent.setEnabled(disabledBoolean);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs on a text change (bit 0x8) or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelShowShoppingCar, btnText);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs on an icon change (bit 0x4) or a full refresh; a null drawable is passed
            // through as is.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.view2, iconnewmenu);
        }
    }
}
