/*
 * Binds the views of the conversion rate info layout to typed, final fields. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds thirteen child views by ID,
 * one after another, and uses the root itself as the container. The first lookup that returns null
 * stops the sequence and turns into a NullPointerException naming that ID. If nothing is missing,
 * the private constructor receives every view, and the object then serves as a read-only holder,
 * with getRoot returning the RelativeLayout root.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;

public final class PaypalConversionRateInfoViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found through the ID button_space_wrapper, so renaming this field does not change which view
   * it receives.
   */
  @NonNull
  public final RelativeLayout buttonSpaceWrapper;

  @NonNull
  public final Button conversionCurrencyButton;

  @NonNull
  public final LinearLayout conversionCurrencyHeaderLyt;

  @NonNull
  public final LinearLayout conversionCurrencyHeaderUnderLineLyt;

  @NonNull
  public final TextView conversionLeftCurrencyTextView;

  /**
   * Typed as plain View, so any view class at this ID is accepted. The TextView and LinearLayout
   * fields instead need a view of that class.
   */
  @NonNull
  public final View conversionLeftCurrencyUnderlineView;

  @NonNull
  public final TextView conversionLeftRateTextView;

  @NonNull
  public final TextView conversionLeftSpreadFineTextView;

  @NonNull
  public final TextView conversionRightCurrencyTextView;

  @NonNull
  public final View conversionRightCurrencyUnderlineView;

  @NonNull
  public final TextView conversionRightFineTextView;

  @NonNull
  public final TextView conversionTotalAmountCurrencyTextView;

  @NonNull
  public final TextView conversionTotalPayTitleTextView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final RelativeLayout payPalConversionRateInfoViewContainer;

  /**
   * Only stores references. Because the constructor is private, instances come only from bind,
   * which passes a non-null view for every parameter.
   */
  private PaypalConversionRateInfoViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonSpaceWrapper, @NonNull Button conversionCurrencyButton,
      @NonNull LinearLayout conversionCurrencyHeaderLyt,
      @NonNull LinearLayout conversionCurrencyHeaderUnderLineLyt,
      @NonNull TextView conversionLeftCurrencyTextView,
      @NonNull View conversionLeftCurrencyUnderlineView,
      @NonNull TextView conversionLeftRateTextView,
      @NonNull TextView conversionLeftSpreadFineTextView,
      @NonNull TextView conversionRightCurrencyTextView,
      @NonNull View conversionRightCurrencyUnderlineView,
      @NonNull TextView conversionRightFineTextView,
      @NonNull TextView conversionTotalAmountCurrencyTextView,
      @NonNull TextView conversionTotalPayTitleTextView,
      @NonNull RelativeLayout payPalConversionRateInfoViewContainer) {
    this.rootView = rootView;
    this.buttonSpaceWrapper = buttonSpaceWrapper;
    this.conversionCurrencyButton = conversionCurrencyButton;
    this.conversionCurrencyHeaderLyt = conversionCurrencyHeaderLyt;
    this.conversionCurrencyHeaderUnderLineLyt = conversionCurrencyHeaderUnderLineLyt;
    this.conversionLeftCurrencyTextView = conversionLeftCurrencyTextView;
    this.conversionLeftCurrencyUnderlineView = conversionLeftCurrencyUnderlineView;
    this.conversionLeftRateTextView = conversionLeftRateTextView;
    this.conversionLeftSpreadFineTextView = conversionLeftSpreadFineTextView;
    this.conversionRightCurrencyTextView = conversionRightCurrencyTextView;
    this.conversionRightCurrencyUnderlineView = conversionRightCurrencyUnderlineView;
    this.conversionRightFineTextView = conversionRightFineTextView;
    this.conversionTotalAmountCurrencyTextView = conversionTotalAmountCurrencyTextView;
    this.conversionTotalPayTitleTextView = conversionTotalPayTitleTextView;
    this.payPalConversionRateInfoViewContainer = payPalConversionRateInfoViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout parameters from a container and stays
   * unattached.
   */
  @NonNull
  public static PaypalConversionRateInfoViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalConversionRateInfoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout parameters from the
    // parent, while the addView below does the attaching. When attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.paypal_conversion_rate_info_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalConversionRateInfoViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Each step assigns its ID to id before searching, so at any break the variable names the
      // view that was being sought. If several views are absent, reordering these steps changes
      // which one the exception reports.
      id = R.ViewIds.button_space_wrapper;
      RelativeLayout buttonSpaceWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpaceWrapper == null) {
        break missingId;
      }

      id = R.ViewIds.conversionCurrencyButton;
      // Assigning the result to a Button casts the found view. A view of another class at this ID
      // throws ClassCastException instead of reaching the missing-ID path.
      Button conversionCurrencyButton = ViewBindings.findChildViewById(rootView, id);
      if (conversionCurrencyButton == null) {
        break missingId;
      }

      id = R.ViewIds.conversionCurrencyHeaderLyt;
      LinearLayout conversionCurrencyHeaderLyt = ViewBindings.findChildViewById(rootView, id);
      if (conversionCurrencyHeaderLyt == null) {
        break missingId;
      }

      id = R.ViewIds.conversionCurrencyHeaderUnderLineLyt;
      LinearLayout conversionCurrencyHeaderUnderLineLyt = ViewBindings.findChildViewById(rootView, id);
      if (conversionCurrencyHeaderUnderLineLyt == null) {
        break missingId;
      }

      id = R.ViewIds.conversionLeftCurrencyTextView;
      TextView conversionLeftCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (conversionLeftCurrencyTextView == null) {
        break missingId;
      }

      id = R.ViewIds.conversionLeftCurrencyUnderlineView;
      View conversionLeftCurrencyUnderlineView = ViewBindings.findChildViewById(rootView, id);
      if (conversionLeftCurrencyUnderlineView == null) {
        break missingId;
      }

      id = R.ViewIds.conversionLeftRateTextView;
      TextView conversionLeftRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (conversionLeftRateTextView == null) {
        break missingId;
      }

      id = R.ViewIds.conversionLeftSpreadFineTextView;
      TextView conversionLeftSpreadFineTextView = ViewBindings.findChildViewById(rootView, id);
      if (conversionLeftSpreadFineTextView == null) {
        break missingId;
      }

      id = R.ViewIds.conversionRightCurrencyTextView;
      TextView conversionRightCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (conversionRightCurrencyTextView == null) {
        break missingId;
      }

      id = R.ViewIds.conversionRightCurrencyUnderlineView;
      View conversionRightCurrencyUnderlineView = ViewBindings.findChildViewById(rootView, id);
      if (conversionRightCurrencyUnderlineView == null) {
        break missingId;
      }

      id = R.ViewIds.conversionRightFineTextView;
      TextView conversionRightFineTextView = ViewBindings.findChildViewById(rootView, id);
      if (conversionRightFineTextView == null) {
        break missingId;
      }

      id = R.ViewIds.conversionTotalAmountCurrencyTextView;
      TextView conversionTotalAmountCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (conversionTotalAmountCurrencyTextView == null) {
        break missingId;
      }

      id = R.ViewIds.conversionTotalPayTitleTextView;
      TextView conversionTotalPayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (conversionTotalPayTitleTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. It runs only after all thirteen lookups
      // succeed, so a missing view is reported before a wrong root type.
      RelativeLayout payPalConversionRateInfoViewContainer = (RelativeLayout) rootView;

      return new PaypalConversionRateInfoViewLayoutBinding((RelativeLayout) rootView,
          buttonSpaceWrapper, conversionCurrencyButton, conversionCurrencyHeaderLyt,
          conversionCurrencyHeaderUnderLineLyt, conversionLeftCurrencyTextView,
          conversionLeftCurrencyUnderlineView, conversionLeftRateTextView,
          conversionLeftSpreadFineTextView, conversionRightCurrencyTextView,
          conversionRightCurrencyUnderlineView, conversionRightFineTextView,
          conversionTotalAmountCurrencyTextView, conversionTotalPayTitleTextView,
          payPalConversionRateInfoViewContainer);
    }
    // Only a break reaches this line. getResourceName converts the failing ID into its resource
    // name for the message, and the thrown NullPointerException carries only that first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
