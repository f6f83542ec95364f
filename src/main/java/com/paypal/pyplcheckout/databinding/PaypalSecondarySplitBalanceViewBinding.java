/*
 * Binds the secondary split-balance layout under a ConstraintLayout root: two guidelines, an
 * amount text, an error image and text, a ToggleSwitchView and a plain view. inflate loads the
 * layout and forwards it to bind. bind resolves the seven children in a fixed order and builds the
 * binding only when all of them are found. A missing child stops the lookups at that point, and
 * the exception names that child; the children after it are never searched.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;
import com.paypal.pyplcheckout.R.ViewIds;
import com.paypal.pyplcheckout.home.view.customviews.ToggleSwitchView;

public final class PaypalSecondarySplitBalanceViewBinding implements ViewBinding {
  /**
   * Held privately and reached only through getRoot; no public field refers to the root in this
   * binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endHorizontalGuide;

  @NonNull
  public final TextView secondarySplitBalanceAmountTv;

  @NonNull
  public final ImageView secondarySplitBalanceErrorImg;

  @NonNull
  public final TextView secondarySplitBalanceErrorTv;

  @NonNull
  public final ToggleSwitchView secondarySplitBalanceToggle;

  @NonNull
  public final Guideline startHorizontalGuide;

  /**
   * Bound to the child whose ID is ViewIds.view, not to the root.
   */
  @NonNull
  public final View view;

  private PaypalSecondarySplitBalanceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endHorizontalGuide, @NonNull TextView secondarySplitBalanceAmountTv,
      @NonNull ImageView secondarySplitBalanceErrorImg,
      @NonNull TextView secondarySplitBalanceErrorTv,
      @NonNull ToggleSwitchView secondarySplitBalanceToggle,
      @NonNull Guideline startHorizontalGuide, @NonNull View view) {
    this.rootView = rootView;
    this.endHorizontalGuide = endHorizontalGuide;
    this.secondarySplitBalanceAmountTv = secondarySplitBalanceAmountTv;
    this.secondarySplitBalanceErrorImg = secondarySplitBalanceErrorImg;
    this.secondarySplitBalanceErrorTv = secondarySplitBalanceErrorTv;
    this.secondarySplitBalanceToggle = secondarySplitBalanceToggle;
    this.startHorizontalGuide = startHorizontalGuide;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalSecondarySplitBalanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching, so the root is returned detached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalSecondarySplitBalanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.paypal_secondary_split_balance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalSecondarySplitBalanceViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it holds the ID of the first child that
    // was not found, and the code after the block reports it.
    missingId: {
      id = ViewIds.end_horizontal_guide;
      Guideline endHorizontalGuide = ViewBindings.findChildViewById(rootView, id);
      if (endHorizontalGuide == null) {
        break missingId;
      }

      id = ViewIds.secondary_split_balance_amount_tv;
      TextView secondarySplitBalanceAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (secondarySplitBalanceAmountTv == null) {
        break missingId;
      }

      id = ViewIds.secondary_split_balance_error_img;
      ImageView secondarySplitBalanceErrorImg = ViewBindings.findChildViewById(rootView, id);
      if (secondarySplitBalanceErrorImg == null) {
        break missingId;
      }

      id = ViewIds.secondary_split_balance_error_tv;
      TextView secondarySplitBalanceErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (secondarySplitBalanceErrorTv == null) {
        break missingId;
      }

      id = ViewIds.secondary_split_balance_toggle;
      // findChildViewById is generic, so the type comes from this assignment; a view with this ID
      // that is not a ToggleSwitchView throws ClassCastException here instead of reaching the
      // missing-view path.
      ToggleSwitchView secondarySplitBalanceToggle = ViewBindings.findChildViewById(rootView, id);
      if (secondarySplitBalanceToggle == null) {
        break missingId;
      }

      id = ViewIds.start_horizontal_guide;
      Guideline startHorizontalGuide = ViewBindings.findChildViewById(rootView, id);
      if (startHorizontalGuide == null) {
        break missingId;
      }

      id = ViewIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root of the wrong type is
      // reported as a ClassCastException and not as a missing view.
      return new PaypalSecondarySplitBalanceViewBinding((ConstraintLayout) rootView,
          endHorizontalGuide, secondarySplitBalanceAmountTv, secondarySplitBalanceErrorImg,
          secondarySplitBalanceErrorTv, secondarySplitBalanceToggle, startHorizontalGuide, view);
    }
    // For example, if the toggle is absent, the first four lookups succeed and id still holds
    // ViewIds.secondary_split_balance_toggle, so the message names that resource and the two later
    // children go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
