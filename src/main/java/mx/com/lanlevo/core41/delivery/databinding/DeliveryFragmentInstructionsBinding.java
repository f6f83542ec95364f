package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

/**
 * Binding for delivery_fragment_instructions.
 */
public abstract class DeliveryFragmentInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final DeliveryComponentButtonActionBinding btnPrincipalBusinessShow;

  @NonNull
  public final ImageView closeCurtain;

  @NonNull
  public final EditText edtInstructions;

  protected DeliveryFragmentInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount, DeliveryComponentButtonActionBinding btnPrincipalBusinessShow, ImageView closeCurtain, EditText edtInstructions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrincipalBusinessShow = btnPrincipalBusinessShow;
    this.closeCurtain = closeCurtain;
    this.edtInstructions = edtInstructions;
  }

  @NonNull
  public static DeliveryFragmentInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryFragmentInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryFragmentInstructionsBinding>inflateInternal(inflater, R.layout.delivery_fragment_instructions, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryFragmentInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryFragmentInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeliveryFragmentInstructionsBinding>inflateInternal(inflater, R.layout.delivery_fragment_instructions, null, false, component);
  }

  public static DeliveryFragmentInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryFragmentInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeliveryFragmentInstructionsBinding)bind(component, view, R.layout.delivery_fragment_instructions);
  }
}
