/*
 * Binds a search screen whose root ConstraintLayout holds an included subtitle binding and a
 * RecyclerView, and tracks pending work in a bitmask. The constructor maps the views and registers
 * the subtitle binding as a contained child. It then calls invalidateAll, which sets bit 1,
 * invalidates the child and requests a rebind. executeBindings reads and clears the flags under
 * the lock, sets the subtitle text only when bit 1 was set, and always runs the child's pending
 * bindings. When the child reports a change, bit 0 is set, which reruns the child without setting
 * the text again.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.strings.StringVault;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryFragmentCommonSearchBindingImpl extends DeliveryFragmentCommonSearchBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// There are three slots: 0 is the root, 1 is the included subtitle layout attached under
		// the root, and 2 is the RecyclerView.
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
		sIncludes.setIncludes(0, 
            new String[]{ StringVault.decryptSafe("103577")},
            new int[]{ 1},
            new int[]{ R.layout.delivery_fragment_home_subtitle_view_more});
		sViewsWithIds = new android.util.SparseIntArray();
		// The RecyclerView is found by its id and stored in slot 2.
		sViewsWithIds.put(R.id.rc_categories_list, 2);
	}
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	public DeliveryFragmentCommonSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private DeliveryFragmentCommonSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The local field count is 1 because the single observed field is the subtitle binding,
		// which onFieldChange sees as id 0.
		super(bindingComponent, root, 1
			, (androidx.recyclerview.widget.RecyclerView) bindings[2]
			, (mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleViewMoreBinding) bindings[1]
			);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		// Registering the child routes its change notices back here through onFieldChange.
		setContainedBinding(this.subtitleLastSearched);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// This is an assignment, not an OR, so it replaces any pending bit 0 (0x1 becomes
			// 0x2); the full pass runs the child anyway.
			mDirtyFlags = 0x2L;
		}
		subtitleLastSearched.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (subtitleLastSearched.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The owner is passed on so the included binding observes with the same lifecycle.
		subtitleLastSearched.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onChangeSubtitleLastSearched((mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleViewMoreBinding) object, fieldId);
			}
		}
		return false;
	}
	private boolean onChangeSubtitleLastSearched(mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleViewMoreBinding SubtitleLastSearched, int fieldId) {
		switch (fieldId) {
			case BR._all: {
				synchronized(this) {
					// Only BR._all marks the parent dirty; any other field id returns false and
					// requests nothing.
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// The flags are read and cleared under the lock, so any change that arrives during binding
		// sets fresh bits and is not lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		if ((dirtyFlags & 0x2L) != 0) {
			// The text is set only on a full rebind; with dirtyFlags 0x1 this step is skipped.
			this.subtitleLastSearched.setSubtitle(StringVault.decryptSafe("103578"));
		}
		// This runs on every pass, so the child's own pending work is flushed even when only bit 0
		// was set.
		executeBindingsOn(subtitleLastSearched);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Every variable id is reported as accepted, and nothing is stored.
		return true;
	}

	// bit 0: the included subtitle binding changed, bit 1: full rebind requested
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
