/*
 * Holds typed references to the rating bar, the DeliveryChipsScore view and the skip text view of
 * the delivery_score_generic layout, plus static factories that inflate that layout or bind a view
 * already inflated from it. The overloads without a component fetch the default one and forward to
 * the deprecated versions, which call the data binding library with the layout id. The concrete
 * subclass resolves the views and calls this constructor.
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

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryChipsScore;

public abstract class DeliveryScoreGenericBinding extends ViewDataBinding {
  @NonNull
  public final DeliveryChipsScore cvChipsPromotion;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView txtSkip;

  /**
   * Parameters run cvChipsPromotion, ratingBar, txtSkip, which is not the order of their mapped
   * slots in the subclass, so callers must match views by parameter rather than by slot number.
   */
  public DeliveryScoreGenericBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DeliveryChipsScore cvChipsPromotion, RatingBar ratingBar, TextView txtSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvChipsPromotion = cvChipsPromotion;
    this.ratingBar = ratingBar;
    this.txtSkip = txtSkip;
  }

  @NonNull
  public static DeliveryScoreGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryScoreGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the new layout becomes a child of root.
    return ViewDataBinding.<DeliveryScoreGenericBinding>inflateInternal(inflater, R.layout.delivery_score_generic, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryScoreGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryScoreGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null parent and attachToRoot false, leaving the view unattached.
    return ViewDataBinding.<DeliveryScoreGenericBinding>inflateInternal(inflater, R.layout.delivery_score_generic, null, false, component);
  }

  public static DeliveryScoreGenericBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryScoreGenericBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this view, relying on the view coming from
    // delivery_score_generic.
    return (DeliveryScoreGenericBinding)bind(component, view, R.layout.delivery_score_generic);
  }
}
