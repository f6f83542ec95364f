/*
 * Gives typed, non-null access to the ten views with ids in the delivery_component_bottom_curtain
 * layout, and provides the static entry points that create the binding. Each inflate overload and
 * bind passes that layout id to the data binding library. The library builds or walks the view
 * tree, maps every view with an id into a slot array, and creates the concrete subclass, whose
 * constructor calls the one here to fill the public fields. Overloads without a component argument
 * forward the default component from DataBindingUtil, so every inflate path ends in
 * inflateInternal and bind ends in the base bind.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryComponentBottomCurtainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomCurtainView;

  @NonNull
  public final LinearLayout bottomCurtainViewOverlap;

  @NonNull
  public final MaterialCardView bottomSheetMenu;

  @NonNull
  public final ConstraintLayout cardArea;

  @NonNull
  public final LinearLayout containerFragmentBottomCard;

  @NonNull
  public final CoordinatorLayout contentCoordinator;

  @NonNull
  public final FrameLayout deliveryCurtaninData;

  @NonNull
  public final View hanger;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final ConstraintLayout mainContent;

  /**
   * Each field is assigned once, here. Every argument is a view taken from the slot array built
   * when the inflated tree was mapped, so the fields point into the existing tree rather than to
   * new views.
   */
  public DeliveryComponentBottomCurtainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomCurtainView, LinearLayout bottomCurtainViewOverlap,
      MaterialCardView bottomSheetMenu, ConstraintLayout cardArea,
      LinearLayout containerFragmentBottomCard, CoordinatorLayout contentCoordinator,
      FrameLayout deliveryCurtaninData, View hanger, FrameLayout loading,
      ConstraintLayout mainContent) {
    // _localFieldCount is the number of observable local fields the base class tracks; the
    // concrete subclass passes 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCurtainView = bottomCurtainView;
    this.bottomCurtainViewOverlap = bottomCurtainViewOverlap;
    this.bottomSheetMenu = bottomSheetMenu;
    this.cardArea = cardArea;
    this.containerFragmentBottomCard = containerFragmentBottomCard;
    this.contentCoordinator = contentCoordinator;
    this.deliveryCurtaninData = deliveryCurtaninData;
    this.hanger = hanger;
    this.loading = loading;
    this.mainContent = mainContent;
  }

  @NonNull
  public static DeliveryComponentBottomCurtainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add the returned root to a container
    // itself, and no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentBottomCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast is needed because inflateInternal returns the base ViewDataBinding type.
    return (DeliveryComponentBottomCurtainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.delivery_component_bottom_curtain, null, false, bindingComponent);
  }

  @NonNull
  public static DeliveryComponentBottomCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, attachToRoot true adds the inflated tree to root at once; false uses
    // root only to supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentBottomCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DeliveryComponentBottomCurtainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.delivery_component_bottom_curtain, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of a tree already inflated from this layout.
   */
  public static DeliveryComponentBottomCurtainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryComponentBottomCurtainBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Goes through the base bind with this layout id, so the object returned is the subclass made
    // for this layout.
    return (DeliveryComponentBottomCurtainBinding)bind(bindingComponent, view, R.layout.delivery_component_bottom_curtain);
  }
}
