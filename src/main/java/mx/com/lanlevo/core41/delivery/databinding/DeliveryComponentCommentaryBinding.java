/*
 * Binding for the delivery_component_commentary layout that holds direct references to its views:
 * a ConstraintLayout, a Fresco SimpleDraweeView, four TextViews and two plain Views. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload
 * ends in ViewDataBinding.bind. A concrete subclass looks up the views and passes them to the
 * constructor. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryComponentCommentaryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final SimpleDraweeView iconUser;

  @NonNull
  public final TextView nameUser;

  @NonNull
  public final TextView tvRaiting;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view2;

  @NonNull
  public final View view8;

  /**
   * Receives views already found in the inflated hierarchy and stores each in a final field, so
   * callers reach them without findViewById; the component, root and local field count go to
   * ViewDataBinding.
   */
  public DeliveryComponentCommentaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, SimpleDraweeView iconUser,
      TextView nameUser, TextView tvRaiting, TextView txtBody, TextView txtTitle, View view2,
      View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.iconUser = iconUser;
    this.nameUser = nameUser;
    this.tvRaiting = tvRaiting;
    this.txtBody = txtBody;
    this.txtTitle = txtTitle;
    this.view2 = view2;
    this.view8 = view8;
  }

  @NonNull
  public static DeliveryComponentCommentaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the (inflater, component) overload, so the result has no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryComponentCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params; with attachToRoot true the inflated view is
    // also added to it.
    return ViewDataBinding.<DeliveryComponentCommentaryBinding>inflateInternal(inflater, R.layout.delivery_component_commentary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<DeliveryComponentCommentaryBinding>inflateInternal(inflater, R.layout.delivery_component_commentary, null, false, component);
  }

  public static DeliveryComponentCommentaryBinding bind(@NonNull View view) {
    // Binds to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryComponentCommentaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from delivery_component_commentary, because
    // that id selects which binding is built.
    return (DeliveryComponentCommentaryBinding)bind(component, view, R.layout.delivery_component_commentary);
  }
}
