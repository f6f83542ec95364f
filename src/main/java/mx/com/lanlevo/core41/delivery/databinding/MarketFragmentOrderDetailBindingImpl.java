/*
 * Binds the order detail layout, a scroll view root holding a constraint layout, an included
 * header binding and 26 further views found by id, and sets the header title. Construction maps
 * the inflated views into a 29-slot array and hands them to the superclass fields. It then calls
 * invalidateAll, which marks the title dirty and requests a rebind, and executeBindings applies
 * the title and flushes the header. Changes from the header arrive through onFieldChange as local
 * field 0 and set a dirty bit. The header also shares the pending-bindings check and the lifecycle
 * owner.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.BR;

public class MarketFragmentOrderDetailBindingImpl extends MarketFragmentOrderDetailBinding {

    /**
     * Slot 1, the inner constraint layout, contains one included header layout, which mapBindings
     * places in slot 2; the table covers 29 slots in all.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"delivery__component_header"},
            new int[] {2},
            new int[] {mx.com.lanlevo.core41.delivery.R.layout.delivery__component_header});
        // Maps each view id to its slot in the bindings array, slots 3 to 28; slots 0 and 1, the
        // root and inner layout, have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_order, 3);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.cardview_sopping_cart, 4);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.label_order, 5);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.delivery_mode, 6);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.card_delivery_instructions_image, 7);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.card_delivery_instructions_label, 8);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.card_delivery_instructions_detail, 9);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.rv_dishes_resume, 10);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.divider2, 11);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.label_services_cost, 12);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_services_cost, 13);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.label_shipping_cost, 14);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_shipping_costl, 15);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.label_tip, 16);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_tip, 17);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.label_total, 18);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_total, 19);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.cardview_help, 20);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.btn_instructions, 21);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.card_delivery_payment_image, 22);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.card_delivery_payment_label, 23);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.cardview_see_detail, 24);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_track_see_more, 25);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.label_ship_address, 26);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.ic_position, 27);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_shiping_address, 28);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Bit 0x1 marks a change reported by the header and bit 0x2 a full invalidation that sets the
     * title; starting at -1 sets every bit until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    private  long mDirtyFlags = -1L;

    public MarketFragmentOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private MarketFragmentOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, with the header binding observed as local field 0. Each
        // cast must match the type mapBindings put in that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[11]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentHeaderBinding) bindings[2]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            );
        // Makes this binding the header's container, so that a rebind the header requests goes
        // through this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending header bit 0x1, but nothing is lost
                // because executeBindings flushes the header on every pass.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header keeps its own dirty state, so it has to be asked as well.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentHeaderBinding Header, int fieldId) {
        // Only a change to the whole header binding (BR._all) marks it dirty; a single property
        // change returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // being updated sets fresh bits for the next pass. After construction the copy is 0x2, so
        // the title is set and the flags become 0; a later header change gives 0x1, which skips
        // the title.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            header.setTitle("Detalle del pedido");
        }
        // Runs the header's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(header);
    }
}
