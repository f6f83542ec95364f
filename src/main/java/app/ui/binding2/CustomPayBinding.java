/*
 * Fills the CustomPayBaseBinding fields from a ConstraintLayout-rooted layout that has seven
 * identified views and no data variables. mapBindings collects the views into an 8-slot array
 * keyed by sViewsWithIds. The array constructor casts the slots and forwards them, and mDirtyFlags
 * tracks whether a rebind is pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.TotalPlay.totalplay.R;

import mx.com.lanlevo.widget.CurrencyEditText;

public class CustomPayBinding extends CustomPayBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.btn_close, 2);
    sViewsWithIds.put(R.id.linearLayout4, 3);
    sViewsWithIds.put(R.id.signo, 4);
    sViewsWithIds.put(R.id.ed_custom_pay, 5);
    // The line1 id comes from androidx.media's R class, not the app's. The view for slot 6 is
    // found only if the layout uses that same resource id.
    sViewsWithIds.put(androidx.media.R.id.line1, 6);
    sViewsWithIds.put(R.id.zalvifen_active, 7);
  }

  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public CustomPayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public CustomPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots reach fields by id, not by position. Slot 2 (btn_close) becomes btnClose, slot 5
    // (ed_custom_pay) becomes edCustomPay, and slot 7 (zalvifen_active) becomes zalvifenActive.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (CurrencyEditText) bindings[5], (View) bindings[6], (LinearLayout) bindings[3], (TextView) bindings[4], (Toolbar) bindings[1], (Button) bindings[7]);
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
      // There are no expressions to evaluate, so executing only resets the flag.
      // hasPendingBindings then returns false until invalidateAll sets the flag to 1 again.
      mDirtyFlags = 0;
    }
  }
}
