/*
 * Concrete binding for the restaurant-details layout. mapBindings fills a twelve-slot array from
 * the root. It uses the include table for the four card layouts inside an inner ConstraintLayout
 * and the id table for the other views. The constructor passes the slots to the parent and
 * registers each card binding as a contained child. The layout has no expressions of its own, so
 * the dirty flags only record which child changed. Invalidation, pending checks, the lifecycle
 * owner and execution are all forwarded to the four children.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryFragmentDetailsRestaurantBindingImpl extends DeliveryFragmentDetailsRestaurantBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root ConstraintLayout and slot 1 is the inner one that holds the includes. The
    // four card bindings land in slots 2 to 5 in the listed order, and slots 6 to 11 come from the
    // id table.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, 
            new String[] {"delivery_component_address", "delivery_component_service_hours", "delivery_component_price", "delivery_component_reiting"},
            new int[] {2, 3, 4, 5},
            new int[] {mx.com.lanlevo.core41.delivery.R.layout.delivery_component_address,
                    R.layout.delivery_component_service_hours,
                    R.layout.delivery_component_price,
                    R.layout.delivery_component_reiting});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.DeliveryResourceIds.scrollView, 6);
    sViewsWithIds.put(R.DeliveryResourceIds.ic_nav_exit_app, 7);
    sViewsWithIds.put(R.DeliveryResourceIds.icon_order_requesting, 8);
    sViewsWithIds.put(R.DeliveryResourceIds.tv_name_restaurant, 9);
    sViewsWithIds.put(R.DeliveryResourceIds.tv_delivery_time, 10);
    sViewsWithIds.put(R.DeliveryResourceIds.guideline_21, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public DeliveryFragmentDetailsRestaurantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private DeliveryFragmentDetailsRestaurantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local fields are reserved, one per card binding. In onFieldChange their indices are 0
    // address, 1 reiting, 2 service hours and 3 price, which differs from the include order.
    super(bindingComponent, root, 4
        , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentAddressBinding) bindings[2]
        , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentReitingBinding) bindings[5]
        , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentServiceHoursBinding) bindings[3]
        , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentPriceBinding) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton) bindings[7]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        );
    // The inner container is kept only so its tag can be cleared; no public field exposes it.
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.constraintLayout.setTag(null);
    // Each card binding becomes a child of this one, so a rebind it requests is routed through
    // this binding.
    setContainedBinding(this.cardviewAddress);
    setContainedBinding(this.cardviewReiting);
    setContainedBinding(this.cardviewServiceHours);
    setContainedBinding(this.cardviewServicePrice);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the bit just above the four child bits 0x1 to 0x8, and only invalidation sets
        // it.
        mDirtyFlags = 0x10L;
    }
    cardviewAddress.invalidateAll();
    cardviewServiceHours.invalidateAll();
    cardviewServicePrice.invalidateAll();
    cardviewReiting.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checks the children in include order and returns at the first one with work pending.
    if (cardviewAddress.hasPendingBindings()) {
        return true;
    }
    if (cardviewServiceHours.hasPendingBindings()) {
        return true;
    }
    if (cardviewServicePrice.hasPendingBindings()) {
        return true;
    }
    if (cardviewReiting.hasPendingBindings()) {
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
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    cardviewAddress.setLifecycleOwner(lifecycleOwner);
    cardviewServiceHours.setLifecycleOwner(lifecycleOwner);
    cardviewServicePrice.setLifecycleOwner(lifecycleOwner);
    cardviewReiting.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // For example, a whole-binding change on the price card arrives as local field 3, goes to
    // onChangeCardviewServicePrice and ORs 0x8 into the flags. Any unlisted local field id returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeCardviewAddress((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentAddressBinding) object, fieldId);
      case 1 :
        return onChangeCardviewReiting((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentReitingBinding) object, fieldId);
      case 2 :
        return onChangeCardviewServiceHours((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentServiceHoursBinding) object, fieldId);
      case 3 :
        return onChangeCardviewServicePrice((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentPriceBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCardviewAddress(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentAddressBinding CardviewAddress, int fieldId) {
    // Only a whole-binding notification dirties this binding; a specific field id returns false
    // and changes nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCardviewReiting(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentReitingBinding CardviewReiting, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCardviewServiceHours(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentServiceHoursBinding CardviewServiceHours, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCardviewServicePrice(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentPriceBinding CardviewServicePrice, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears every flag without reading it, since no view here depends on the flags. Each child
    // then runs its own pending bindings.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(cardviewAddress);
    executeBindingsOn(cardviewServiceHours);
    executeBindingsOn(cardviewServicePrice);
    executeBindingsOn(cardviewReiting);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
