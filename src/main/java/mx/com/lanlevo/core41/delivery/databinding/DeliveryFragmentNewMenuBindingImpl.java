/*
 * Binds the new-menu screen by mapping the inflated view tree into nine slots, linking five
 * included button-menu bindings to this parent and setting each button's icon and title. All the
 * methods share one dirty-flag word, guarded by this object's lock. invalidateAll and the
 * child-change handlers set bits in it, and hasPendingBindings reads it together with each child's
 * own state. executeBindings takes and clears the word, pushes values, then runs each child's
 * pending bindings. The constructor ends with invalidateAll, so the first binding pass sets the
 * icons and titles.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryFragmentNewMenuBindingImpl extends DeliveryFragmentNewMenuBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine slots cover every view that mapBindings fills: 0 for the root, 1 for the constraint
        // layout hosting the includes, 2 to 6 for the included buttons and 7 to 8 for views found
        // by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Each included delivery_component_button_menu under the view in slot 1 gets its own slot,
        // 2 through 6 in order, so bindings[2] to bindings[6] hold child bindings rather than
        // plain views.
        sIncludes.setIncludes(1,
                new String[]{"delivery_component_button_menu", "delivery_component_button_menu",
                        "delivery_component_button_menu", "delivery_component_button_menu",
                        "delivery_component_button_menu"},
                new int[]{2, 3, 4, 5, 6},
                new int[]{R.layout.delivery_component_button_menu, R.layout.delivery_component_button_menu,
                        R.layout.delivery_component_button_menu, R.layout.delivery_component_button_menu,
                        R.layout.delivery_component_button_menu});
        // Views with an id but no binding expression are still captured by id, into slots 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_nav_exit_app, 7);
        sViewsWithIds.put(R.id.menu_static, 8);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x20. Bits 0x1
     * to 0x10 each mark a change in one included button binding, and 0x20 marks a full rebind.
     */
    private long mDirtyFlags = -1;

    public DeliveryFragmentNewMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the nine-element array that the private
        // constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DeliveryFragmentNewMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per included button binding, matching
        // localFieldId 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
                , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonMenuBinding) bindings[2]
                , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonMenuBinding) bindings[3]
                , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonMenuBinding) bindings[6]
                , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonMenuBinding) bindings[5]
                , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonMenuBinding) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        // Registering each included binding as contained makes this binding its parent, so a
        // rebind requested by a child is forwarded here.
        setContainedBinding(this.btnModuleCategory);
        setContainedBinding(this.btnModuleFavorite);
        setContainedBinding(this.btnModuleLocation);
        setContainedBinding(this.btnModuleOptionPayment);
        setContainedBinding(this.btnModulePedidosAnte);
        // The tags of the bound container views are cleared once mapping is done, and setRootTag
        // then ties this binding to the root view.
        this.constraintLayout.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules a pass, so the first executeBindings applies the
        // icons and titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: any pending child-change bits are replaced by the full-rebind
            // bit, and the children are invalidated next so their own values are redone too.
            mDirtyFlags = 0x20L;
        }
        btnModuleCategory.invalidateAll();
        btnModuleFavorite.invalidateAll();
        btnModulePedidosAnte.invalidateAll();
        btnModuleOptionPayment.invalidateAll();
        btnModuleLocation.invalidateAll();
        // requestRebind only schedules the pass, and executeBindings does the work later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first under the lock. The children are then asked in turn, and
            // the first one with work pending ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnModuleCategory.hasPendingBindings()) {
            return true;
        }
        if (btnModuleFavorite.hasPendingBindings()) {
            return true;
        }
        if (btnModulePedidosAnte.hasPendingBindings()) {
            return true;
        }
        if (btnModuleOptionPayment.hasPendingBindings()) {
            return true;
        }
        if (btnModuleLocation.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a change that arrives while
            // views are being set raises its bit again, and the next pass picks it up instead of
            // losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit re-applies the fixed icons and titles, and bits 0x1 to 0x10 set
        // by child changes are cleared above without touching them. For example, flags 0x21 pass
        // this test, while 0x01 alone skips straight to the child passes.
        if ((dirtyFlags & 0x20L) != 0) {
            // AppCompatResources resolves each drawable against the root view's context, which
            // lets vector drawables load on older platform versions as well.
            this.btnModuleCategory.setIconnewmenu(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.delivery_ic_categoria_new));
            this.btnModuleCategory.setTitle("Categorías");
            this.btnModuleFavorite.setIconnewmenu(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.delivery_ic_favoritos_new));
            this.btnModuleFavorite.setTitle("Favoritos");
            this.btnModuleLocation.setIconnewmenu(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.delivery_ic_direccione_new));
            this.btnModuleLocation.setTitle("Direcciones");
            this.btnModuleOptionPayment.setIconnewmenu(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.delivery_ic_pagos_new));
            this.btnModulePedidosAnte.setIconnewmenu(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.delivery_ic_pedidosanteriores_new));
            this.btnModulePedidosAnte.setTitle("Pedidos anteriores");
        }
        // Each child runs its own pending bindings after the parent has set its icon and title, so
        // those values reach the child's views in the same pass.
        executeBindingsOn(btnModuleCategory);
        executeBindingsOn(btnModuleFavorite);
        executeBindingsOn(btnModulePedidosAnte);
        executeBindingsOn(btnModuleOptionPayment);
        executeBindingsOn(btnModuleLocation);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each included binding, so all of them follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.btnModuleCategory.setLifecycleOwner(lifecycleOwner);
        this.btnModuleFavorite.setLifecycleOwner(lifecycleOwner);
        this.btnModulePedidosAnte.setLifecycleOwner(lifecycleOwner);
        this.btnModuleOptionPayment.setLifecycleOwner(lifecycleOwner);
        this.btnModuleLocation.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Reacts only to BR._all, the whole-binding change signal; any specific field id returns false
     * and leaves the flags untouched.
     */
    private boolean onChangeBtnModuleFavorite(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonMenuBinding BtnModuleFavorite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as the favorite handler, with bit 0x2.
     */
    private boolean onChangeBtnModuleCategory(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonMenuBinding BtnModuleCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBtnModuleLocation(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonMenuBinding BtnModuleLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBtnModuleOptionPayment(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonMenuBinding BtnModuleOptionPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBtnModulePedidosAnte(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonMenuBinding BtnModulePedidosAnte, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId from 0 to 4 selects the handler for one included button binding and
        // its own dirty bit, and any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeBtnModuleFavorite((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonMenuBinding) object, fieldId);
            case 1:
                return onChangeBtnModuleCategory((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonMenuBinding) object, fieldId);
            case 2:
                return onChangeBtnModuleLocation((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonMenuBinding) object, fieldId);
            case 3:
                return onChangeBtnModuleOptionPayment((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonMenuBinding) object, fieldId);
            case 4:
                return onChangeBtnModulePedidosAnte((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonMenuBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored: the id and value are ignored and true is returned.
        return true;
    }
}
