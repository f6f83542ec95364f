/*
 * Implements the score fragment binding. Static setup maps three include slots and two views with
 * ids onto a six-slot array, mapBindings fills that array from the root, and the private
 * constructor hands the entries to the base class. The binding declares no variables; its dirty
 * bits track only invalidation of itself and of its three included bindings. executeBindings
 * clears those bits and runs each child's pending bindings, while invalidation and the lifecycle
 * owner are forwarded to the children.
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

public class DeliveryFragmentScoreBindingImpl extends DeliveryFragmentScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root ConstraintLayout, 1 to 3 are the includes, and 4 and 5 are
        // img_close and txt_skip.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Include tags come from StringVault lookups and pair by position with slots 1, 2, 3 and
        // the three layouts. So slot 1 holds business score, slot 2 dishes score and slot 3
        // comments, which the constructor's casts rely on.
        sIncludes.setIncludes(0, new String[]{StringVault.getString("103669"), StringVault.getString("103670"), StringVault.getString("103671")},
                new int[]{1, 2, 3},
                new int[]{R.layout.delivery_component_business_score,
                        R.layout.delivery_component_dishes_score,
                        R.layout.delivery_fragment_comments});
        // Only views listed here, plus includes and the root, are captured by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 4);
        sViewsWithIds.put(R.id.txt_skip, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeliveryFragmentScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeliveryFragmentScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 covers the three observed children, whose ids 0 to 2
        // onFieldChange dispatches. bindings[3] is comments and bindings[2] is dishes, following
        // the include order above.
        super(bindingComponent, root, 3
                , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentBusinessScoreBinding) bindings[1]
                , (mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCommentsBinding) bindings[3]
                , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentDishesScoreBinding) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // Makes this binding the containing binding of each include, so a child's rebind requests
        // are routed through this one.
        setContainedBinding(this.componentBusinessScore);
        setContainedBinding(this.componentComments);
        setContainedBinding(this.componentDishesScore);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag tags the root with this binding, so a later bind
        // on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1, 0x2 and 0x4 belong to the three children; 0x8 is this binding's own
                // "everything" bit. After this call the flags equal 8, so hasPendingBindings
                // returns true.
                mDirtyFlags = 0x8L;
        }
        componentBusinessScore.invalidateAll();
        componentDishesScore.invalidateAll();
        componentComments.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits under the lock first, then asks each child outside
            // the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (componentBusinessScore.hasPendingBindings()) {
            return true;
        }
        if (componentDishesScore.hasPendingBindings()) {
            return true;
        }
        if (componentComments.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables here. The value is ignored, and true is reported for
        // every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the children observe with the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        componentBusinessScore.setLifecycleOwner(lifecycleOwner);
        componentDishesScore.setLifecycleOwner(lifecycleOwner);
        componentComments.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids are 0 for dishes, 1 for comments and 2 for business score. Any other id
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeComponentDishesScore((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentDishesScoreBinding) object, fieldId);
            case 1 :
                return onChangeComponentComments((mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCommentsBinding) object, fieldId);
            case 2 :
                return onChangeComponentBusinessScore((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentBusinessScoreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComponentDishesScore(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentDishesScoreBinding ComponentDishesScore, int fieldId) {
        // Only BR._all, meaning the whole child changed, marks bit 0x1. For example, flags of 8
        // become 9 and true is returned, so a rebind follows. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentComments(mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCommentsBinding ComponentComments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBusinessScore(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentBusinessScoreBinding ComponentBusinessScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives meanwhile sets a
            // bit afresh for the next pass.
            mDirtyFlags = 0;
        }
        // Binds no views of its own; it only flushes each included binding in a fixed order.
        executeBindingsOn(componentBusinessScore);
        executeBindingsOn(componentDishesScore);
        executeBindingsOn(componentComments);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
