/*
 * Maps the inflated statistics card into 11 slots, including five included rows, and registers
 * those rows as child bindings. Invalidation, pending checks, lifecycle owner and execution are
 * passed down to the five children, so the card and its rows stay in step. On a full rebind it
 * writes the labels "1" to "5" into the rows. A change reported by a child sets that child's own
 * bit, and that bit only keeps hasPendingBindings true until the next execute.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryComponentStatisticsBindingImpl extends DeliveryComponentStatisticsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 11 slots: 0 is the root card, 1 the ConstraintLayout that holds the includes, 2 to 6 the
    // included rows and 7 to 10 the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // Declares that slot 1 contains five delivery_item_statistics includes, stored as child
    // bindings in slots 2 to 6.
    sIncludes.setIncludes(1, 
            new String[] {"delivery_item_statistics", "delivery_item_statistics", "delivery_item_statistics", "delivery_item_statistics", "delivery_item_statistics"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.delivery_item_statistics, R.layout.delivery_item_statistics,
                R.layout.delivery_item_statistics, R.layout.delivery_item_statistics,
                R.layout.delivery_item_statistics});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_score, 7);
    sViewsWithIds.put(R.id.rating_statistics, 8);
    sViewsWithIds.put(R.id.number_statistics, 9);
    sViewsWithIds.put(R.id.view2, 10);
  }
  @NonNull
  private final CardView mboundView0;
  @NonNull
  private final ConstraintLayout mboundView1;

  /**
   * Bits: 0x1 qualificationOne, 0x2 Five, 0x4 Three, 0x8 Four, 0x10 Two and 0x20 full rebind; it
   * starts at -1 until invalidateAll narrows it.
   */
  private long mDirtyFlags = -1L;

  public DeliveryComponentStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private DeliveryComponentStatisticsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 is the number of observed local fields, one per child row, with ids 0 to 4. By slot, Five
    // is row 2, Four 3, Three 4, Two 5 and One 6, so in the layout the rows run from five down to
    // one.
    super(bindingComponent, root, 5
        , (TextView) bindings[9]
        , (DeliveryItemStatisticsBinding) bindings[2]
        , (DeliveryItemStatisticsBinding) bindings[3]
        , (DeliveryItemStatisticsBinding) bindings[6]
        , (DeliveryItemStatisticsBinding) bindings[4]
        , (DeliveryItemStatisticsBinding) bindings[5]
        , (RatingBar) bindings[8]
        , (TextView) bindings[7]
        , (View) bindings[10]
        );
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Each child is made a contained binding so that a rebind it requests is routed through this
    // binding.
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
        // Only the full-rebind bit is set, which makes executeBindings rewrite all five labels.
        // The children are invalidated as well because each keeps its own dirty flags.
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
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The card counts as pending while any row still has work, even after its own flags are
    // cleared.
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
    // The owner is passed to each child so all five rows observe with the same owner as the card.
    super.setLifecycleOwner(lifecycleOwner);
    qualificationFive.setLifecycleOwner(lifecycleOwner);
    qualificationFour.setLifecycleOwner(lifecycleOwner);
    qualificationThree.setLifecycleOwner(lifecycleOwner);
    qualificationTwo.setLifecycleOwner(lifecycleOwner);
    qualificationOne.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids map to children out of row order: 0 One, 1 Five, 2 Three, 3 Four and 4 Two.
    // Any other id returns false.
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
   * Only a whole-object change (BR._all) is recorded, as bit 0x2. Any other field id returns
   * false, so no rebind follows. The four handlers below work the same way, each with its own bit.
   */
  private boolean onChangeQualificationFive(DeliveryItemStatisticsBinding QualificationFive, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
  private boolean onChangeQualificationThree(DeliveryItemStatisticsBinding QualificationThree, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeQualificationOne(DeliveryItemStatisticsBinding QualificationOne, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
    // Taking a snapshot and clearing under the lock means a flag set while bindings run survives
    // to the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: right after construction the flags are 0x20, so all labels are written. If only
    // qualificationTwo reports a change later, the flags are 0x10 and the labels are left as they
    // are.
    if ((dirtyFlags & 0x20L) != 0) {
      this.qualificationFive.setQualification("5");
      this.qualificationFour.setQualification("4");
      this.qualificationOne.setQualification("1");
      this.qualificationThree.setQualification("3");
      this.qualificationTwo.setQualification("2");
    }
    // The children run after their labels are set, so their views show the new values in the same
    // pass.
    executeBindingsOn(qualificationFive);
    executeBindingsOn(qualificationFour);
    executeBindingsOn(qualificationThree);
    executeBindingsOn(qualificationTwo);
    executeBindingsOn(qualificationOne);
  }
}
