/*
 * Exposes the views of the business score layout: a logo image, a name label, a progress bar, a
 * container and two nested bindings for included layouts. The static factories either bind a view
 * that is already inflated or inflate the layout. Each overload without a component argument
 * passes the library's default component to a deprecated overload, which does the work and casts
 * the result to this type.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryComponentBusinessScoreBinding extends ViewDataBinding {
  /**
   * Typed as the nested binding of the included button layout rather than as a view, so its
   * bindable properties can be set through it.
   */
  @NonNull
  public final DeliveryComponentButtonActionBinding btnRaiting;

  @NonNull
  public final SimpleDraweeView imgBusinessLogo;

  @NonNull
  public final ConstraintLayout raitingContainer;

  /**
   * Nested binding of the included score layout that sits inside raitingContainer.
   */
  @NonNull
  public final DeliveryScoreGenericBinding raitingContent;

  @NonNull
  public final TextView txtNameBusiness;

  @NonNull
  public final ProgressBar viTime;

  /**
   * Stores views that a subclass has already located; _localFieldCount tells the base class how
   * many observed fields the subclass tracks.
   */
  public DeliveryComponentBusinessScoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeliveryComponentButtonActionBinding btnRaiting,
      SimpleDraweeView imgBusinessLogo, ConstraintLayout raitingContainer,
      DeliveryScoreGenericBinding raitingContent, TextView txtNameBusiness, ProgressBar viTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRaiting = btnRaiting;
    this.imgBusinessLogo = imgBusinessLogo;
    this.raitingContainer = raitingContainer;
    this.raitingContent = raitingContent;
    this.txtNameBusiness = txtNameBusiness;
    this.viTime = viTime;
  }

  public static DeliveryComponentBusinessScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryComponentBusinessScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryComponentBusinessScoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeliveryComponentBusinessScoreBinding)bind(component, view, R.layout.delivery_component_business_score);
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentBusinessScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeliveryComponentBusinessScoreBinding)inflateInternal(inflater, R.layout.delivery_component_business_score, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryComponentBusinessScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentBusinessScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (DeliveryComponentBusinessScoreBinding)inflateInternal(inflater, R.layout.delivery_component_business_score, null, false, component);
  }
}
