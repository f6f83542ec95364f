/*
 * Declares the abstract binding for the comment-entry screen. It keeps final references to two
 * text inputs, the two cards that hold them, and two included bindings: a send-button component
 * and a back-navigation component. Its static inflate and bind factories come in pairs. The
 * overloads without a component pass DataBindingUtil's default component to the Object-typed
 * overloads, and those inflate or bind against delivery_fragment_comments and cast the result to
 * this type.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryFragmentCommentsBinding extends ViewDataBinding {
  @NonNull
  public final DeliveryComponentButtonActionBinding btnSendComments;

  @NonNull
  public final MaterialCardView cardImputCommentsHead;

  @NonNull
  public final MaterialCardView containerCommentsBody;

  @NonNull
  public final EditText inputCommentsBody;

  @NonNull
  public final EditText inputCommentsHead;

  @NonNull
  public final DeliveryComponentNavigateBackBinding navToBack;

  /**
   * Stores views that the subclass has already found and cast. _localFieldCount is passed to
   * ViewDataBinding and sizes the observed-field tracking the subclass relies on. This class does
   * no lookup or checking of its own.
   */
  public DeliveryFragmentCommentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeliveryComponentButtonActionBinding btnSendComments,
      MaterialCardView cardImputCommentsHead, MaterialCardView containerCommentsBody,
      EditText inputCommentsBody, EditText inputCommentsHead,
      DeliveryComponentNavigateBackBinding navToBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendComments = btnSendComments;
    this.cardImputCommentsHead = cardImputCommentsHead;
    this.containerCommentsBody = containerCommentsBody;
    this.inputCommentsBody = inputCommentsBody;
    this.inputCommentsHead = inputCommentsHead;
    this.navToBack = navToBack;
  }

  @NonNull
  public static DeliveryFragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    if(false);
    // Delegates to the four-argument overload with whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.delivery_fragment_comments, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static DeliveryFragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    if(false);
    // inflateInternal inflates delivery_fragment_comments and returns its binding. The cast holds
    // only while that layout id maps to this binding type. With attachToRoot false, root only
    // supplies layout parameters.
    return (DeliveryFragmentCommentsBinding)ViewDataBinding.<DeliveryFragmentCommentsBinding>inflateInternal(inflater, R.layout.delivery_fragment_comments, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryFragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    if(false);
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.delivery_fragment_comments, null, false, component)
   */
  @Deprecated
  @NonNull
  public static DeliveryFragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    if(false);
    // With a null parent and attachToRoot false, the inflated tree is neither attached anywhere
    // nor given parent layout parameters.
    return (DeliveryFragmentCommentsBinding)ViewDataBinding.<DeliveryFragmentCommentsBinding>inflateInternal(inflater, R.layout.delivery_fragment_comments, null, false, component);
  }

  public static DeliveryFragmentCommentsBinding bind(@NonNull View view) {
    if(false);
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DeliveryFragmentCommentsBinding bind(@NonNull View view, @Nullable Object component)
  {
    if(false);
    // Binds a view that has already been inflated. The layout id passed here is what selects the
    // binding class for the cast.
    return (DeliveryFragmentCommentsBinding)bind(component, view, R.layout.delivery_fragment_comments);
  }
}
