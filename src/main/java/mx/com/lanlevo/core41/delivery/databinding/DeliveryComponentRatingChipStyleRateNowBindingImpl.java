/*
 * Concrete binding for the rating chip layout: it finds the views by id, stores them in the base
 * class fields and tracks one dirty state. It holds no variables or observed fields, so
 * executeBindings only clears that state. The flags start at -1, so a new binding reports pending
 * work until its first execution.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public class DeliveryComponentRatingChipStyleRateNowBindingImpl extends DeliveryComponentRatingChipStyleRateNowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_star, 1);
        sViewsWithIds.put(R.id.tv_restaurant_raiting, 2);
    }

    /**
     * Non-zero while a rebind is pending; it is only read and written under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public DeliveryComponentRatingChipStyleRateNowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // Schedules executeBindings for a later frame, which clears the flag set just above.
        this.requestRebind();
    }

    private DeliveryComponentRatingChipStyleRateNowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout and slots 1 and 2 follow the id map above, so changing
        // that map means changing these indexes too.
        super(bindingComponent, root, 0, (View)bindings[1], (LinearLayout)bindings[0], (TextView)bindings[2]);
        this.restaurantRating.setTag((Object)null);
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first pass, once all fields are assigned.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are held, so nothing is stored, yet every id is reported as handled.
        return true;
    }
}
