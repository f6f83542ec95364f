/*
 * Concrete binding for the order type card: it maps the inflated tree into an eight-slot array,
 * gives slots 1 to 7 to the parent's view fields and keeps slot 0, the MaterialCardView root, for
 * itself. It has no variables and no observed fields, so its only state is the dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import mx.com.lanlevo.core41.delivery.R;

public class DeliveryItemOrderTypeCardBindingImpl extends DeliveryItemOrderTypeCardBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers follow these put calls; for example icon_favorites_next is slot 7, so the
    // constructor's first view argument is bindings[7].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.DeliveryResourceIds.iv_dish,1);
    sViewsWithIds.put(R.DeliveryResourceIds.tv_bussiness_name,2);
    sViewsWithIds.put(R.DeliveryResourceIds.tv_dishes_overview,3);
    sViewsWithIds.put(R.DeliveryResourceIds.tv_purchase_date,4);
    sViewsWithIds.put(R.DeliveryResourceIds.tv_cost,5);
    sViewsWithIds.put(R.DeliveryResourceIds.tv_state_info,6);
    sViewsWithIds.put(R.DeliveryResourceIds.icon_favorites_next,7);
  }

  @NonNull
  private final MaterialCardView rootLayout;

  /**
   * All bits stay set until the constructor's invalidateAll leaves only bit 0.
   */
  private long mDirtyFlags = -1;

  public DeliveryItemOrderTypeCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots cover the root plus the seven ids above, so index 7 stays within the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DeliveryItemOrderTypeCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: nothing is observed, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (SimpleDraweeView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        );
    // The root is cast to MaterialCardView, so the layout's top element must be of that type.
    this.rootLayout = (MaterialCardView) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
      // There are no expressions to evaluate, so clearing the flag is the whole execution.
      mDirtyFlags = 0;
    }
  }
}
