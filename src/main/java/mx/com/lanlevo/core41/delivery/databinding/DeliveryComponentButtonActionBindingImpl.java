/*
 * Concrete binding for the action button layout. Each setter stores a value, sets its dirty bit,
 * notifies property observers and requests a rebind, and executeBindings later pushes only the
 * changed values to the views. The bits are 0x1 visible, 0x2 disabled, 0x4 icon, 0x8 text and 0x10
 * full rebind, and every check in executeBindings masks a value's bit together with 0x10. No
 * observable fields are tracked, so onFieldChange always returns false.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.BR;

public class DeliveryComponentButtonActionBindingImpl extends DeliveryComponentButtonActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id map, mapBindings locates all four views from the layout's
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // all bindings start out dirty
    private long mDirtyFlags = -1L;

    public DeliveryComponentButtonActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeliveryComponentButtonActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root card, slot 1 the inner container kept in a private field, and slots 2
        // and 3 the label and the icon.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.btnAction.setTag(null);
        this.labelShowShoppingCar.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.view2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial -1 mask and any pending bits collapse to
                // 0x10.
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
        boolean variableSet = true;
        if (BR.visible == variableId) {
            // Casting the Object to int unboxes it, so the visible variable must be a non-null
            // Integer. Each other variable must match its setter's type, or the cast throws.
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
            // Unknown ids leave every field untouched and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(int Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told before the rebind is requested; the views themselves change only when
        // executeBindings runs.
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void setDisabled(@Nullable Boolean Disabled) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visible = mVisible;
        java.lang.Boolean disabled = mDisabled;
        android.graphics.drawable.Drawable iconnewmenu = mIconnewmenu;
        java.lang.String btnText = mBtnText;
        boolean androidxDatabindingViewDataBindingSafeUnboxDisabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDisabled1 = false;

        // A null disabled unboxes to false, so both views end up enabled. For example,
        // setDisabled(true) sets 0x2, which matches mask 0x12, and setEnabled(false) is then
        // called on btnAction and mboundView1.
        if ((dirtyFlags & 0x12L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(disabled)
                    androidxDatabindingViewDataBindingSafeUnboxDisabled1 = androidx.databinding.ViewDataBinding.safeUnbox(disabled);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(disabled)
                androidxDatabindingViewDataBindingSafeUnboxDisabled = !androidxDatabindingViewDataBindingSafeUnboxDisabled1;
        }
        // Mask 0x11 runs on a visible change or a full rebind, so the first pass always applies
        // mVisible, which is 0 (View.VISIBLE) unless set.
        if ((dirtyFlags & 0x11L) != 0) {

            this.btnAction.setVisibility(visible);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.btnAction.setEnabled(androidxDatabindingViewDataBindingSafeUnboxDisabled);
            this.mboundView1.setEnabled(androidxDatabindingViewDataBindingSafeUnboxDisabled);
        }
        // Mask 0x18 rewrites the label only when btnText changed or on a full rebind. For example,
        // setBtnText alone sets 0x8 and leaves visibility and enabled state untouched.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelShowShoppingCar, btnText);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.view2, iconnewmenu);
        }
    }
}
