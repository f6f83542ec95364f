package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import mx.com.lanlevo.core41.delivery.R;

/**
 * Binding for delivery_component_dishes_score.
 */
public abstract class DeliveryComponentDishesScoreBinding extends ViewDataBinding {
  @NonNull
  public final DeliveryComponentButtonActionBinding btnRaiting;

  @NonNull
  public final SimpleDraweeView imgBusinessLogo;

  @NonNull
  public final RecyclerView rvDishesScore;

  @NonNull
  public final TextView txtNameBusiness;

  @NonNull
  public final ProgressBar viTime;

  protected DeliveryComponentDishesScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, DeliveryComponentButtonActionBinding btnRaiting, SimpleDraweeView imgBusinessLogo, RecyclerView rvDishesScore, TextView txtNameBusiness, ProgressBar viTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRaiting = btnRaiting;
    this.imgBusinessLogo = imgBusinessLogo;
    this.rvDishesScore = rvDishesScore;
    this.txtNameBusiness = txtNameBusiness;
    this.viTime = viTime;
  }

  @NonNull
  public static DeliveryComponentDishesScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryComponentDishesScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryComponentDishesScoreBinding>inflateInternal(inflater, R.layout.delivery_component_dishes_score, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryComponentDishesScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryComponentDishesScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeliveryComponentDishesScoreBinding>inflateInternal(inflater, R.layout.delivery_component_dishes_score, null, false, component);
  }

  public static DeliveryComponentDishesScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryComponentDishesScoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeliveryComponentDishesScoreBinding)bind(component, view, R.layout.delivery_component_dishes_score);
  }
}
