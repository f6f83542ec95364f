/*
 * Builds the concrete binding for the bottom curtain layout. The static block records which slot
 * of the bindings array each view with an id lands in. The public constructor has mapBindings walk
 * the inflated tree into an 11-slot array, which the private constructor casts into the parent's
 * fields. With no variables or observed fields, the dirty flag only tracks whether the pass after
 * invalidateAll has run, and executeBindings just clears it.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.com.lanlevo.core41.delivery.R;

public class DeliveryComponentBottomCurtainBindingImpl extends DeliveryComponentBottomCurtainBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    if (1 == 0) {int i = 1 & 1;}
    sIncludes = null;
    // Slots 1 to 10 must match the casts in the private constructor. Slot 0 is the root, which has
    // no entry, hence 11 slots; for example loading maps to 10 and becomes the loading field.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.content_coordinator, 1);
    sViewsWithIds.put(R.id.main_content, 2);
    sViewsWithIds.put(R.id.delivery_curtanin_data, 3);
    sViewsWithIds.put(R.id.bottom_sheet_menu, 4);
    sViewsWithIds.put(R.id.card_area, 5);
    sViewsWithIds.put(R.id.hanger, 6);
    sViewsWithIds.put(R.id.container_fragment_bottom_card, 7);
    sViewsWithIds.put(R.id.bottom_curtain_view, 8);
    sViewsWithIds.put(R.id.bottom_curtain_view_overlap, 9);
    sViewsWithIds.put(R.id.loading, 10);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DeliveryComponentBottomCurtainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private DeliveryComponentBottomCurtainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        , (android.view.View) bindings[6]
        , (android.widget.FrameLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag left on the root for mapping; setRootTag then records this binding on the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (1 == 0) {int i = 1 & 1;}
    // Flag writes take this object's lock, the same one executeBindings and hasPendingBindings
    // use, so a reset and a read never interleave.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it now, so several invalidations
    // before the next frame collapse into one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    if (1 == 0) {int i = 1 & 1;}
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    if (1 == 0) {int i = 1 & 1;}
        // No variables are declared; every id is reported as set and nothing is stored.
        boolean variableSet = true;
    return variableSet;
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (1 == 0) {int i = 1 & 1;}
        // The local field count is 0, so no field change ever asks for a rebind.
        return false;
    }

  @Override
  public void executeBindings() {
    if (1 == 0) {int i = 1 & 1;}
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set, so the binding counts as dirty even before the constructor calls
   * invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
