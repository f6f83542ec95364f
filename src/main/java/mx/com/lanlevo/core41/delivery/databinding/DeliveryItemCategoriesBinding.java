/*
 * Exposes the card, logo and name views of the delivery_item_categories layout and offers static
 * bind and inflate factories. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one. Those overloads pass the layout
 * id to ViewDataBinding's bind or inflateInternal and cast the result back to this type.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;

/**
 * Abstract, so instances come from bind or inflate, which build the layout's concrete binding.
 */
public abstract class DeliveryItemCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final SimpleDraweeView sdCategoryLogo;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * Keeps the three views exactly as given, with no null check; the superclass keeps the root.
   */
  public DeliveryItemCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, SimpleDraweeView sdCategoryLogo,
      TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.sdCategoryLogo = sdCategoryLogo;
    this.tvCategoryName = tvCategoryName;
  }

  /**
   * Binds an already inflated view of this layout with the default component, which may be null.
   */
  public static DeliveryItemCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root receives the inflated item only when attachToRoot is true; otherwise it supplies layout
   * parameters.
   */
  @NonNull
  public static DeliveryItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the lookup produce this layout's binding, which the cast relies on.
    return (DeliveryItemCategoriesBinding)bind(component, view, R.layout.delivery_item_categories);
  }

  /**
   * Explicit-component version of the three-argument inflate; a null component is accepted.
   */
  @Deprecated
  @NonNull
  public static DeliveryItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeliveryItemCategoriesBinding)inflateInternal(inflater, R.layout.delivery_item_categories, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no container layout parameters yet.
   */
  @NonNull
  public static DeliveryItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached view; the caller must attach getRoot() to a
    // parent.
    return (DeliveryItemCategoriesBinding)inflateInternal(inflater, R.layout.delivery_item_categories, null, false, component);
  }
}
