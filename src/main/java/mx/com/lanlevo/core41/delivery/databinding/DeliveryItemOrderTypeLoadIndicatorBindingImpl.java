/*
 * Concrete binding for the load indicator row. The public constructor maps the tree into three
 * slots (the root ConstraintLayout, progress and label_no_more), and the private one hands slots 2
 * and 1 to the parent while keeping the root. No variables or observed fields exist, so the only
 * state is a single dirty bit, set by invalidateAll and cleared by executeBindings.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public class DeliveryItemOrderTypeLoadIndicatorBindingImpl extends DeliveryItemOrderTypeLoadIndicatorBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.DeliveryResourceIds.progress,1);
    // progress is slot 1 and label_no_more slot 2, which is why the constructor passes bindings[2]
    // first, for labelNoMore.
    sViewsWithIds.put(R.DeliveryResourceIds.label_no_more,2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * -1 marks every bit pending until invalidateAll sets the flag to 1.
   */
  private long mDirtyFlags = -1;

  public DeliveryItemOrderTypeLoadIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root at 0 plus the two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DeliveryItemOrderTypeLoadIndicatorBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ProgressBar) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    // requestRebind schedules executeBindings rather than running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Any nonzero flag, including the initial -1, counts as pending.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId,
      @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so clearing the flag is all that execution does.
      mDirtyFlags = 0;
    }
  }
}
