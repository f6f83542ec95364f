/*
 * Implements the curtain job binding for a layout with no variables and no observable fields, so
 * binding only tracks a dirty flag. The first constructor maps the inflated hierarchy into a
 * six-slot array using sViewsWithIds. The second constructor hands those slots to the superclass,
 * sets the root's tag and calls invalidateAll. executeBindings then clears the flag without
 * touching any view.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

public class CurtainJobBindingImpl extends CurtainJobBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each id gets a fixed slot, 1 to 5, in the array that mapBindings fills; slot 0 is left for
    // the root, which the second constructor casts to the FrameLayout passed as bottomSheetMenu.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_area, 1);
    sViewsWithIds.put(R.id.hanger, 2);
    sViewsWithIds.put(R.id.container_fragment_bottom_card, 3);
    sViewsWithIds.put(R.id.edt_job, 4);
    sViewsWithIds.put(R.id.btn_ok, 5);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until executeBindings resets it to
   * 0.
   */
  public long mDirtyFlags = -1;

  public CurtainJobBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public CurtainJobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.view.View) bindings[2]
        );
    // The root view's tag is replaced with a string from StringVault before setRootTag links this
    // binding to root.
    this.bottomSheetMenu.setTag(StringVault.getString("82508"));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is read and written under this object's lock, so a reset in executeBindings cannot
    // interleave with a check here.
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
