/*
 * Defines the abstract data binding for the score fragment layout. It exposes three included
 * sub-bindings and two views as final fields, which the constructor sets once from a subclass.
 * Static factories either inflate the delivery_fragment_score layout or attach to a view that is
 * already inflated, using the default binding component when the caller gives none.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryFragmentScoreBinding extends ViewDataBinding {
  /**
   * The three included bindings are child bindings for the include tags in the layout, not plain
   * views. The root's subclass must pass them in already resolved.
   */
  @NonNull
  public final DeliveryComponentBusinessScoreBinding componentBusinessScore;

  @NonNull
  public final DeliveryFragmentCommentsBinding componentComments;

  @NonNull
  public final DeliveryComponentDishesScoreBinding componentDishesScore;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtSkip;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then stores each
   * reference. Argument order matters, because a subclass passes entries by position from its
   * mapped binding array.
   */
  public DeliveryFragmentScoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeliveryComponentBusinessScoreBinding componentBusinessScore,
      DeliveryFragmentCommentsBinding componentComments,
      DeliveryComponentDishesScoreBinding componentDishesScore, ImageView imgClose,
      TextView txtSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentBusinessScore = componentBusinessScore;
    this.componentComments = componentComments;
    this.componentDishesScore = componentDishesScore;
    this.imgClose = imgClose;
    this.txtSkip = txtSkip;
  }

  @NonNull
  public static DeliveryFragmentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.delivery_fragment_score against root. attachToRoot decides
    // whether the new view is also added to root, or root only supplies layout parameters.
    return ViewDataBinding.<DeliveryFragmentScoreBinding>inflateInternal(inflater, R.layout.delivery_fragment_score, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryFragmentScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached view, so no parent layout parameters are applied to
    // it.
    return ViewDataBinding.<DeliveryFragmentScoreBinding>inflateInternal(inflater, R.layout.delivery_fragment_score, null, false, component);
  }

  public static DeliveryFragmentScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryFragmentScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view rather than inflating one. The cast holds only if the view came
    // from this layout.
    return (DeliveryFragmentScoreBinding)bind(component, view, R.layout.delivery_fragment_score);
  }
}
