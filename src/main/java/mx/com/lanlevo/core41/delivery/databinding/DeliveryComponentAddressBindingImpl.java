/*
 * Binding for an address card layout made of a CardView root, three text views and an image view,
 * with no variables or observed fields. The constructor looks up the views by the ids in
 * sViewsWithIds, hands them to the parent constructor, and then requests a first rebind. The dirty
 * flag is the only state: invalidateAll sets it, hasPendingBindings reports it, and
 * executeBindings clears it. Each step holds this object's lock.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public class DeliveryComponentAddressBindingImpl extends DeliveryComponentAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 4, and the root card takes slot 0, so mapBindings must allocate 5
        // slots.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_place, 2);
        sViewsWithIds.put(R.id.tv_map, 3);
        sViewsWithIds.put(R.id.go_map, 4);
    }

    /**
     * Starts at -1 (all bits set) so the binding counts as pending until invalidateAll sets 0x1
     * and executeBindings sets 0.
     */
    private long mDirtyFlags = -1L;
    public DeliveryComponentAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeliveryComponentAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor: card, then go_map's image, then
        // tv_map, tv_place and tv_title. For example, tv_title sits in slot 1 and is passed last.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // card is the root from slot 0, and its tag is cleared before setRootTag links this
        // binding to the root.
        this.card.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so the first executeBindings runs without any
        // caller asking.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables exist, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to apply to the views, so the rebind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
}
