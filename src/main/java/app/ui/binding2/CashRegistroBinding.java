/*
 * Binds a layout made of a LinearLayout root and thirteen identified views to typed fields, and
 * has no data variables to bind. The first constructor has mapBindings walk the root and fill a
 * 14-slot array through sViewsWithIds. The array constructor casts each slot and hands it to the
 * superclass. mDirtyFlags carries the rebind state: invalidateAll sets it, and executeBindings
 * only clears it.
 */
package app.ui.binding2;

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
import androidx.databinding.ViewDataBinding;

import com.TotalPlay.totalplay.R;

public class CashRegistroBinding extends CashRegistrationBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
    // take slots 1 to 13, and the count 14 passed to mapBindings must stay one above the highest
    // slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.topLayout, 2);
    sViewsWithIds.put(R.id.cash__registro_apply, 3);
    sViewsWithIds.put(R.id.cash__registro_see_apply, 4);
    sViewsWithIds.put(R.id.cash__registro_contract, 5);
    sViewsWithIds.put(R.id.cash__registro_see_contract, 6);
    sViewsWithIds.put(R.id.cash__registro_attach, 7);
    sViewsWithIds.put(R.id.cash__registro_see_attach, 8);
    sViewsWithIds.put(R.id.cash__registro_cover, 9);
    sViewsWithIds.put(R.id.cash__registro_see_cover, 10);
    sViewsWithIds.put(R.id.cash__registro_privacy, 11);
    sViewsWithIds.put(R.id.cash__registro_see_privacy, 12);
    sViewsWithIds.put(R.id.cash__registro_next, 13);
  }

  /**
   * Starts nonzero, so the binding counts as pending even before the constructor calls
   * invalidateAll. A value of 0 means nothing is left to bind.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final LinearLayout mboundView0;

  public CashRegistroBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public CashRegistroBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order. Slot 3
    // (cash__registro_apply) comes first, and slot 1 (close) comes near the end as an ImageView.
    // If a view's type changes in the layout, its cast throws ClassCastException here.
    super(bindingComponent, root, 0, (CheckBox) bindings[3], (CheckBox) bindings[7], (CheckBox) bindings[5], (CheckBox) bindings[9], (TextView) bindings[13], (CheckBox) bindings[11], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[12], (ImageView) bindings[1], (ScrollView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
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
