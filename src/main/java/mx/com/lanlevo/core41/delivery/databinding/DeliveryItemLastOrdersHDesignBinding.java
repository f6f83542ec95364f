/*
 * Declares the view fields for the horizontal last-orders item and the static entry points that
 * turn a view or an inflation into this binding. Each bind or inflate overload without a component
 * argument passes DataBindingUtil's default component to the deprecated overload that takes one.
 * Those overloads cast the library result of bind or inflateInternal for layout
 * delivery_item_last_orders_h_design. The fields are final and set once by the constructor, which
 * a concrete subclass calls with views it has already located.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryItemLastOrdersHDesignBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final SimpleDraweeView ivProductImage;

  /**
   * Holds the binding of the included rating-chip layout rather than a plain view, so the subclass
   * forwards invalidation, pending checks, lifecycle owner and execution to it.
   */
  @NonNull
  public final DeliveryComponentRatingChipStyleBinding productRating;

  @NonNull
  public final TextView tvHeaderProductDescription;

  @NonNull
  public final TextView tvProductCost;

  @NonNull
  public final TextView tvProductName;

  /**
   * The constructor only stores what it is given; the subclass decides how many observable fields
   * are watched and supplies each view already found.
   */
  public DeliveryItemLastOrdersHDesignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, Guideline guideline9, SimpleDraweeView ivProductImage,
      DeliveryComponentRatingChipStyleBinding productRating, TextView tvHeaderProductDescription,
      TextView tvProductCost, TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.guideline9 = guideline9;
    this.ivProductImage = ivProductImage;
    this.productRating = productRating;
    this.tvHeaderProductDescription = tvHeaderProductDescription;
    this.tvProductCost = tvProductCost;
    this.tvProductName = tvProductName;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static DeliveryItemLastOrdersHDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryItemLastOrdersHDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemLastOrdersHDesignBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeliveryItemLastOrdersHDesignBinding)bind(component, view, R.layout.delivery_item_last_orders_h_design);
  }

  @Deprecated
  @NonNull
  public static DeliveryItemLastOrdersHDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeliveryItemLastOrdersHDesignBinding)inflateInternal(inflater, R.layout.delivery_item_last_orders_h_design, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryItemLastOrdersHDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryItemLastOrdersHDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the tree detached, so the root's XML layout parameters are
    // not applied.
    return (DeliveryItemLastOrdersHDesignBinding)inflateInternal(inflater, R.layout.delivery_item_last_orders_h_design, null, false, component);
  }
}
