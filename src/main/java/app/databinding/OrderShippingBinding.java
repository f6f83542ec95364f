/*
 * Concrete binding that fills the view fields of ShippingAddressBinding from a layout with eleven
 * mapped ids plus a MaterialCardView root. mapBindings returns a twelve-slot array, with the root
 * at 0 and the ids at 1–11. The array constructor casts each slot to the view type that the
 * superclass constructor expects. Binding does nothing beyond tracking dirtyFlags, since no
 * variables or observed fields exist.
 */
package app.databinding;

import app.ui.binding2.ShippingAddressBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.TotalPlay.totalplay.R;

public class OrderShippingBinding extends ShippingAddressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slot numbers here fix the array indexes used in the constructor below. Changing one
        // means moving the matching cast, or a view lands in the wrong superclass field or fails
        // its cast.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.Ids.dotted_flow_line, 1);
        viewIdMap.put(R.Ids.top_card_container, 2);
        viewIdMap.put(R.Ids.card_shipping_address, 3);
        viewIdMap.put(R.Ids.label_ship_address, 4);
        viewIdMap.put(R.Ids.ic_position, 5);
        viewIdMap.put(R.Ids.tv_shiping_address, 6);
        viewIdMap.put(R.Ids.card_deliverer, 7);
        viewIdMap.put(R.Ids.cardview_sopping_cart, 8);
        viewIdMap.put(R.Ids.cardview_help, 9);
        viewIdMap.put(R.Ids.order_no, 10);
        viewIdMap.put(R.Ids.btn_wa, 11);
    }

    public long dirtyFlags = -1L;
    public OrderShippingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    public OrderShippingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ShippingAddressBinding's parameter order, not slot order. For example,
        // btn_wa maps to slot 11, so bindings[11] is cast to TextView and passed first. The root
        // at slot 0 is the sixth view argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // cvContent is a field inherited from ShippingAddressBinding. Its tag is cleared before
        // setRootTag records this binding on root.
        cvContent.setTag(null);
        setRootTag(root);
        // invalidateAll comes last, so the first scheduled rebind happens only after every field
        // is assigned.
        invalidateAll();
    }

}
