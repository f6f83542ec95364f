/*
 * Maps six identified views of a ConstraintLayout-rooted layout, two of them CustomStatusView,
 * onto the fields of TermsConditionsBinding, with no data variables. mapBindings fills a 7-slot
 * array through sViewsWithIds, and the second constructor casts and forwards the views.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the binding's own
 * lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.TotalPlay.totalplay.R;

import mx.vellarel.le27fa135.zoomview.CustomStatusView;

public class TermsBinding extends TermsConditionsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_close_terms, 1);
    sViewsWithIds.put(R.id.label_terms_title, 2);
    sViewsWithIds.put(R.id.label_terms_subtitle, 3);
    sViewsWithIds.put(R.id.txt_terms_conditions_virtual, 4);
    sViewsWithIds.put(R.id.txt_terms_conditions_physical, 5);
    sViewsWithIds.put(R.id.btn_next, 6);
  }

  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public TermsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public TermsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each pair goes in reverse slot order. Slot 5 (txt_terms_conditions_physical) comes before
    // slot 4 (txt_terms_conditions_virtual), just as slot 3 (label_terms_subtitle) comes before
    // slot 2 (label_terms_title).
    super(bindingComponent, root, 0, (ImageView) bindings[1], (Button) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (CustomStatusView) bindings[5], (CustomStatusView) bindings[4]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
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
    // Reads the flag under the same lock that invalidateAll and executeBindings use to write it. A
    // value written on another thread is therefore visible here.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
