/*
 * Concrete binding for the statistics layout that manages five included item bindings as children.
 * The constructor maps the views, registers each include as a contained binding, then calls
 * invalidateAll, which marks this binding and every child dirty. On rebind, executeBindings pushes
 * the level labels "1" to "5" into the includes only when the full-rebind bit 0x20 is set, and
 * then runs each child's own pending bindings. A child that reports a whole-object change through
 * onFieldChange sets its own bit, 0x1 to 0x10, in mDirtyFlags.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class MarketComponentStatisticsBindingImpl extends MarketComponentStatisticsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the 10 binding slots. The includes sit under the slot-0 root in slots 1 to 5, each
    // inflated from delivery_item_statistics. The constructor reads slot 1 as qualificationFive,
    // slot 2 as Four, slot 3 as Three, slot 4 as Two and slot 5 as One.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"delivery_item_statistics", "delivery_item_statistics", "delivery_item_statistics", "delivery_item_statistics", "delivery_item_statistics"},
        new int[] {1, 2, 3, 4, 5},
        new int[] {R.layout.delivery_item_statistics, R.layout.delivery_item_statistics, R.layout.delivery_item_statistics, R.layout.delivery_item_statistics, R.layout.delivery_item_statistics});
    sViewsWithIds = new SparseIntArray();
    // Views found by id take slots 6 to 9, after the includes, so the array size of 10 covers slot
    // 9.
    sViewsWithIds.put(R.DeliveryResourceIds.txt_score, 6);
    sViewsWithIds.put(R.DeliveryResourceIds.rating_statistics, 7);
    sViewsWithIds.put(R.DeliveryResourceIds.number_statistics, 8);
    sViewsWithIds.put(R.DeliveryResourceIds.btn_add_score, 9);
  }
  /**
   * Root ConstraintLayout from slot 0, kept so its tag can be cleared.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bits: 0x1 One, 0x2 Five, 0x4 Three, 0x8 Four, 0x10 Two, 0x20 full rebind. Starts with all bits
   * set until the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public MarketComponentStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private MarketComponentStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 5
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (DeliveryItemStatisticsBinding) bindings[1]
            , (DeliveryItemStatisticsBinding) bindings[2]
            , (DeliveryItemStatisticsBinding) bindings[5]
            , (DeliveryItemStatisticsBinding) bindings[3]
            , (DeliveryItemStatisticsBinding) bindings[4]
            , (RatingBar) bindings[7]
            , (TextView) bindings[6]
            );
      this.mboundView0 = (ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      // Links each child to this binding so that a child's rebind requests are routed through this
      // parent and run in its pass.
      setContainedBinding(this.qualificationFive);
      setContainedBinding(this.qualificationFour);
      setContainedBinding(this.qualificationOne);
      setContainedBinding(this.qualificationThree);
      setContainedBinding(this.qualificationTwo);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Plain assignment drops any per-child bits, since a full rebind covers them. Each child
          // is then invalidated so its own bindings rerun as well.
          mDirtyFlags = 0x20L;
      }
      qualificationFive.invalidateAll();
      qualificationFour.invalidateAll();
      qualificationThree.invalidateAll();
      qualificationTwo.invalidateAll();
      qualificationOne.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      // True if this binding or any of the five children still has work queued. The first child
      // found dirty ends the check.
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      if (qualificationFive.hasPendingBindings()) {
          return true;
      }
      if (qualificationFour.hasPendingBindings()) {
          return true;
      }
      if (qualificationThree.hasPendingBindings()) {
          return true;
      }
      if (qualificationTwo.hasPendingBindings()) {
          return true;
      }
      if (qualificationOne.hasPendingBindings()) {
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
      // Forwards the owner to every child so their observation follows the same lifecycle as this
      // binding.
      super.setLifecycleOwner(lifecycleOwner);
      qualificationFive.setLifecycleOwner(lifecycleOwner);
      qualificationFour.setLifecycleOwner(lifecycleOwner);
      qualificationThree.setLifecycleOwner(lifecycleOwner);
      qualificationTwo.setLifecycleOwner(lifecycleOwner);
      qualificationOne.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids are numbered 0 One, 1 Five, 2 Three, 3 Four, 4 Two. Any other id returns
    // false, which requests no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeQualificationOne((DeliveryItemStatisticsBinding) object, fieldId);
      case 1 :
        return onChangeQualificationFive((DeliveryItemStatisticsBinding) object, fieldId);
      case 2 :
        return onChangeQualificationThree((DeliveryItemStatisticsBinding) object, fieldId);
      case 3 :
        return onChangeQualificationFour((DeliveryItemStatisticsBinding) object, fieldId);
      case 4 :
        return onChangeQualificationTwo((DeliveryItemStatisticsBinding) object, fieldId);
    }
    return false;
  }
  /**
   * These five handlers react only to BR._all, meaning the whole child changed. They set that
   * child's bit and return true so the base class schedules a rebind. Any other fieldId returns
   * false and leaves the flags unchanged.
   */
  private boolean onChangeQualificationOne(DeliveryItemStatisticsBinding QualificationOne, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeQualificationFive(DeliveryItemStatisticsBinding QualificationFive, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeQualificationThree(DeliveryItemStatisticsBinding QualificationThree, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeQualificationFour(DeliveryItemStatisticsBinding QualificationFour, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeQualificationTwo(DeliveryItemStatisticsBinding QualificationTwo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking a snapshot and clearing under the lock means a change that arrives during this pass
      // sets new bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // Example: after invalidateAll the flags are 0x20, so all five labels are set. If only
        // onChangeQualificationOne fired, the flags are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x20L) != 0) {
            this.qualificationFive.setQualification("5");
            this.qualificationFour.setQualification("4");
            this.qualificationOne.setQualification("1");
            this.qualificationThree.setQualification("3");
            this.qualificationTwo.setQualification("2");
        }
    // Runs each child's pending bindings in this same pass, whatever the flags were.
    executeBindingsOn(qualificationFive);
    executeBindingsOn(qualificationFour);
    executeBindingsOn(qualificationThree);
    executeBindingsOn(qualificationTwo);
    executeBindingsOn(qualificationOne);
  }
}
