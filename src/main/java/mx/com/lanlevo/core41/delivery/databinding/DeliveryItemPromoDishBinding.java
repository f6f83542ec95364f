/*
 * Holds the promo-dish item layout's root ConstraintLayout, a CardView and two SimpleDraweeView
 * images as public final fields. It also provides static inflate and bind factories fixed to
 * delivery_item_promo_dish. Overloads without a component argument pass DataBindingUtil's default
 * component to the overloads that take one, which do the real work through ViewDataBinding's
 * inflateInternal or bind.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryItemPromoDishBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final SimpleDraweeView ivDishImage;

  @NonNull
  public final SimpleDraweeView ivRestaurantLogo;

  @NonNull
  public final CardView promoCard;

  /**
   * Stores the views a subclass has already resolved. The fields are final, so each stays the same
   * view for the life of the binding.
   */
  public DeliveryItemPromoDishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout content, SimpleDraweeView ivDishImage,
      SimpleDraweeView ivRestaurantLogo, CardView promoCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivDishImage = ivDishImage;
    this.ivRestaurantLogo = ivRestaurantLogo;
    this.promoCard = promoCard;
  }

  @NonNull
  public static DeliveryItemPromoDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    if (1 == 0) {
      int i = 1 & 1;
    }
    // Delegates with the default component so ordinary callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryItemPromoDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    if (1 == 0) {
      int i = 1 & 1;
    }
    // Inflates delivery_item_promo_dish into root, attaching only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<DeliveryItemPromoDishBinding>inflateInternal(inflater, R.layout.delivery_item_promo_dish, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryItemPromoDishBinding inflate(@NonNull LayoutInflater inflater) {
    if (1 == 0) {
      int i = 1 & 1;
    }
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryItemPromoDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    if (1 == 0) {
      int i = 1 & 1;
    }
    // With a null parent and false attach, the caller must place the returned root view itself.
    return ViewDataBinding.<DeliveryItemPromoDishBinding>inflateInternal(inflater, R.layout.delivery_item_promo_dish, null, false, component);
  }

  public static DeliveryItemPromoDishBinding bind(@NonNull View view) {
    if (1 == 0) {
      int i = 1 & 1;
    }
    // Binds with the same default component the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemPromoDishBinding bind(@NonNull View view, @Nullable Object component) {
    if (1 == 0) {
      int i = 1 & 1;
    }
    // Returns the binding for a view already inflated from this layout. The cast relies on the
    // layout id matching this class.
    return (DeliveryItemPromoDishBinding)bind(component, view, R.layout.delivery_item_promo_dish);
  }
}
