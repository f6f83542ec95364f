/*
 * Declares the typed handles of the gallery-image layout, a back-navigation button and a
 * RecyclerView, along with static factories that produce them. The inflate overloads create the
 * market_fragment_gallery_image view tree, and the bind overloads attach to an existing view.
 * Overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the deprecated variants, which call ViewDataBinding. Both fields are final and set only by
 * the constructor.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton;

public abstract class MarketFragmentGalleryImageBinding extends ViewDataBinding {
  @NonNull
  public final DeliveryNavigationBackButton navToBack;

  @NonNull
  public final RecyclerView rcImageProdcut;

  /**
   * The subclass passes 0 for _localFieldCount, because this layout observes no fields.
   */
  public MarketFragmentGalleryImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeliveryNavigationBackButton navToBack, RecyclerView rcImageProdcut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navToBack = navToBack;
    this.rcImageProdcut = rcImageProdcut;
  }

  @NonNull
  public static MarketFragmentGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached to any container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketFragmentGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<MarketFragmentGalleryImageBinding>inflateInternal(inflater, R.layout.market_fragment_gallery_image, null, false, component);
  }

  @NonNull
  public static MarketFragmentGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag, adding only the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketFragmentGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketFragmentGalleryImageBinding>inflateInternal(inflater, R.layout.market_fragment_gallery_image, root, attachToRoot, component);
  }

  /**
   * The view must come from market_fragment_gallery_image, because the overload below casts to
   * this type based on that layout id.
   */
  public static MarketFragmentGalleryImageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketFragmentGalleryImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MarketFragmentGalleryImageBinding)bind(component, view, R.layout.market_fragment_gallery_image);
  }
}
