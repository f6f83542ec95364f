/*
 * Concrete binding for the score help layout. It finds plain views by id, builds three nested
 * bindings from includes and coordinates their rebinds with its own. Each nested binding is an
 * observed local field with its own dirty bit. invalidateAll, executeBindings, hasPendingBindings
 * and setLifecycleOwner all forward to the nested bindings, so they stay in step with this one.
 * The constructor must register the nested bindings and call invalidateAll last.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryComponentScoreHelpBindingImpl extends DeliveryComponentScoreHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry says which slot hosts an include and where its binding lands. For example,
        // the view in slot 1 includes a card score layout whose binding is stored in slot 5.
        // Likewise slot 2 leads to slot 5 and slot 3 to slot 6. Together with ids 7 to 10, this
        // fills all eleven slots.
        sIncludes.setIncludes(1, new String[] {"delivery_component_card_score_generic"}, new int[] {4}, new int[] {R.layout.delivery_component_card_score_generic});
        sIncludes.setIncludes(2, new String[] {"delivery_component_card_score_generic"}, new int[] {5}, new int[] {R.layout.delivery_component_card_score_generic});
        sIncludes.setIncludes(3, new String[] {"delivery_component_help"}, new int[] {6}, new int[] {R.layout.delivery_component_help});
        sViewsWithIds.put(R.id.card_score_business, 7);
        sViewsWithIds.put(R.id.label_rating_order, 8);
        sViewsWithIds.put(R.id.card_score_deliverer, 9);
        sViewsWithIds.put(R.id.label_messenger, 10);
    }

    /**
     * Bit 1 is delivererScore, bit 2 is inHelpContainer, bit 4 is businessScore and bit 8 is
     * invalidateAll. The starting value of -1 sets all of them.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final ConstraintLayout mboundView1;

    @NonNull
    private final ConstraintLayout mboundView2;

    public DeliveryComponentScoreHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // Cascades the pass to the nested bindings every time, without checking which dirty bits
        // were set.
        ViewDataBinding.executeBindingsOn(this.businessScore);
        ViewDataBinding.executeBindingsOn(this.delivererScore);
        ViewDataBinding.executeBindingsOn(this.inHelpContainer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Its own flags are checked first, under the lock; the nested bindings are queried
            // outside it.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Checks businessScore, then delivererScore, then the help container. The first one with
        // work pending ends the search with true.
        if (!this.businessScore.hasPendingBindings()) {
            if (!this.delivererScore.hasPendingBindings()) {
                return this.inHelpContainer.hasPendingBindings();
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than adding a bit, so any earlier per-child bits are
            // dropped. The nested bindings are then invalidated separately.
            this.mDirtyFlags = 8L;
        }

        this.businessScore.invalidateAll();
        this.delivererScore.invalidateAll();
        this.inHelpContainer.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the order of the dirty bits: 0 is delivererScore, 1 is
        // inHelpContainer and 2 is businessScore.
        switch(localFieldId) {
            default:
                return false;
            case 0:
                return this.onChangeDelivererScore((DeliveryComponentCardScoreGenericBinding)object, fieldId);
            case 1:
                return this.onChangeInHelpContainer((DeliveryComponentHelpBinding)object, fieldId);
            case 2:
                return this.onChangeBusinessScore((DeliveryComponentCardScoreGenericBinding)object, fieldId);
        }
    }

    private boolean onChangeDelivererScore(DeliveryComponentCardScoreGenericBinding DeliveryComponentCardScoreGenericBinding, int fieldId) {
        // Only a whole-binding change counts. For example, onFieldChange(0, binding, BR._all)
        // turns flags 0 into 1 and returns true, while any other fieldId leaves the flags as they
        // are and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeInHelpContainer(DeliveryComponentHelpBinding DeliveryComponentHelpBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 2 marks the help container, so hasPendingBindings then reports true even if
                // the nested bindings are clean.
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeBusinessScore(DeliveryComponentCardScoreGenericBinding DeliveryComponentCardScoreGenericBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 4 marks businessScore; together with bit 1, both score cards can be flagged
                // independently.
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Holds no variables, yet reports every id as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each nested binding, so that LiveData inside the included layouts
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.businessScore.setLifecycleOwner(lifecycleOwner);
        this.delivererScore.setLifecycleOwner(lifecycleOwner);
        this.inHelpContainer.setLifecycleOwner(lifecycleOwner);
    }

    private DeliveryComponentScoreHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 5 are the two score bindings, slot 6 the help binding and slot 3 the card
        // hosting it. Slots 7 to 10 come from the id map, and 3 is the number of observed local
        // fields.
        super(bindingComponent, root, 3, (DeliveryComponentCardScoreGenericBinding)bindings[4], (CardView)bindings[3], (CardView)bindings[7], (CardView)bindings[9], (DeliveryComponentCardScoreGenericBinding)bindings[5], (DeliveryComponentHelpBinding)bindings[6], (TextView)bindings[10], (TextView)bindings[8]);
        // Registers each include as contained, linking it to this binding so rebinds of this
        // binding reach it.
        this.setContainedBinding(this.businessScore);
        this.cardHelp.setTag((Object)null);
        this.setContainedBinding(this.delivererScore);
        this.setContainedBinding(this.inHelpContainer);
        // Slots 0 to 2 are the root and the two containers hosting the score includes; they have
        // no ids, so they are only kept privately.
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (ConstraintLayout)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView2 = (ConstraintLayout)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.setRootTag(root);
        // Runs after every field is assigned, so the first scheduled pass sees a complete binding.
        this.invalidateAll();
    }
}
