/*
 * Declares the view handles of the search-card layout and the static factories that create or
 * attach a binding for it. Every inflate overload calls ViewDataBinding.inflateInternal with
 * layout delivery__component_search_card, and every bind overload uses that same layout id. When
 * no component is passed, DataBindingUtil's default component is used. The constructor only stores
 * the views that a subclass extracts from the mapped layout. The rating chip is held as a nested
 * binding rather than as a plain view.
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
import com.google.android.material.chip.ChipGroup;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryComponentSearchCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final View curtain;

  @NonNull
  public final ChipGroup cvChipsGroup;

  @NonNull
  public final SimpleDraweeView ivSearchLogo;

  @NonNull
  public final TextView maskBusinessClosedMessage;

  /**
   * Binding of the included rating-chip layout; its own views are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final DeliveryComponentRatingChipStyleBinding restaurantRating;

  @NonNull
  public final TextView tvCategoryPrice;

  @NonNull
  public final TextView tvPromoTag;

  @NonNull
  public final TextView tvRestaurantName;

  @NonNull
  public final TextView tvTimePrice;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the view
   * references are final and set once here.
   */
  public DeliveryComponentSearchCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, View curtain, ChipGroup cvChipsGroup,
      SimpleDraweeView ivSearchLogo, TextView maskBusinessClosedMessage,
      DeliveryComponentRatingChipStyleBinding restaurantRating, TextView tvCategoryPrice,
      TextView tvPromoTag, TextView tvRestaurantName, TextView tvTimePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.curtain = curtain;
    this.cvChipsGroup = cvChipsGroup;
    this.ivSearchLogo = ivSearchLogo;
    this.maskBusinessClosedMessage = maskBusinessClosedMessage;
    this.restaurantRating = restaurantRating;
    this.tvCategoryPrice = tvCategoryPrice;
    this.tvPromoTag = tvPromoTag;
    this.tvRestaurantName = tvRestaurantName;
    this.tvTimePrice = tvTimePrice;
  }

  @NonNull
  public static DeliveryComponentSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null, in which case
    // nothing is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.delivery__component_search_card, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryComponentSearchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached and no
    // parent layout params are applied.
    return ViewDataBinding.<DeliveryComponentSearchCardBinding>inflateInternal(inflater, R.layout.delivery__component_search_card, null, false, component);
  }

  public static DeliveryComponentSearchCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryComponentSearchCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already exists; the cast relies on that view having been inflated from
    // this same layout.
    return (DeliveryComponentSearchCardBinding)bind(component, view, R.layout.delivery__component_search_card);
  }
}
