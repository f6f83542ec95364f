/*
 * Data binding for a layout with no variables. Six views found by id, plus the ConstraintLayout
 * root, are collected into a seven-slot array and passed to AbstractPaymentOkBinding. Only a dirty
 * flag is kept: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.TotalPlay.totalplay.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class PaymentOkBinding extends AbstractPaymentOkBinding {
  @Nullable
  public static final IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    // Slots 1 to 6 are used here; with the root in slot 0, this gives the count of 7 passed to
    // mapBindings.
    viewIdMap.put(R.Ids.iv_logo_pizza, 1);
    viewIdMap.put(R.Ids.img_card, 2);
    viewIdMap.put(R.Ids.tv_enjoy, 3);
    viewIdMap.put(R.Ids.tp_pay_ok_card_recived, 4);
    viewIdMap.put(R.Ids.guideline11, 5);
    viewIdMap.put(R.Ids.guideline12, 6);
  }

  /**
   * A value of -1 sets every bit, so hasPendingBindings reports true from construction until
   * executeBindings zeroes it.
   */
  public long dirtyFlags = -1;

  @NonNull
  public final ConstraintLayout rootLayout;

  public PaymentOkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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

  public PaymentOkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
      // The guidelines come from slots 5 and 6 (guideline11 becomes guideTop and guideline12
      // becomes guideBottom), and the drawee views come from slots 2 and 1.
      super(bindingComponent, root, 0, (Guideline) bindings[5], (Guideline) bindings[6], (SimpleDraweeView) bindings[2], (SimpleDraweeView) bindings[1], (Button) bindings[4], (TextView) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing the tag and calling setRootTag prepare the root before invalidateAll requests the
    // first rebind.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
