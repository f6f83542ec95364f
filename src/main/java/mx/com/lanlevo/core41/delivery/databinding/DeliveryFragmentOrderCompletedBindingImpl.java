/*
 * Concrete binding for the order-completed layout. It maps seven slots: a scroll root at 0, a
 * content layout at 1 hosting one included action button at 2, and four id-found views at 3 to 6.
 * The included button binding is observed as local field 0. A dirty-flag word, guarded by this
 * object's lock, links the methods: invalidateAll sets the full-rebind bit 0x2 and onChangeBtnBack
 * sets 0x1. executeBindings takes and clears the word, sets the button text on a full rebind, then
 * runs the child's pending bindings.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryFragmentOrderCompletedBindingImpl extends DeliveryFragmentOrderCompletedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include under slot 1 lands in slot 2, so bindings[2] holds a child binding rather
        // than a plain view.
        sIncludes.setIncludes(1, 
            new String[] {"delivery_component_button_action"},
            new int[] {2},
            new int[] {R.layout.delivery_component_button_action});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo_pizza, 3);
        sViewsWithIds.put(R.id.txt_container, 4);
        sViewsWithIds.put(R.id.tv_enjoy, 5);
        sViewsWithIds.put(R.id.component_score_help, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * Bit 0x1 marks a change in btnBack and bit 0x2 a full rebind. The initial -1 is replaced by
     * 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public DeliveryFragmentOrderCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeliveryFragmentOrderCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so slot 2 becomes btnBack, 6
        // componentScoreHelp, 3 ivLogoPizza, 5 tvEnjoy and 4 txtContainer. Any change to the slot
        // numbers must keep these in step.
        super(bindingComponent, root, 1
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding) bindings[2]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryPreviewContainer) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Makes this binding btnBack's parent, so a rebind requested by the button is forwarded
        // here.
        setContainedBinding(this.btnBack);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1 in favour of the full-rebind
                // bit, and btnBack is then invalidated as well.
                mDirtyFlags = 0x2L;
        }
        btnBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here too, because executeBindings runs it.
        if (btnBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock lets a change during this pass
            // set its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit sets the label: flags 0x3 pass, 0x1 alone does not, and the
        // child pass below still runs either way.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setBtnText("Ok");
        }
        executeBindingsOn(btnBack);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // btnBack gets the same lifecycle owner as this binding.
        this.btnBack.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only BR._all marks btnBack dirty, and a specific field id returns false without touching the
     * flags.
     */
    private boolean onChangeBtnBack(DeliveryComponentButtonActionBinding BtnBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeBtnBack((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding) object, fieldId);
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
