/*
 * Binds a layout whose children are inflated straight into a supplied parent, and that parent then
 * serves as the binding's root. The binding exposes two text views, a custom toggle switch, two
 * image views, a guideline and a plain view. inflate requires a non-null parent and passes it to
 * bind. bind checks for the seven children in turn and fails on the first one missing.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;
import com.paypal.pyplcheckout.home.view.customviews.ToggleSwitchView;

import java.util.Objects;

public final class AvailablePaypalBalanceViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the caller passed, so bind needs no
   * cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView balanceAmountTv;

  @NonNull
  public final ToggleSwitchView customBalanceToggleSwitchView;

  @NonNull
  public final ImageView errorStateImg;

  @NonNull
  public final TextView expandedErrorTv;

  @NonNull
  public final Guideline horizontalGuide;

  @NonNull
  public final View paddingView;

  @NonNull
  public final ImageView pplogo2;

  private AvailablePaypalBalanceViewBinding(@NonNull View rootView,
      @NonNull TextView balanceAmountTv,
      @NonNull ToggleSwitchView customBalanceToggleSwitchView, @NonNull ImageView errorStateImg,
      @NonNull TextView expandedErrorTv, @NonNull Guideline horizontalGuide,
      @NonNull View paddingView, @NonNull ImageView pplogo2) {
    this.rootView = rootView;
    this.balanceAmountTv = balanceAmountTv;
    this.customBalanceToggleSwitchView = customBalanceToggleSwitchView;
    this.errorStateImg = errorStateImg;
    this.expandedErrorTv = expandedErrorTv;
    this.horizontalGuide = horizontalGuide;
    this.paddingView = paddingView;
    this.pplogo2 = pplogo2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailablePaypalBalanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws NullPointerException with the message "parent" before inflation, since
    // the inflated children need a container to be added to.
    Objects.requireNonNull(parent, "parent");
    // This overload attaches the inflated content to parent, so bind searches parent itself rather
    // than a newly created root.
    inflater.inflate(R.layout.available_paypal_balance_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AvailablePaypalBalanceViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first missing ID. If the toggle
    // switch and the logo were both absent, custom_balance_toggle_switch_view would be reported.
    missingId: {
      id = R.id.balance_amount_tv;
      TextView balanceAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceAmountTv == null) {
        break missingId;
      }

      id = R.id.custom_balance_toggle_switch_view;
      ToggleSwitchView customBalanceToggleSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (customBalanceToggleSwitchView == null) {
        break missingId;
      }

      id = R.id.error_state_img;
      ImageView errorStateImg = ViewBindings.findChildViewById(rootView, id);
      if (errorStateImg == null) {
        break missingId;
      }

      id = R.id.expanded_error_tv;
      TextView expandedErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (expandedErrorTv == null) {
        break missingId;
      }

      id = R.id.horizontal_guide;
      Guideline horizontalGuide = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuide == null) {
        break missingId;
      }

      id = R.id.padding_view;
      View paddingView = ViewBindings.findChildViewById(rootView, id);
      if (paddingView == null) {
        break missingId;
      }

      id = R.id.pplogo2;
      ImageView pplogo2 = ViewBindings.findChildViewById(rootView, id);
      if (pplogo2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every field of the binding is non-null.
      return new AvailablePaypalBalanceViewBinding(rootView, balanceAmountTv,
          customBalanceToggleSwitchView, errorStateImg, expandedErrorTv, horizontalGuide,
          paddingView, pplogo2);
    }
    // Converts the numeric ID to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
