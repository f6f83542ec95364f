/*
 * Binds the primary split-balance layout to typed fields. It is a ConstraintLayout holding two
 * guidelines, a line-break view, an amount text, an error image and error text, an info image, a
 * ToggleSwitchView and one more view. inflate builds the layout and passes its root to bind. bind
 * looks up all nine children by id in a fixed order and either returns an instance holding them or
 * throws, naming the first id that was absent. The instance keeps no state beyond these final
 * references.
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
import com.paypal.pyplcheckout.home.view.customviews.ToggleSwitchView;

public final class PaypalPrimarySplitBalanceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are invisible ConstraintLayout helpers, but they are bound like any other child
   * that has an id.
   */
  @NonNull
  public final Guideline endHorizontalGuide;

  @NonNull
  public final View lineBreak;

  @NonNull
  public final TextView primarySplitBalanceAmountTv;

  @NonNull
  public final ImageView primarySplitBalanceErrorImg;

  @NonNull
  public final TextView primarySplitBalanceErrorTv;

  @NonNull
  public final ImageView primarySplitBalanceInfoImg;

  @NonNull
  public final ToggleSwitchView primarySplitBalanceToggle;

  @NonNull
  public final Guideline startHorizontalGuide;

  /**
   * Named after its resource id and typed only as View, so any view class under that id is
   * accepted.
   */
  @NonNull
  public final View view;

  private PaypalPrimarySplitBalanceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endHorizontalGuide, @NonNull View lineBreak,
      @NonNull TextView primarySplitBalanceAmountTv, @NonNull ImageView primarySplitBalanceErrorImg,
      @NonNull TextView primarySplitBalanceErrorTv, @NonNull ImageView primarySplitBalanceInfoImg,
      @NonNull ToggleSwitchView primarySplitBalanceToggle, @NonNull Guideline startHorizontalGuide,
      @NonNull View view) {
    this.rootView = rootView;
    this.endHorizontalGuide = endHorizontalGuide;
    this.lineBreak = lineBreak;
    this.primarySplitBalanceAmountTv = primarySplitBalanceAmountTv;
    this.primarySplitBalanceErrorImg = primarySplitBalanceErrorImg;
    this.primarySplitBalanceErrorTv = primarySplitBalanceErrorTv;
    this.primarySplitBalanceInfoImg = primarySplitBalanceInfoImg;
    this.primarySplitBalanceToggle = primarySplitBalanceToggle;
    this.startHorizontalGuide = startHorizontalGuide;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalPrimarySplitBalanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalPrimarySplitBalanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params matching it. Attaching happens
    // below, only when requested, and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.paypal_primary_split_balance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalPrimarySplitBalanceViewBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookup order decides which id the exception reports when several are missing: with both
      // guidelines absent, end_horizontal_guide is named because it is checked first.
      id = R.ViewIds.end_horizontal_guide;
      Guideline endHorizontalGuide = ViewBindings.findChildViewById(rootView, id);
      if (endHorizontalGuide == null) {
        break missingId;
      }

      id = R.ViewIds.line_break;
      View lineBreak = ViewBindings.findChildViewById(rootView, id);
      if (lineBreak == null) {
        break missingId;
      }

      id = R.ViewIds.primary_split_balance_amount_tv;
      TextView primarySplitBalanceAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (primarySplitBalanceAmountTv == null) {
        break missingId;
      }

      id = R.ViewIds.primary_split_balance_error_img;
      ImageView primarySplitBalanceErrorImg = ViewBindings.findChildViewById(rootView, id);
      if (primarySplitBalanceErrorImg == null) {
        break missingId;
      }

      id = R.ViewIds.primary_split_balance_error_tv;
      TextView primarySplitBalanceErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (primarySplitBalanceErrorTv == null) {
        break missingId;
      }

      id = R.ViewIds.primary_split_balance_info_img;
      ImageView primarySplitBalanceInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (primarySplitBalanceInfoImg == null) {
        break missingId;
      }

      id = R.ViewIds.primary_split_balance_toggle;
      // The generic lookup result is cast to ToggleSwitchView on assignment, so a view of another
      // class under this id fails here with ClassCastException, not with the missing-view message.
      ToggleSwitchView primarySplitBalanceToggle = ViewBindings.findChildViewById(rootView, id);
      if (primarySplitBalanceToggle == null) {
        break missingId;
      }

      id = R.ViewIds.start_horizontal_guide;
      Guideline startHorizontalGuide = ViewBindings.findChildViewById(rootView, id);
      if (startHorizontalGuide == null) {
        break missingId;
      }

      id = R.ViewIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast happens only after all nine children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // message.
      return new PaypalPrimarySplitBalanceViewBinding((ConstraintLayout) rootView,
          endHorizontalGuide, lineBreak, primarySplitBalanceAmountTv, primarySplitBalanceErrorImg,
          primarySplitBalanceErrorTv, primarySplitBalanceInfoImg, primarySplitBalanceToggle,
          startHorizontalGuide, view);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
