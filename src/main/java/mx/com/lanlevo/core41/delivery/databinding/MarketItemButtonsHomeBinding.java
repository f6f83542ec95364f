/*
 * Gives typed handles to the three views of market_item_buttons_home and holds two bindable
 * values: a Drawable, iconsave, and a String, title. Static inflate and bind overloads either
 * build the layout or attach to an existing view. Those without a component use DataBindingUtil's
 * default and forward to the ones that pass the layout id to ViewDataBinding. Both setters are
 * left to the subclass, which records the change and schedules a rebind. The getters return the
 * stored fields.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class MarketItemButtonsHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerModule;

  @NonNull
  public final SimpleDraweeView icImage;

  @NonNull
  public final TextView txtFavorites;

  /**
   * Holds the drawable last given to setIconsave and is null until then. Writing this field
   * directly skips the rebind of icImage.
   */
  @Bindable
  public Drawable mIconsave;

  /**
   * Holds the text last given to setTitle and is null until then. Writing this field directly
   * skips the rebind of txtFavorites.
   */
  @Bindable
  public String mTitle;

  public MarketItemButtonsHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerModule,
      SimpleDraweeView icImage, TextView txtFavorites) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerModule = containerModule;
    this.icImage = icImage;
    this.txtFavorites = txtFavorites;
  }

  /**
   * The implementation stores the drawable, sets its own dirty bit and requests a rebind. The
   * image appears in icImage only when executeBindings runs.
   */
  public abstract void setIconsave(@Nullable Drawable iconsave);

  @Nullable
  public Drawable getIconsave() {
    // Returns the stored value right away, even if icImage has not been updated yet.
    return mIconsave;
  }

  /**
   * The implementation works like setIconsave but uses a separate dirty bit, so changing the title
   * alone does not reset the image.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static MarketItemButtonsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemButtonsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the layout id market_item_buttons_home.
    return ViewDataBinding.<MarketItemButtonsHomeBinding>inflateInternal(inflater, R.layout.market_item_buttons_home, root, attachToRoot, component);
  }

  @NonNull
  public static MarketItemButtonsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemButtonsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root unattached and without parent layout params.
    return ViewDataBinding.<MarketItemButtonsHomeBinding>inflateInternal(inflater, R.layout.market_item_buttons_home, null, false, component);
  }

  public static MarketItemButtonsHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemButtonsHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built, so the view must come from
    // market_item_buttons_home.
    return (MarketItemButtonsHomeBinding)bind(component, view, R.layout.market_item_buttons_home);
  }
}
