/*
 * Binds the edit/delete buttons layout to four plain views: the delete and edit icons and two
 * further views. No bindable values are declared, so the binding mainly exposes views found by id.
 * Static inflate and bind helpers create or attach an instance, and the drag-container layout
 * includes this layout as its actionButtons.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryComponentEditDeleteButtonsOnListItemBinding extends ViewDataBinding {
  /**
   * Filled from mapping slot 4, id ic_delete.
   */
  @NonNull
  public final View icDelete;

  /**
   * Filled from mapping slot 3, id ic_edit.
   */
  @NonNull
  public final View icEdit;

  /**
   * Filled from slot 2.
   */
  @NonNull
  public final View view12;

  /**
   * Filled from slot 1.
   */
  @NonNull
  public final View view9;

  public DeliveryComponentEditDeleteButtonsOnListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View icDelete, View icEdit, View view12, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icDelete = icDelete;
    this.icEdit = icEdit;
    this.view12 = view12;
    this.view9 = view9;
  }

  @NonNull
  public static DeliveryComponentEditDeleteButtonsOnListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, like every non-deprecated entry point here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentEditDeleteButtonsOnListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<DeliveryComponentEditDeleteButtonsOnListItemBinding>inflateInternal(inflater, R.layout.delivery_component_edit_delete_buttons_on_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryComponentEditDeleteButtonsOnListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentEditDeleteButtonsOnListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root is null here, so the result stays unattached and gets no layout params from a parent.
    return ViewDataBinding.<DeliveryComponentEditDeleteButtonsOnListItemBinding>inflateInternal(inflater, R.layout.delivery_component_edit_delete_buttons_on_list_item, null, false, component);
  }

  public static DeliveryComponentEditDeleteButtonsOnListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryComponentEditDeleteButtonsOnListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only views from this layout resource cast here without error.
    return (DeliveryComponentEditDeleteButtonsOnListItemBinding)bind(component, view, R.layout.delivery_component_edit_delete_buttons_on_list_item);
  }
}
