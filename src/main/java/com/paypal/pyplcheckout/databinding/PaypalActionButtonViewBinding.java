/*
 * Binds a button layout that is inflated straight into an existing container instead of into a
 * root of its own. inflate adds the layout's views to the given parent and then binds against that
 * parent. As a result, getRoot returns the container itself, and the holder's TextView and two
 * Guidelines are found among that container's descendants.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;

public final class PaypalActionButtonViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final Guideline middleHorizontalGuideline;

  @NonNull
  public final Guideline middleVerticalGuideline;

  private PaypalActionButtonViewBinding(@NonNull View rootView, @NonNull TextView buttonText,
      @NonNull Guideline middleHorizontalGuideline, @NonNull Guideline middleVerticalGuideline) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.middleHorizontalGuideline = middleHorizontalGuideline;
    this.middleVerticalGuideline = middleVerticalGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload, because this layout always needs a container to inflate into.
   */
  @NonNull
  public static PaypalActionButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit guard rejects null at run time with a message naming the argument, since the
    // @NonNull annotation alone does not stop a null being passed.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent. Binding parent afterwards is
    // what makes the container the root.
    inflater.inflate(R.layout.paypal_action_button_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PaypalActionButtonViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.ViewIds.buttonText;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.ViewIds.middleHorizontalGuideline;
      Guideline middleHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleHorizontalGuideline == null) {
        break missingId;
      }

      id = R.ViewIds.middleVerticalGuideline;
      Guideline middleVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleVerticalGuideline == null) {
        break missingId;
      }

      // rootView is stored as is, with no cast, so any View with these three descendants can be
      // bound.
      return new PaypalActionButtonViewBinding(rootView, buttonText, middleHorizontalGuideline,
          middleVerticalGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
