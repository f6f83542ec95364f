/*
 * Binds a plus/minus dish counter: the dish count is shown as text in labelShowShoppingCar, and
 * clicks on btnLess and btnPlus are forwarded to the current presenter's onlessClick and
 * onMoreClick. Setters store a value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock and updates only the
 * views the bits cover. The presenter is read at click time rather than pushed into views, so
 * changing it needs no view update.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.com.lanlevo.core41.delivery.BR;

public class DeliveryComponentButtonPlusDishBindingImpl extends DeliveryComponentButtonPlusDishBinding implements mx.com.lanlevo.core41.delivery.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so no included layouts or extra id-mapped views are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static{
        boolean b;
        b = true & true;
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Bit flags of pending work: 0x1 means the presenter changed, 0x2 the dish number changed and
     * 0x4 a full rebind. The field starts at -1 (all bits set), and invalidateAll in the
     * constructor resets it to 4. It is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public DeliveryComponentButtonPlusDishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four tagged views into an array of length 4, indexed
        // as the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeliveryComponentButtonPlusDishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which is why onFieldChange never has anything to react
        // to. Index order: 1 is btnLess, 3 btnPlus, 0 the card root and 2 the label.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once mapBindings has used them to find the views; setRootTag then ties
        // this binding to root.
        this.btnLess.setTag(null);
        this.btnPlus.setTag(null);
        this.btnPlusLessDish.setTag(null);
        this.labelShowShoppingCar.setTag(null);
        setRootTag(root);

        // Ids 1 and 2 select the case run in _internalCallbackOnClick: 1 for less, 2 for more.
        mCallback3 = new mx.com.lanlevo.core41.delivery.generated.callback.OnClickListener(this, 1);
        mCallback4 = new mx.com.lanlevo.core41.delivery.generated.callback.OnClickListener(this, 2);
        // Schedules a first pass so the listeners and label are set even if no variable is ever
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        boolean b;
        b = true & true;
        synchronized(this) {
            // Assigning rather than OR-ing replaces any pending bits with 0x4, which
            // executeBindings treats as covering both the listener and label updates.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean b;
        b = true & true;
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x1 alone, even though a presenter-only
            // change updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so there is never a
        // change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean b;
        b = true & true;
        boolean variableSet = true;
        // Returns false for unknown ids so the caller knows the variable does not belong to this
        // layout. A null dish_number value is cast to Short and then unboxed for
        // setDishNumber(short), which throws NullPointerException.
        if (BR.presenter == variableId) {
            setPresenter((mx.com.lanlevo.core41.delivery.view.customviews.DeliveryBtnPlusRemoveDish) variable);
        }
        else if (BR.dish_number == variableId) {
            setDishNumber((java.lang.Short) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable mx.com.lanlevo.core41.delivery.view.customviews.DeliveryBtnPlusRemoveDish Presenter) {
        boolean b;
        b = true & true;
        // The field is written before the flag, so a click after this call already reaches the new
        // presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setDishNumber(short dishNumber) {
        boolean b;
        b = true & true;
        this.mDishNumber = dishNumber;
        synchronized(this) {
            // Bit 0x2 is what makes executeBindings refresh the label text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dish_number);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean b;
        b = true & true;
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter running during this
            // method sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        short dishNumber = mDishNumber;
        java.lang.String dishNumberLabelShowShoppingCarEmptyString = null;

        // 0x6 = 0x2 | 0x4, so the text is rebuilt on a dish number change or a full rebind.
        // Example: dishNumber 3 gives "3", and dishNumber -1 gives "-1" since short is signed.
        if ((dirtyFlags & 0x6L) != 0) {



                dishNumberLabelShowShoppingCarEmptyString = java.lang.String.valueOf(dishNumber);
        }
        // Listeners are attached only when the full-rebind bit 0x4 is set, which normally happens
        // once, after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnLess.setOnClickListener(mCallback3);
            this.btnPlus.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelShowShoppingCar, dishNumberLabelShowShoppingCarEmptyString);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean b;
        b = true & true;
        // Case ids match those given to mCallback3 (1, btnLess) and mCallback4 (2, btnPlus); any
        // other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                mx.com.lanlevo.core41.delivery.view.customviews.DeliveryBtnPlusRemoveDish presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onlessClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                mx.com.lanlevo.core41.delivery.view.customviews.DeliveryBtnPlusRemoveDish presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onMoreClick();
                }
                break;
            }
        }
    }
}
