/*
 * Builds the tracking-card binding by walking the inflated view tree once. mapBindings collects
 * each view that has an id into a slot array, and the constructor hands those slots to the parent
 * constructor in the order its parameters expect. The layout declares no variables and no
 * observable fields. So the dirty-flag cycle (invalidateAll marks, requestRebind schedules,
 * executeBindings clears) writes nothing into the views and only moves mDirtyFlags between 1 and
 * 0.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public class DeliveryFragmentTrackingCardBindingImpl extends DeliveryFragmentTrackingCardBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Maps each view id to its slot in the array built by mapBindings. Slot 0 holds the root,
		// which has no entry here, so the indices run from 1 to 17 and the array needs 18 slots.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.DeliveryResourceIds.materialCardView, 1);
		sViewsWithIds.put(R.DeliveryResourceIds.card_content, 2);
		sViewsWithIds.put(R.DeliveryResourceIds.tv_track_state, 3);
		sViewsWithIds.put(R.DeliveryResourceIds.tv_track_detail, 4);
		sViewsWithIds.put(R.DeliveryResourceIds.dotted_flow_line, 5);
		sViewsWithIds.put(R.DeliveryResourceIds.solid_flow_line, 6);
		sViewsWithIds.put(R.DeliveryResourceIds.ripple, 7);
		sViewsWithIds.put(R.DeliveryResourceIds.icon_order_requesting, 8);
		sViewsWithIds.put(R.DeliveryResourceIds.icon_order_making, 9);
		sViewsWithIds.put(R.DeliveryResourceIds.icon_order_picking, 10);
		sViewsWithIds.put(R.DeliveryResourceIds.icon_order_on_way, 11);
		sViewsWithIds.put(R.DeliveryResourceIds.icon_order_touchdown, 12);
		sViewsWithIds.put(R.DeliveryResourceIds.guideline_20, 13);
		sViewsWithIds.put(R.DeliveryResourceIds.guideline_40, 14);
		sViewsWithIds.put(R.DeliveryResourceIds.guideline_60, 15);
		sViewsWithIds.put(R.DeliveryResourceIds.guideline_80, 16);
		sViewsWithIds.put(R.DeliveryResourceIds.tv_track_time_state, 17);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public DeliveryFragmentTrackingCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 18 is the root slot plus the 17 mapped ids; adding or removing an id in the layout means
		// changing both this count and the table.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
	}
	private DeliveryFragmentTrackingCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each index here must match the slot that id was given in sViewsWithIds. For example,
		// card_content was put at 2, so bindings[2] becomes cardContent; an index pointing at the
		// wrong view fails the cast or binds the wrong view.
		super(bindingComponent, root, 0
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
			, (android.view.View) bindings[5]
			, (androidx.constraintlayout.widget.Guideline) bindings[13]
			, (androidx.constraintlayout.widget.Guideline) bindings[14]
			, (androidx.constraintlayout.widget.Guideline) bindings[15]
			, (androidx.constraintlayout.widget.Guideline) bindings[16]
			, (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
			, (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
			, (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
			, (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
			, (com.facebook.drawee.view.SimpleDraweeView) bindings[12]
			, (com.google.android.material.card.MaterialCardView) bindings[1]
			, (mx.com.lanlevo.core41.delivery.view.RippleBackground) bindings[7]
			, (android.view.View) bindings[6]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[17]
			);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Clears the plain tag that mapBindings used to recognise the root; setRootTag then links
		// the root back to this binding.
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Sets the dirty flag at once, so one binding pass is scheduled before the binding is
		// first used.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// One bit is enough because nothing else is tracked; this replaces the all-ones
				// starting value.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// The flag is read under the same lock that invalidateAll and executeBindings use to write
		// it, so a call from another thread sees a consistent value.
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
			return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so there is never a change to react to and no
		// rebind is requested.
		return false;
	}

	@Override
	public void executeBindings() {
		// Only resets the flag, because there are no expressions whose values would be written to
		// views.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
