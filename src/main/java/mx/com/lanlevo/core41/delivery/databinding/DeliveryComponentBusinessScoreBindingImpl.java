/*
 * Concrete binding for the business score layout: it locates every view once at construction,
 * links the two included layouts as child bindings and runs their binding passes from its own. A
 * bit mask records pending work, and change callbacks set bits under the instance lock.
 * executeBindings takes and clears the whole mask before acting. The first pass sets the included
 * button's text, and every pass then hands off to both children.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryComponentBusinessScoreBindingImpl extends DeliveryComponentBusinessScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: the root and raitingContainer carry includes, the included score
        // layout goes to slot 2 and the included button layout to slot 3, and the three views with
        // ids take slots 4 to 6, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"delivery_component_button_action"},
            new int[] {3},
            new int[] {R.layout.delivery_component_button_action});
        sIncludes.setIncludes(1, 
            new String[] {"delivery_score_generic"},
            new int[] {2},
            new int[] {R.layout.delivery_score_generic});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_business_logo, 4);
        sViewsWithIds.put(R.id.txt_name_business, 5);
        sViewsWithIds.put(R.id.vi_time, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // all bindings start out dirty
    private long mDirtyFlags = -1L;

    public DeliveryComponentBusinessScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeliveryComponentBusinessScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count because field 0 is raitingContent and field 1 is
        // btnRaiting, as onFieldChange dispatches them.
        super(bindingComponent, root, 2
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryScoreGenericBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            );
        // Links the child binding to this one as its container; raitingContent is linked the same
        // way a few steps later.
        setContainedBinding(this.btnRaiting);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.raitingContainer.setTag(null);
        setContainedBinding(this.raitingContent);
        setRootTag(root);
        // invalidateAll replaces the initial all-ones mask with only the full-rebind bit 0x4 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        raitingContent.invalidateAll();
        btnRaiting.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, because this binding's pass is what executes
        // the children.
        if (raitingContent.hasPendingBindings()) {
            return true;
        }
        if (btnRaiting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        raitingContent.setLifecycleOwner(lifecycleOwner);
        btnRaiting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRaitingContent((mx.com.lanlevo.core41.delivery.databinding.DeliveryScoreGenericBinding) object, fieldId);
            case 1 :
                return onChangeBtnRaiting((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRaitingContent(mx.com.lanlevo.core41.delivery.databinding.DeliveryScoreGenericBinding RaitingContent, int fieldId) {
        // Only a whole-object change (BR._all) of the child sets bit 0x1 and returns true. That
        // bit keeps hasPendingBindings true until the next pass, which runs the child whether or
        // not the bit is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnRaiting(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding BtnRaiting, int fieldId) {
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
        synchronized(this) {
            // Snapshots and clears the mask inside the lock, so a change reported during the pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit writes the button text, so the literal "Enviar" is applied on
        // the first pass and after each invalidateAll. A text set on btnRaiting in between stays
        // until then.
        if ((dirtyFlags & 0x4L) != 0) {

                btnRaiting.setBtnText("Enviar");
        }
        executeBindingsOn(raitingContent);
        executeBindingsOn(btnRaiting);
    }
}
