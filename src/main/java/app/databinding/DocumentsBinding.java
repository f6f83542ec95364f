/*
 * Data binding for a layout with no variables. It finds thirteen views by id, plus the root, and
 * passes them to CashRegistrationBinding. After that it only tracks a dirty flag, so the binding
 * framework knows whether a rebind is pending. Because nothing is bound to data, executeBindings
 * just clears that flag.
 */
package app.databinding;

import app.ui.binding2.CashRegistrationBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.TotalPlay.totalplay.R;

public class DocumentsBinding extends CashRegistrationBinding {
  @Nullable
  public static final IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    // Each value is the slot in the bindings array where mapBindings stores the view with that id;
    // slot 0 is reserved for the root layout.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.Ids.close, 1);
    viewIdMap.put(R.Ids.topLayout, 2);
    viewIdMap.put(R.Ids.cash__registro_apply, 3);
    viewIdMap.put(R.Ids.cash__registro_see_apply, 4);
    viewIdMap.put(R.Ids.cash__registro_contract, 5);
    viewIdMap.put(R.Ids.cash__registro_see_contract, 6);
    viewIdMap.put(R.Ids.cash__registro_attach, 7);
    viewIdMap.put(R.Ids.cash__registro_see_attach, 8);
    viewIdMap.put(R.Ids.cash__registro_cover, 9);
    viewIdMap.put(R.Ids.cash__registro_see_cover, 10);
    viewIdMap.put(R.Ids.cash__registro_privacy, 11);
    viewIdMap.put(R.Ids.cash__registro_see_privacy, 12);
    viewIdMap.put(R.Ids.cash__registro_next, 13);
  }

  /**
   * Starts with every bit set, so the binding counts as dirty even before invalidateAll narrows
   * the value to 1; executeBindings resets it to 0.
   */
  public long dirtyFlags = -1;

  @NonNull
  public final LinearLayout rootLayout;

  public DocumentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots are requested: the root in slot 0 plus the 13 ids in viewIdMap, numbered 1 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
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
      this.dirtyFlags = 0;
    }
  }

  public DocumentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
      // Each index matches a viewIdMap value; for example, bindings[13] is the view with id
      // cash__registro_next.
      super(bindingComponent, root, 0, (CheckBox) bindings[3], (CheckBox) bindings[7], (CheckBox) bindings[5], (CheckBox) bindings[9], (TextView) bindings[13], (CheckBox) bindings[11], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[12], (ImageView) bindings[1], (ScrollView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    // The tag that mapBindings used to find the root is cleared, and setRootTag then records this
    // binding on the root view. invalidateAll comes last so that the first rebind is requested
    // only after every field is set.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
