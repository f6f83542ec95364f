/*
 * Typed view holder for the tags variant of the location snippet, exposing a chips view, a header
 * label and one bindable string, title. inflate creates the layout and bind wraps an existing
 * view. Both return the concrete subclass through ViewDataBinding, and that subclass implements
 * setTitle.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryChipsAddressTags;

public abstract class DeliveryComponentAddressDetailLocationSnipetTagsBinding extends ViewDataBinding {
  /**
   * No binding expression targets the chips view. It is exposed only as a direct reference.
   */
  @NonNull
  public final DeliveryChipsAddressTags cvChipsTags;

  @NonNull
  public final TextView labelHeader;

  /**
   * Backs getTitle and is written into labelHeader by the subclass. Change it through setTitle so
   * a rebind is requested.
   */
  @Bindable
  public String mTitle;

  /**
   * Stores the two views extracted by the subclass. _localFieldCount is passed through to
   * ViewDataBinding.
   */
  public DeliveryComponentAddressDetailLocationSnipetTagsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, DeliveryChipsAddressTags cvChipsTags,
      TextView labelHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvChipsTags = cvChipsTags;
    this.labelHeader = labelHeader;
  }

  /**
   * Abstract so the subclass can mark the title dirty and request a rebind when storing it.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DeliveryComponentAddressDetailLocationSnipetTagsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentAddressDetailLocationSnipetTagsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the tags layout under root, attaching only when attachToRoot is true, and returns
    // the typed binding.
    return ViewDataBinding.<DeliveryComponentAddressDetailLocationSnipetTagsBinding>inflateInternal(inflater, R.layout.delivery_component_address_detail_location_snipet_tags, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryComponentAddressDetailLocationSnipetTagsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentAddressDetailLocationSnipetTagsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the view detached, with no parent and attachToRoot false.
    return ViewDataBinding.<DeliveryComponentAddressDetailLocationSnipetTagsBinding>inflateInternal(inflater, R.layout.delivery_component_address_detail_location_snipet_tags, null, false, component);
  }

  /**
   * Wraps a view already inflated from the tags layout, using the default component.
   */
  public static DeliveryComponentAddressDetailLocationSnipetTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryComponentAddressDetailLocationSnipetTagsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the inherited bind.
    return (DeliveryComponentAddressDetailLocationSnipetTagsBinding)bind(component, view, R.layout.delivery_component_address_detail_location_snipet_tags);
  }
}
