/*
 * A data-binding class for a category item layout that binds no variables. It maps the root and
 * two child views into slots, passes the children to CategoryBinding, and keeps only a dirty flag.
 * The constructor marks the binding dirty, and executeBindings merely clears the flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.TotalPlay.totalplay.R;

public class CategoryItemBinding extends CategoryBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The two child ids take slots 1 and 2; slot 0 is the root, which is why mapBindings is given
    // three slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_category_name, 1);
    sViewsWithIds.put(R.id.txt_catgory, 2);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public CategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order must match sViewsWithIds: slot 1 is cast to CardView and slot 2 to TextView.
    super(bindingComponent, root, 0
      , (androidx.cardview.widget.CardView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
  @SuppressWarnings({"unchecked", "RedundantCast"})
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  /**
   * Stores nothing and reports every variable id as accepted.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
