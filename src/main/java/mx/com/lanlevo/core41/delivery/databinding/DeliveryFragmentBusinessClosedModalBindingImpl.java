/*
 * Binds the business-closed modal layout: it maps the inflated view tree into the base binding's
 * fields, embeds one included action-button binding and sets that button's text. A long of dirty
 * flags tracks two bits: 0x1 when the included binding reports a whole-binding change, and 0x2 for
 * the constant button text. invalidateAll sets only the text bit and requests a rebind.
 * executeBindings takes and clears the flags, applies the text if needed, then runs the included
 * binding's own pending work.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.strings.StringVault;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryFragmentBusinessClosedModalBindingImpl extends DeliveryFragmentBusinessClosedModalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots match binding indices 0–8; slot 1, the content container, includes one layout
    // whose binding lands at index 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
            new String[] {StringVault.decryptSafe("103628")},
            new int[] {2},
            new int[] {R.layout.delivery_component_button_action});
    // Views that have ids but no expressions get fixed indices 3–8, which the private constructor
    // casts to their field types.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hanger, 3);
    sViewsWithIds.put(R.id.business_closed_modal_title, 4);
    sViewsWithIds.put(R.id.business_closed_modal_detail, 5);
    sViewsWithIds.put(R.id.space, 6);
    sViewsWithIds.put(R.id.business_closed_modal_options_open_now_label, 7);
    sViewsWithIds.put(R.id.rv_business_opened, 8);
  }
  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  public DeliveryFragmentBusinessClosedModalBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root using the two tables above and returns nine objects in index
    // order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DeliveryFragmentBusinessClosedModalBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 1 is the count of observed local fields: only the included button binding, seen as
    // localFieldId 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.view.View) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.Space) bindings[6]
        );
    // Links the included binding to this one as its container.
    setContainedBinding(this.btnNotificationIsOpen);
    // Clears the tag used while mapping so it is not left on the view.
    this.contentCoordinator.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so only 0x2 remains; dropping 0x1 loses nothing because
        // executeBindings runs the included binding on every pass.
        mDirtyFlags = 0x2L;
    }
    btnNotificationIsOpen.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The included binding's pending work counts too, since executeBindings always runs it.
    if (btnNotificationIsOpen.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so any id is accepted and nothing is stored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes the same lifecycle.
    btnNotificationIsOpen.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBtnNotificationIsOpen((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBtnNotificationIsOpen(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding BtnNotificationIsOpen, int fieldId) {
    // Only BR._all marks flag 0x1 and schedules a rebind; any other field id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so changes arriving during binding set fresh flags for a
    // later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With flags 0x1 alone the text is skipped; it is set after invalidateAll or from the all-ones
    // starting value.
    if ((dirtyFlags & 0x2L) != 0) {
      this.btnNotificationIsOpen.setBtnText(StringVault.decryptSafe("103629"));
    }
    ViewDataBinding.executeBindingsOn(btnNotificationIsOpen);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): btnNotificationIsOpen
      flag 1 (0x2L): null
    flag mapping end*/
}
