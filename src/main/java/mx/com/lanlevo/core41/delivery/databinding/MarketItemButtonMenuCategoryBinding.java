/*
 * Gives typed handles to the five views of market__item_button_menu_category and holds one
 * bindable String, title. Static factories either inflate the layout or bind a view that already
 * exists. Overloads that take no component use DataBindingUtil's default one and forward to the
 * overloads that pass the layout id to ViewDataBinding. setTitle is left to the subclass, which
 * stores the value and schedules a rebind. getTitle returns whatever was last stored.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class MarketItemButtonMenuCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerModule;

  @NonNull
  public final SimpleDraweeView iconFavorites;

  @NonNull
  public final ImageView iconFavoritesNext;

  @NonNull
  public final TextView txtFavorites;

  @NonNull
  public final View view2;

  /**
   * Holds the value last given to setTitle and is null until then. If code writes this field
   * directly, it skips the dirty flag and the rebind, so txtFavorites keeps its old text.
   */
  @Bindable
  public String mTitle;

  /**
   * Only the views are set here. mTitle starts as null until setTitle is called.
   */
  public MarketItemButtonMenuCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerModule,
      SimpleDraweeView iconFavorites, ImageView iconFavoritesNext, TextView txtFavorites,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerModule = containerModule;
    this.iconFavorites = iconFavorites;
    this.iconFavoritesNext = iconFavoritesNext;
    this.txtFavorites = txtFavorites;
    this.view2 = view2;
  }

  /**
   * The implementation stores the value in mTitle, marks it dirty and requests a rebind.
   * executeBindings later copies it into txtFavorites.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Shows the latest setTitle value at once, even before executeBindings has updated the text
    // view.
    return mTitle;
  }

  @NonNull
  public static MarketItemButtonMenuCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemButtonMenuCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the layout id market__item_button_menu_category.
    return ViewDataBinding.<MarketItemButtonMenuCategoryBinding>inflateInternal(inflater, R.layout.market__item_button_menu_category, root, attachToRoot, component);
  }

  @NonNull
  public static MarketItemButtonMenuCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemButtonMenuCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is neither attached nor given parent layout params.
    return ViewDataBinding.<MarketItemButtonMenuCategoryBinding>inflateInternal(inflater, R.layout.market__item_button_menu_category, null, false, component);
  }

  public static MarketItemButtonMenuCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemButtonMenuCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding built for the view, so the view must come from
    // market__item_button_menu_category.
    return (MarketItemButtonMenuCategoryBinding)bind(component, view, R.layout.market__item_button_menu_category);
  }
}
