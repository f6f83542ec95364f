/*
 * Creates the home tracking-card binding from one pass of mapBindings over the inflated tree, then
 * passes the collected slots to the parent constructor. Here the root itself is the CardView
 * stored as cardTrackHome, so no separate root field is kept. There are no variables or observed
 * fields, so a binding pass only clears mDirtyFlags.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public class DeliveryFragmentTrackingCardHomeBindingImpl extends DeliveryFragmentTrackingCardHomeBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The root takes slot 0 and has no entry here, so the mapped ids fill slots 1 to 10.
		sViewsWithIds.put(R.DeliveryResourceIds.ripple, 1);
		sViewsWithIds.put(R.DeliveryResourceIds.guideline_22, 2);
		sViewsWithIds.put(R.DeliveryResourceIds.guideline_21, 3);
		sViewsWithIds.put(R.DeliveryResourceIds.guideline_20, 4);
		sViewsWithIds.put(R.DeliveryResourceIds.icon_order_requesting, 5);
		sViewsWithIds.put(R.DeliveryResourceIds.tv_track_state, 6);
		sViewsWithIds.put(R.DeliveryResourceIds.tv_track_time_state, 7);
		sViewsWithIds.put(R.DeliveryResourceIds.tv_track_detail, 8);
		sViewsWithIds.put(R.DeliveryResourceIds.sd_next, 9);
		sViewsWithIds.put(R.DeliveryResourceIds.circle_center, 10);
	}

	public DeliveryFragmentTrackingCardHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 11 is the root slot plus the 10 mapped ids; the count and the table must change
		// together.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}
	private DeliveryFragmentTrackingCardHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// bindings[0] is the root, passed as cardTrackHome. Each other index must match its id's
		// slot, for example circle_center at 10 becomes circleCenter.
		super(bindingComponent, root, 0
			, (androidx.cardview.widget.CardView) bindings[0]
			, (android.view.View) bindings[10]
			, (androidx.constraintlayout.widget.Guideline) bindings[4]
			, (androidx.constraintlayout.widget.Guideline) bindings[3]
			, (androidx.constraintlayout.widget.Guideline) bindings[2]
			, (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
			, (mx.com.lanlevo.core41.delivery.view.RippleBackground) bindings[1]
			, (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[7]
			);
		// Clears the plain tag on the root card so it no longer carries the marker mapBindings
		// read; setRootTag then attaches this binding to it.
		this.cardTrackHome.setTag(null);
		setRootTag(root);
		// Marks the binding dirty, so a first pass is scheduled right after construction.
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
		boolean variableSet = true;
			return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is observed, so there is never a field change to handle.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
