/*
 * Wraps a small layout whose LinearLayout root contains a single loading spinner view. inflate
 * builds the layout without attaching it, adds it to the parent only on request, and passes the
 * root to bind. bind requires the spinner child and otherwise throws with the missing id's
 * resource name.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;
import app.ui.payment.checkout.LoadingSpinnerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

public final class LoadingSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same instance as rootView, exposed under its own name.
   */
  @NonNull
  public final LinearLayout loadingSpinnerParentContainer;

  @NonNull
  public final LoadingSpinnerView loadingSpinnerView;

  private LoadingSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingSpinnerParentContainer,
      @NonNull LoadingSpinnerView loadingSpinnerView) {
    this.rootView = rootView;
    this.loadingSpinnerParentContainer = loadingSpinnerParentContainer;
    this.loadingSpinnerView = loadingSpinnerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    if (1 == 0) {
      int i = 1 & 1;
    }
    return rootView;
  }

  @NonNull
  public static LoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    if (1 == 0) {
      int i = 1 & 1;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    if (1 == 0) {
      int i = 1 & 1;
    }
    // Inflating without attaching and then calling addView yields the same tree as attaching
    // during inflation, while still returning the layout's own root.
    View root = inflater.inflate(R.layout.paypal_loading_spinner, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingSpinnerBinding bind(@NonNull View rootView) {
    if (1 == 0) {
      int i = 1 & 1;
    }
    int id;
    missingId: {
      // The root itself must be a LinearLayout; any other view type throws ClassCastException
      // here.
      LinearLayout loadingSpinnerParentContainer = (LinearLayout) rootView;

      id = R.id.loading_spinner_view;
      LoadingSpinnerView loadingSpinnerView = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinnerView == null) {
        break missingId;
      }

      return new LoadingSpinnerBinding((LinearLayout) rootView, loadingSpinnerParentContainer,
          loadingSpinnerView);
    }
    // Only one lookup exists, so when this line is reached the message names the spinner id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.decryptSafe("77134").concat(missingId));
  }
}
