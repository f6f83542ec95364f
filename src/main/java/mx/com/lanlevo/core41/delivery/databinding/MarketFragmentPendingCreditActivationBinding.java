/*
 * Holds typed references to the ten views of the market__fragment_pending_credit_activation
 * layout, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. The overloads without a component fill in DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The fields are final and set once, by
 * whichever subclass passes the views to the constructor, such as
 * MarketFragmentPendingCreditActivationBindingImpl.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;

/**
 * Abstract so that a subclass does the lookup of each view and hands the found instances to the
 * constructor; callers use the public fields directly instead of findViewById.
 */
public abstract class MarketFragmentPendingCreditActivationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView deliveryPoliceTitle;

  @NonNull
  public final FrameLayout icon;

  /**
   * Both image fields use Fresco's SimpleDraweeView rather than a plain ImageView.
   */
  @NonNull
  public final SimpleDraweeView iconOrderRequesting;

  @NonNull
  public final SimpleDraweeView iconOrderRequestingMarket;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView noOrder;

  @NonNull
  public final TextView noPedido;

  @NonNull
  public final TextView numberOrder;

  @NonNull
  public final Button zalvifenActive;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass passes
   * 0 because nothing in this layout is observed.
   */
  public MarketFragmentPendingCreditActivationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, TextView deliveryPoliceTitle,
      FrameLayout icon, SimpleDraweeView iconOrderRequesting,
      SimpleDraweeView iconOrderRequestingMarket, ImageView imageView8, TextView noOrder,
      TextView noPedido, TextView numberOrder, Button zalvifenActive) {
    // Java requires the superclass call first, so the base binding is set up before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.deliveryPoliceTitle = deliveryPoliceTitle;
    this.icon = icon;
    this.iconOrderRequesting = iconOrderRequesting;
    this.iconOrderRequestingMarket = iconOrderRequestingMarket;
    this.imageView8 = imageView8;
    this.noOrder = noOrder;
    this.noPedido = noPedido;
    this.numberOrder = numberOrder;
    this.zalvifenActive = zalvifenActive;
  }

  @NonNull
  public static MarketFragmentPendingCreditActivationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component supplied instead of
    // one from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketFragmentPendingCreditActivationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The root and attachToRoot arguments go through to the inflater, so a non-null root with
    // attachToRoot false still supplies layout parameters without adding the view.
    return ViewDataBinding.<MarketFragmentPendingCreditActivationBinding>inflateInternal(inflater, R.layout.market__fragment_pending_credit_activation, root, attachToRoot, component);
  }

  @NonNull
  public static MarketFragmentPendingCreditActivationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketFragmentPendingCreditActivationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root's layout_ attributes from XML are not applied until the view is
    // added to a parent elsewhere.
    return ViewDataBinding.<MarketFragmentPendingCreditActivationBinding>inflateInternal(inflater, R.layout.market__fragment_pending_credit_activation, null, false, component);
  }

  public static MarketFragmentPendingCreditActivationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketFragmentPendingCreditActivationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding returns for this layout id is of this
    // type.
    return (MarketFragmentPendingCreditActivationBinding)bind(component, view, R.layout.market__fragment_pending_credit_activation);
  }
}
