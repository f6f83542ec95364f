/*
 * Concrete binding for the buttons-home layout that manages three included item bindings as
 * children. The constructor maps the slots, links each child as a contained binding, then calls
 * invalidateAll to mark this binding and every child dirty. A full rebind, bit 0x8, gives each
 * child a fixed icon drawable and a fixed title, and every pass then runs the children's own
 * pending bindings. Whole-object changes reported by a child set that child's bit, 0x1 to 0x4.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class MarketFragmentButtonsHomeBindingImpl extends MarketFragmentButtonsHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: the slot-0 root holds the three includes in slots 1 to 3, all inflated from
    // market_item_buttons_home. No other view needs an id lookup, so sViewsWithIds is null.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"market_item_buttons_home", "market_item_buttons_home", "market_item_buttons_home"},
        new int[] {1, 2, 3},
        new int[] {R.layout.market_item_buttons_home, R.layout.market_item_buttons_home, R.layout.market_item_buttons_home});
    sViewsWithIds = null;
  }

  /**
   * Bits: 0x1 btnSend, 0x2 btnMonths, 0x4 btnCredit, 0x8 full rebind. Starts with all bits set
   * until the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public MarketFragmentButtonsHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MarketFragmentButtonsHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 1 is btnCredit, slot 3 btnMonths and slot 2 btnSend. Local field count 3 matches
      // local field ids 0 to 2 in onFieldChange.
      super(bindingComponent, root, 3
            , (MarketItemButtonsHomeBinding) bindings[1]
            , (MarketItemButtonsHomeBinding) bindings[3]
            , (MarketItemButtonsHomeBinding) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
      // Linking the children routes their rebind requests through this parent.
      setContainedBinding(this.btnCredit);
      setContainedBinding(this.btnMonths);
      setContainedBinding(this.btnSend);
      // Clears the root's tag, and setRootTag then records this binding on the root.
      this.containerModule.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Assignment replaces any per-child bits with the full-rebind bit, and each child is
          // invalidated too so its bindings rerun.
          mDirtyFlags = 0x8L;
      }
      btnCredit.invalidateAll();
      btnSend.invalidateAll();
      btnMonths.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      // True if this binding or any child has queued work. The first dirty one ends the check.
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      if (btnCredit.hasPendingBindings()) {
          return true;
      }
      if (btnSend.hasPendingBindings()) {
          return true;
      }
      if (btnMonths.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      // Forwards the owner so the children observe under the same lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      btnCredit.setLifecycleOwner(lifecycleOwner);
      btnSend.setLifecycleOwner(lifecycleOwner);
      btnMonths.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids are numbered 0 btnSend, 1 btnMonths, 2 btnCredit. Other ids return false and
    // request no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeBtnSend((MarketItemButtonsHomeBinding) object, fieldId);
      case 1 :
        return onChangeBtnMonths((MarketItemButtonsHomeBinding) object, fieldId);
      case 2 :
        return onChangeBtnCredit((MarketItemButtonsHomeBinding) object, fieldId);
    }
    return false;
  }
  /**
   * These three handlers react only to BR._all. They set the child's bit and return true so a
   * rebind is scheduled. Any other fieldId returns false with no flag change.
   */
  private boolean onChangeBtnSend(MarketItemButtonsHomeBinding BtnSend, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBtnMonths(MarketItemButtonsHomeBinding BtnMonths, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBtnCredit(MarketItemButtonsHomeBinding BtnCredit, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock so changes made during this pass land in the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // Only a full rebind sets icons and titles. After invalidateAll the flags are 0x8, so the
        // block runs, while a lone btnSend change leaves 0x1 and skips it. Drawables are resolved
        // through AppCompatResources with the root view's context, and each title string contains
        // a line break.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnCredit.setIconsave(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.market_icn_delivery));
            this.btnCredit.setTitle("Env\u00edo\ngratuito");
            this.btnMonths.setIconsave(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.market_icn_pagos));
            this.btnMonths.setTitle("C\u00f3modos\npagos");
            this.btnSend.setIconsave(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.market_icn_credito));
            this.btnSend.setTitle("Credito\nExampleNet");
        }
    // Runs every child's pending bindings in this pass, whatever the flags were.
    executeBindingsOn(btnCredit);
    executeBindingsOn(btnSend);
    executeBindingsOn(btnMonths);
  }
}
