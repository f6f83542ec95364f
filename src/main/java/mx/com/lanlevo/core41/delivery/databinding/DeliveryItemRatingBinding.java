/*
 * Gives typed access to the views of the delivery_item_rating layout: a SimpleDraweeView logo, a
 * RatingBar and a TextView. It creates or attaches bindings for that layout. The four inflate
 * overloads reach inflateInternal with this layout id, and the two bind overloads reach
 * ViewDataBinding.bind. The overloads without a component argument substitute DataBindingUtil's
 * default. The concrete subclass finds the views and passes them to the constructor.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryItemRatingBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivBusinessLogo;

  @NonNull
  public final RatingBar ratingBar3;

  @NonNull
  public final TextView textView17;

  public DeliveryItemRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ivBusinessLogo, RatingBar ratingBar3, TextView textView17) {
    // The local field count is forwarded unchanged; the concrete binding uses 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBusinessLogo = ivBusinessLogo;
    this.ratingBar3 = ratingBar3;
    this.textView17 = textView17;
  }

  @NonNull
  public static DeliveryItemRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryItemRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent; otherwise parent only
    // provides layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryItemRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DeliveryItemRatingBinding>inflateInternal(inflater, R.layout.delivery_item_rating, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DeliveryItemRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeliveryItemRatingBinding>inflateInternal(inflater, R.layout.delivery_item_rating, null, false, component);
  }

  public static DeliveryItemRatingBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the view must be the root of a delivery_item_rating
    // layout for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemRatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeliveryItemRatingBinding)bind(component, view, R.layout.delivery_item_rating);
  }
}
