/*
 * Builds the business-item binding from a three-slot array filled by mapBindings: the root
 * ConstraintLayout and two views with ids. The two views go to the parent constructor, and the
 * root is kept here. With no variables, a binding pass only resets mDirtyFlags.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public class DeliveryItemBusinessBindingImpl extends DeliveryItemBusinessBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slot 0 is the root, so the two ids take slots 1 and 2.
		sViewsWithIds.put(R.DeliveryResourceIds.ic_commerce_logo, 1);
		sViewsWithIds.put(R.DeliveryResourceIds.tv_commerce_name, 2);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public DeliveryItemBusinessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 3 is the root slot plus the two mapped ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private DeliveryItemBusinessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// These indices must equal the slots given in sViewsWithIds: 1 for the logo and 2 for the
		// name.
		super(bindingComponent, root, 0
			, (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
			, (android.widget.TextView) bindings[2]
			);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Removes the root's plain tag, which mapBindings used to identify it, before setRootTag
		// links the root to this binding.
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Schedules a first pass right away by setting the dirty flag to 1.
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
		return false;
	}

	@Override
	public void executeBindings() {
		// Clears the flag under the lock so hasPendingBindings then reports false on every thread.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
