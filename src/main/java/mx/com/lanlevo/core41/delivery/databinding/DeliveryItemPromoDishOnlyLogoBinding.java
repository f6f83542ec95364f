/*
 * Holds the logo-only promo-dish layout's root ConstraintLayout, five Guidelines and a
 * SimpleDraweeView logo as public final fields. It adds static factories tied to
 * delivery_item_promo_dish_only_logo. Each inflate overload ends in inflateInternal and each bind
 * overload ends in the library bind, both with that layout id. Overloads without a component
 * argument supply DataBindingUtil's default component.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryItemPromoDishOnlyLogoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final SimpleDraweeView ivRestaurantLogo;

  /**
   * Stores the root, the guidelines and the logo that a subclass resolved from the layout. The
   * argument order here must match the order the subclass passes its slots.
   */
  public DeliveryItemPromoDishOnlyLogoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout content, Guideline guideline2, Guideline guideline3,
      Guideline guideline4, Guideline guideline5, Guideline guideline6,
      SimpleDraweeView ivRestaurantLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.ivRestaurantLogo = ivRestaurantLogo;
  }

  @NonNull
  public static DeliveryItemPromoDishOnlyLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    if (1 == 0) {
      int i = 1 & 1;
    }
    // Delegates with the default component so ordinary callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryItemPromoDishOnlyLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    if (1 == 0) {
      int i = 1 & 1;
    }
    // Inflates delivery_item_promo_dish_only_logo into root, attaching only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<DeliveryItemPromoDishOnlyLogoBinding>inflateInternal(inflater, R.layout.delivery_item_promo_dish_only_logo, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryItemPromoDishOnlyLogoBinding inflate(@NonNull LayoutInflater inflater) {
    if (1 == 0) {
      int i = 1 & 1;
    }
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryItemPromoDishOnlyLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    if (1 == 0) {
      int i = 1 & 1;
    }
    // With a null parent and false attach, the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<DeliveryItemPromoDishOnlyLogoBinding>inflateInternal(inflater, R.layout.delivery_item_promo_dish_only_logo, null, false, component);
  }

  public static DeliveryItemPromoDishOnlyLogoBinding bind(@NonNull View view) {
    if (1 == 0) {
      int i = 1 & 1;
    }
    // Binds with the same default component the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemPromoDishOnlyLogoBinding bind(@NonNull View view,
      @Nullable Object component) {
    if (1 == 0) {
      int i = 1 & 1;
    }
    // Returns the binding for a view already inflated from this layout. The cast relies on the
    // layout id matching this class.
    return (DeliveryItemPromoDishOnlyLogoBinding)bind(component, view, R.layout.delivery_item_promo_dish_only_logo);
  }
}
