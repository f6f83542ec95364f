/*
 * Data binding for a layout with no variables. It gathers five views by id, plus the root, into a
 * six-slot array, passes them to AbstractEnrollBinding, and afterwards keeps only a dirty flag.
 * invalidateAll sets the flag and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.TotalPlay.totalplay.R;

public class EnrollBinding extends AbstractEnrollBinding {
  @Nullable
  public static final IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    // Values 1 to 5 are array slots. Slot 0 is the root LinearLayout, which is why mapBindings is
    // asked for 6 slots.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.Ids.close, 1);
    viewIdMap.put(R.Ids.cash__registro_enroll, 2);
    viewIdMap.put(R.Ids.cash__registro_face, 3);
    viewIdMap.put(R.Ids.cash__registro_ine, 4);
    viewIdMap.put(R.Ids.cash__registro_next, 5);
  }

  public long dirtyFlags = -1;

  @NonNull
  public final LinearLayout rootLayout;

  public EnrollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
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

  public EnrollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
      // bindings[2], the view with id cash__registro_enroll, becomes enrollContainer, and
      // bindings[1], the close view, becomes closeIcon.
      super(bindingComponent, root, 0, (LinearLayout) bindings[2], (CheckBox) bindings[3], (CheckBox) bindings[4], (TextView) bindings[5], (ImageView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's tag is cleared and this binding is stored on the root before invalidateAll
    // schedules the first rebind.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
