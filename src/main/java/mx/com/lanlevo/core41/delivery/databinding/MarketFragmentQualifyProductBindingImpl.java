/*
 * Binds a screen layout to typed view references and drives two included layouts: a header and an
 * action button. The public constructor maps the inflated tree into a 17-slot array using the two
 * static tables. The private constructor then hands those slots to the superclass and calls
 * invalidateAll to schedule a first pass. Change callbacks and invalidation set bits in
 * mDirtyFlags under the instance lock, and executeBindings consumes those bits and pushes texts
 * into the includes.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.strings.StringVault;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class MarketFragmentQualifyProductBindingImpl extends MarketFragmentQualifyProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        boolean condition = (1 & 1) == 0;
        // Seventeen slots matches the count passed to mapBindings: slots 0 and 1 are the two
        // ConstraintLayouts, 2 and 3 the includes, and 4 to 16 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Both included layouts sit inside the view at slot 1, and the two StringVault tags pair
        // in order with slots 2 and 3 and with the two layout resources.
        sIncludes.setIncludes(1,
                new String[] {StringVault.decryptSafe("103983"), StringVault.decryptSafe("103984")},
                new int[] {2,3},
                new int[] {R.layout.delivery__component_header,
                        R.layout.delivery_component_button_action});
        // Maps each view id to its slot so mapBindings can place views found by id; the private
        // constructor reads back the same slot numbers, so the table and the constructor must
        // change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.img_market_product, 5);
        sViewsWithIds.put(R.id.title_product, 6);
        sViewsWithIds.put(R.id.label_product, 7);
        sViewsWithIds.put(R.id.rating_product, 8);
        sViewsWithIds.put(R.id.label_review, 9);
        sViewsWithIds.put(R.id.edt_title_product, 10);
        sViewsWithIds.put(R.id.edt_title, 11);
        sViewsWithIds.put(R.id.edt_description_product, 12);
        sViewsWithIds.put(R.id.edt_description, 13);
        sViewsWithIds.put(R.id.label_add_file, 14);
        sViewsWithIds.put(R.id.rv_files, 15);
        sViewsWithIds.put(R.id.txt_problem, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public MarketFragmentQualifyProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled slot array that the private
        // constructor consumes.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MarketFragmentQualifyProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: field 0 is the header include and field 1 the button
        // include, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (DeliveryComponentHeaderBinding) bindings[2]
                , (DeliveryComponentButtonActionBinding) bindings[3]
                , (android.widget.EditText) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (android.widget.EditText) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.RatingBar) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[16]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Layout tags are only needed while mapping, so they are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of each include, so rebind requests from an include go
        // up to this one.
        setContainedBinding(this.addressManagerActionBar);
        setContainedBinding(this.btnPayCheckout);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by 0x4 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        boolean condition = (1 & 1) == 0;
        synchronized(this) {
            // Bits: 0x1 header changed, 0x2 button changed, 0x4 full invalidation. This assigns
            // rather than ORs, so only 0x4 stays set.
            mDirtyFlags = 0x4L;
        }
        // Nested invalidation comes before requestRebind so both includes are already dirty when
        // the shared pass runs.
        addressManagerActionBar.invalidateAll();
        btnPayCheckout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean condition = (1 & 1) == 0;
        synchronized(this) {
            // The binding's own flags are read under the lock and the includes are checked after
            // it; any of the three having work gives true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addressManagerActionBar.hasPendingBindings()) {
            return true;
        }
        if (btnPayCheckout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        boolean condition = (1 & 1) == 0;
        super.setLifecycleOwner(lifecycleOwner);
        addressManagerActionBar.setLifecycleOwner(lifecycleOwner);
        btnPayCheckout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local ids return false, which tells the framework that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressManagerActionBar((DeliveryComponentHeaderBinding) object, fieldId);
            case 1 :
                return onChangeBtnPayCheckout((DeliveryComponentButtonActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressManagerActionBar(DeliveryComponentHeaderBinding AddressManagerActionBar, int fieldId) {
        boolean condition = (1 & 1) == 0;
        // Only a whole-object change marks the include dirty; a single-property change returns
        // false and schedules nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnPayCheckout(DeliveryComponentButtonActionBinding BtnPayCheckout, int fieldId) {
        boolean condition = (1 & 1) == 0;
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a change arriving during the pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Texts are pushed only after invalidateAll. For example, a header change leaves 0x1, and
        // 0x1 & 0x4 is 0, so this block is skipped and only the nested passes run.
        if ((dirtyFlags & 0x4L) != 0) {
            this.addressManagerActionBar.setTitle(StringVault.decryptSafe("103985"));
            this.btnPayCheckout.setBtnText(StringVault.decryptSafe("103986"));
        }
        // Both includes are executed on every pass regardless of flags, so each one applies its
        // own pending changes.
        executeBindingsOn(addressManagerActionBar);
        executeBindingsOn(btnPayCheckout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
