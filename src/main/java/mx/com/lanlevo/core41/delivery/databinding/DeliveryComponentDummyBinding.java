/*
 * Binds a bordered button layout to three bindable values: a border drawable, an icon drawable and
 * a flag saying whether the icon is shown. Getters read the public fields directly, while the
 * setters stay abstract so the subclass can mark the matching dirty bit and ask for a rebind.
 * Static inflate and bind helpers are the entry points for getting an instance.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryComponentDummyBinding extends ViewDataBinding {
  /**
   * Outer container; its background shows the border drawable.
   */
  @NonNull
  public final LinearLayout btnActionBordeed;

  /**
   * Null is read as false, so the icon is hidden until this is set to true.
   */
  @Bindable
  public Boolean mWithIcondummy;

  /**
   * Shown only while mWithIcondummy is true; otherwise the icon view's background is cleared.
   */
  @Bindable
  public Drawable mIcondummy;

  /**
   * Applied to btnActionBordeed as its background.
   */
  @Bindable
  public Drawable mBorderdummy;

  public DeliveryComponentDummyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnActionBordeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActionBordeed = btnActionBordeed;
  }

  /**
   * Assigning mWithIcondummy directly skips the dirty bit and the rebind that this setter
   * performs, so the view would not update.
   */
  public abstract void setWithIcondummy(@Nullable Boolean withIcondummy);

  @Nullable
  public Boolean getWithIcondummy() {
    return mWithIcondummy;
  }

  public abstract void setIcondummy(@Nullable Drawable icondummy);

  @Nullable
  public Drawable getIcondummy() {
    return mIcondummy;
  }

  public abstract void setBorderdummy(@Nullable Drawable borderdummy);

  @Nullable
  public Drawable getBorderdummy() {
    return mBorderdummy;
  }

  @NonNull
  public static DeliveryComponentDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryComponentDummyBinding>inflateInternal(inflater, R.layout.delivery_component_dummy, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryComponentDummyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout with no parent and leaves it unattached.
    return ViewDataBinding.<DeliveryComponentDummyBinding>inflateInternal(inflater, R.layout.delivery_component_dummy, null, false, component);
  }

  public static DeliveryComponentDummyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryComponentDummyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails with a cast error if the view came from a different layout.
    return (DeliveryComponentDummyBinding)bind(component, view, R.layout.delivery_component_dummy);
  }
}
