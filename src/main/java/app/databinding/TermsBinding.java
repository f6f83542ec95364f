/*
 * Data binding for a layout with no variables whose ConstraintLayout root holds a close image,
 * title and subtitle texts, two PDF renderer views and a next button. The six views found by id,
 * plus the root, fill a seven-slot array that is handed to AbstractTermsBinding. After that the
 * class only tracks, through dirtyFlags, whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.TotalPlay.totalplay.R;

import mx.com.lanlevo.pdf.PdfRendererView;

public class TermsBinding extends AbstractTermsBinding {
  @Nullable
  public static final IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    // Each value is the slot the view is stored in; 6 ids plus the root in slot 0 make the 7 slots
    // requested from mapBindings.
    viewIdMap.put(R.Ids.btn_close_terms, 1);
    viewIdMap.put(R.Ids.label_terms_title, 2);
    viewIdMap.put(R.Ids.label_terms_subtitle, 3);
    viewIdMap.put(R.Ids.txt_terms_conditions_virtual, 4);
    viewIdMap.put(R.Ids.txt_terms_conditions_physical, 5);
    viewIdMap.put(R.Ids.btn_next, 6);
  }

  /**
   * All bits are set until invalidateAll writes 1; any non-zero value means a rebind is pending.
   */
  public long dirtyFlags = -1;

  @NonNull
  public final ConstraintLayout rootLayout;

  public TermsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables, so nothing is stored; the call reports true for every id.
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
      // Nothing is bound to data, so executing bindings only clears the pending flag.
      this.dirtyFlags = 0;
    }
  }

  public TermsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
      super(bindingComponent, root, 0, (ImageView) bindings[1], (Button) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (PdfRendererView) bindings[5], (PdfRendererView) bindings[4]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
