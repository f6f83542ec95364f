/*
 * Concrete binding for the categories information layout, which also drives an included button
 * layout. mapBindings uses the include table to place that child binding in slot 1 and the id
 * table for slots 2 to 7, with the root in slot 0. The child is registered as local field 0, so
 * its changes reach onFieldChange. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to it. Dirty bit 0x2 stands for the one constant binding, the
 * button text, and bit 0x1 for a change in the child.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.strings.StringVault;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationSearchButton;

public class DeliveryItemCategoriesInformationBindingImpl extends DeliveryItemCategoriesInformationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The include sits under slot 0, the root. Its tag string is looked up in StringVault by key,
    // its binding goes in slot 1, and it inflates delivery_component_button_action.
    sIncludes.setIncludes(0
            , new String[] {StringVault.get("103675")}
            , new int[] {1}
            , new int[] {R.layout.delivery_component_button_action});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ic_banner, 2);
    sViewsWithIds.put(R.id.tv_promotion_restaurant, 3);
    sViewsWithIds.put(R.id.ic_nav_exit_app, 4);
    sViewsWithIds.put(R.id.in_search, 5);
    sViewsWithIds.put(R.id.guideline8, 6);
    sViewsWithIds.put(R.id.guideline10, 7);
  }

  private long mDirtyFlags = -1L;

  public DeliveryItemCategoriesInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DeliveryItemCategoriesInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (DeliveryComponentButtonActionBinding) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (Guideline) bindings[7]
        , (Guideline) bindings[6]
        , (SimpleDraweeView) bindings[2]
        , (DeliveryNavigationBackButton) bindings[4]
        , (DeliveryNavigationSearchButton) bindings[5]
        , (TextView) bindings[3]
        );
    // Makes the included binding a child of this one, so its rebind requests go through this
    // binding.
    setContainedBinding(this.btnBannerConoce);
    this.contentCoordinator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, so the next executeBindings writes the button text. The child is
        // invalidated too because it keeps its own flags.
        mDirtyFlags = 0x2L;
    }
    btnBannerConoce.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending child counts as pending here, because its bindings run inside this binding's
    // executeBindings.
    if (btnBannerConoce.hasPendingBindings()) {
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
    super.setLifecycleOwner(lifecycleOwner);
    btnBannerConoce.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBtnBannerConoce((DeliveryComponentButtonActionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBtnBannerConoce(DeliveryComponentButtonActionBinding ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Only a whole-object change of the child sets bit 0x1. That bit alone does not rewrite
          // the text, but the child still runs through executeBindingsOn on each pass.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means bits set by changes that arrive while bindings
      // run are kept for the next pass instead of lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: right after construction the flags are 0x2, so the text is set once. A later child
    // change gives 0x1, and 0x1 & 0x2 is 0, so the text is left as it is.
    if ((dirtyFlags & 0x2L) != 0) {
      btnBannerConoce.setBtnText(StringVault.get("103676"));
    }
    executeBindingsOn(btnBannerConoce);
  }
  /* flag mapping
      flag 0 (0x1L): btnBannerConoce
      flag 1 (0x2L): null
    flag mapping end*/
}
