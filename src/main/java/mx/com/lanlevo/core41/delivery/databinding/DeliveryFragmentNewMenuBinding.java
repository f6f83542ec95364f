/*
 * Typed view access for the delivery_fragment_new_menu layout. It holds five included button-menu
 * bindings, a back button, a constraint layout and a text view. The static bind and inflate
 * methods delegate to the data binding runtime with this layout id and cast the returned binding.
 * The constructor fixes every reference once in a public final field.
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

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton;

/**
 * The concrete subclass comes from the data binding runtime. Callers work through these fields and
 * the static factories.
 */
public abstract class DeliveryFragmentNewMenuBinding extends ViewDataBinding {
  /**
   * Each of the five button-menu fields is a separate binding of the same included layout. Reach
   * each one's views through that binding, not through a View reference.
   */
  @NonNull
  public final DeliveryComponentButtonMenuBinding btnModuleCategory;

  @NonNull
  public final DeliveryComponentButtonMenuBinding btnModuleFavorite;

  @NonNull
  public final DeliveryComponentButtonMenuBinding btnModuleLocation;

  @NonNull
  public final DeliveryComponentButtonMenuBinding btnModuleOptionPayment;

  @NonNull
  public final DeliveryComponentButtonMenuBinding btnModulePedidosAnte;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final DeliveryNavigationBackButton icNavExitApp;

  @NonNull
  public final TextView menuStatic;

  /**
   * The runtime passes references resolved from the inflated tree. They are stored as final fields
   * and cannot be swapped later.
   */
  public DeliveryFragmentNewMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeliveryComponentButtonMenuBinding btnModuleCategory,
      DeliveryComponentButtonMenuBinding btnModuleFavorite,
      DeliveryComponentButtonMenuBinding btnModuleLocation,
      DeliveryComponentButtonMenuBinding btnModuleOptionPayment,
      DeliveryComponentButtonMenuBinding btnModulePedidosAnte, ConstraintLayout constraintLayout,
      DeliveryNavigationBackButton icNavExitApp, TextView menuStatic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnModuleCategory = btnModuleCategory;
    this.btnModuleFavorite = btnModuleFavorite;
    this.btnModuleLocation = btnModuleLocation;
    this.btnModuleOptionPayment = btnModuleOptionPayment;
    this.btnModulePedidosAnte = btnModulePedidosAnte;
    this.constraintLayout = constraintLayout;
    this.icNavExitApp = icNavExitApp;
    this.menuStatic = menuStatic;
  }

  /**
   * Uses the default binding component on a view that already holds a delivery_fragment_new_menu
   * tree.
   */
  public static DeliveryFragmentNewMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryFragmentNewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the runtime maps this layout id to a subclass of this type.
   */
  @Deprecated
  public static DeliveryFragmentNewMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeliveryFragmentNewMenuBinding)bind(component, view, R.layout.delivery_fragment_new_menu);
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentNewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater semantics: root supplies layout params, and attachToRoot decides
    // whether the tree is added to root.
    return (DeliveryFragmentNewMenuBinding)inflateInternal(inflater, R.layout.delivery_fragment_new_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryFragmentNewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentNewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root has no container layout params until it is
    // added to a parent.
    return (DeliveryFragmentNewMenuBinding)inflateInternal(inflater, R.layout.delivery_fragment_new_menu, null, false, component);
  }
}
