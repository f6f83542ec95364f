/*
 * Binds four values to an action button made of a card, an inner constraint layout, a text label
 * and an image: an int visibility, a nullable disabled flag, a drawable icon and a label string.
 * Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and writes only the flagged values into the
 * views. Bit 0x10 marks everything stale, and the constructor sets it so the first pass fills
 * every view. Visibility reaches only the outer card, while the enabled state reaches both the
 * card and its inner layout.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.BR;

public class DeliveryComponentButtonActionDishBuilderBindingImpl extends DeliveryComponentButtonActionDishBuilderBinding {

    /**
     * Both lookups are null, so no layout is included and no view is found by id; each of the four
     * views is located by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits are 0x1 visible, 0x2 disabled, 0x4 icon, 0x8 text and 0x10 everything; all bits stay
     * set until the constructor's invalidateAll narrows them to 0x10.
     */
    private long mDirtyFlags = -1L;
    public DeliveryComponentButtonActionDishBuilderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's hierarchy into a four-slot array, indices 0 to 3, which the private
        // constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeliveryComponentButtonActionDishBuilderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears each mapped view's tag now that the view is held in a field.
        this.btnAction.setTag(null);
        this.btnActionContent.setTag(null);
        this.labelShowShoppingCar.setTag(null);
        this.view2.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every view shows the initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them, because 0x10 alone matches every mask in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit 0x10, means the views still lag behind
            // the stored values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id; an unknown id changes nothing and returns false.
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
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so this change cannot be lost between the two.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified, then a rebind is scheduled; bit 0x1 is later
        // matched by the 0x11 mask.
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void setDisabled(@Nullable java.lang.Boolean Disabled) {
        this.mDisabled = Disabled;
        synchronized(this) {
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
        // No observable fields are bound (the local field count is 0), so every change callback
        // returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags in one locked step, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visible = mVisible;
        boolean disabledBoolean = false;
        java.lang.Boolean disabled = mDisabled;
        android.graphics.drawable.Drawable iconnewmenu = mIconnewmenu;
        java.lang.String btnText = mBtnText;

        // disabledBoolean is the enabled state, the inverse of disabled, and safeUnbox turns null
        // into false, so a null disabled leaves the button enabled. Example: disabled = true gives
        // disabledBoolean = false and setEnabled(false).
        if ((dirtyFlags & 0x12L) != 0) {
        if (!androidx.databinding.ViewDataBinding.safeUnbox(disabled)) {
            disabledBoolean = true;
        }
        }


        // Each mask pairs one variable bit with 0x10. Example: after only setBtnText the flags are
        // 0x8, so 0x18 matches while 0x11, 0x12 and 0x14 give 0, and only the label is rewritten.
        if ((dirtyFlags & 0x11L) != 0) {

            // visible is passed unchanged, so callers must supply a View visibility constant; the
            // inner layout keeps its own visibility.
            this.btnAction.setVisibility(visible);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.btnAction.setEnabled(disabledBoolean);
                this.btnActionContent.setEnabled(disabledBoolean);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs on a text change or a full refresh; btnText may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelShowShoppingCar, btnText);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs on an icon change (bit 0x4) or a full refresh; iconnewmenu may be null.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.view2, iconnewmenu);
        }
    }
}
