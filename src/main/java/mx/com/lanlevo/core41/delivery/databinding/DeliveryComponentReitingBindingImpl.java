/*
 * Concrete binding for delivery_component_reiting: it finds the card and its five id-bearing
 * children, hands them to the base constructor and tracks one dirty state. No variables or
 * observed fields exist, so executeBindings only resets the flags. Because those flags start at
 * -1, a fresh binding reports pending work until executed.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public class DeliveryComponentReitingBindingImpl extends DeliveryComponentReitingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers are indexes into the array returned by mapBindings; 0 is the root card,
        // so six slots are needed.
        sViewsWithIds.put(R.id.delivery_police_title, 1);
        sViewsWithIds.put(R.id.rating_number_bar, 2);
        sViewsWithIds.put(R.id.ratingBar, 3);
        sViewsWithIds.put(R.id.rating_number, 4);
        sViewsWithIds.put(R.id.see_more, 5);
    }

    /**
     * Non-zero means a rebind is pending; it is always accessed under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public DeliveryComponentReitingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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

        this.requestRebind();
    }

    private DeliveryComponentReitingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, rating_number_bar is slot 2, yet
        // it is passed fifth, as ratingNumberBar. Likewise slot 3 goes to ratingBar and slot 4 to
        // ratingNumber, so a change to the id map must be matched here.
        super(bindingComponent, root, 0, (CardView)bindings[0], (TextView)bindings[1], (RatingBar)bindings[3], (TextView)bindings[4], (TextView)bindings[2], (TextView)bindings[5]);
        this.card.setTag((Object)null);
        this.setRootTag(root);
        // Runs last so the first rebind is scheduled only after every field is set.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing, because no variables exist, but returns true for any id.
        return true;
    }
}
