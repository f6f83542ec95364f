/*
 * Binds a card holding a minus button, a plus button and a count label to a presenter and a short
 * dish count. Each setter stores its value, sets a dirty bit under the object lock and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. The two click listeners are built once in the constructor and attached on the
 * first full rebind. They route through _internalCallbackOnClick, which reads the presenter at
 * click time.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.com.lanlevo.core41.delivery.BR;

public class DeliveryComponentButtonPlusLessDishShoppingCartBindingImpl extends DeliveryComponentButtonPlusLessDishShoppingCartBinding implements mx.com.lanlevo.core41.delivery.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only card_less is found by id, landing in slot 4 of the five-slot bindings array; the
        // other views are found through their binding tags.
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.card_less, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // bit 0: presenter, bit 1: dish number, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public DeliveryComponentButtonPlusLessDishShoppingCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeliveryComponentButtonPlusLessDishShoppingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were needed only to locate these views during mapping, so they are cleared once
        // the views are stored.
        this.btnLess.setTag(null);
        this.btnPlus.setTag(null);
        this.btnPlusLessDish.setTag(null);
        this.labelShowShoppingCar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new mx.com.lanlevo.core41.delivery.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on: 1 for the
        // less button and 2 for the plus button.
        mCallback2 = new mx.com.lanlevo.core41.delivery.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 2 alone makes every branch of
                // executeBindings run: each of its tests includes 0x4.
                mDirtyFlags = 0x4L;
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
        if (BR.presenter == variableId) {
            setPresenter((mx.com.lanlevo.core41.delivery.view.customviews.DeliveryBtnPlusRemoveDish) variable);
        }
        else if (BR.dish_number == variableId) {
            // A null Short unboxes into a NullPointerException on the way to setDishNumber, so a
            // value must be supplied.
            setDishNumber((java.lang.Short) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable mx.com.lanlevo.core41.delivery.view.customviews.DeliveryBtnPlusRemoveDish Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No branch in executeBindings tests bit 0, so this only schedules a pass; clicks pick
            // up the new presenter because the callbacks read mPresenter directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setDishNumber(short DishNumber) {
        this.mDishNumber = DishNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dish_number);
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
            // Copying and zeroing under the lock means a setter that runs during the pass sets a
            // fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        short dishNumber = mDishNumber;
        java.lang.String dishNumberString = null;

        // A changed count (0x2) or a full rebind (0x4) reformats the label; for example, a count
        // of 3 becomes "3".
        if ((dirtyFlags & 0x6L) != 0) {
                dishNumberString = java.lang.String.valueOf(dishNumber);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full rebind and never need reattaching, because
            // they resolve the presenter on each click.
            this.btnLess.setOnClickListener(mCallback1);
            this.btnPlus.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelShowShoppingCar, dishNumberString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        switch (sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                mx.com.lanlevo.core41.delivery.view.customviews.DeliveryBtnPlusRemoveDish presenter = mPresenter;

                // A click that comes before any presenter is set does nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onlessClick();
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                mx.com.lanlevo.core41.delivery.view.customviews.DeliveryBtnPlusRemoveDish presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onMoreClick();
                }
                break;
            }
        }
    }
}
