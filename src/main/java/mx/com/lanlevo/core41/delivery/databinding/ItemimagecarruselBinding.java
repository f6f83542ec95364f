package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import mx.com.lanlevo.core41.delivery.R;

/**
 * Binding for itemimagecarrusel.
 */
public abstract class ItemimagecarruselBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imageViewproduct;

  protected ItemimagecarruselBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView imageViewproduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewproduct = imageViewproduct;
  }

  @NonNull
  public static ItemimagecarruselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemimagecarruselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemimagecarruselBinding>inflateInternal(inflater, R.layout.itemimagecarrusel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemimagecarruselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemimagecarruselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemimagecarruselBinding>inflateInternal(inflater, R.layout.itemimagecarrusel, null, false, component);
  }

  public static ItemimagecarruselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemimagecarruselBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemimagecarruselBinding)bind(component, view, R.layout.itemimagecarrusel);
  }
}
