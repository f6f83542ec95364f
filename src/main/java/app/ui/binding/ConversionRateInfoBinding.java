/*
 * Binds the currency-conversion info layout, rooted in a RelativeLayout, to its button, header
 * layouts, currency and rate text views and underline views. inflate builds the tree and passes it
 * to bind. bind resolves thirteen children by id in the order the fields are declared, leaves the
 * labeled block at the first one that is absent, and otherwise builds the binding. The container
 * field is not looked up: it is the root itself, so it and getRoot return the same object.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;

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

import app.strings.StringDecoder;

public final class ConversionRateInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * Typed as plain View, so the lookup for this id fails only when no child carries it, never
   * because of the child's class.
   */
  @NonNull
  public final View conversionLeftCurrencyUnderlineView;

  @NonNull
  public final TextView conversionLeftRateTextView;

  @NonNull
  public final TextView conversionLeftSpreadFineTextView;

  @NonNull
  public final TextView conversionRightCurrencyTextView;

  /**
   * Also a plain View, with the same rule as the left underline.
   */
  @NonNull
  public final View conversionRightCurrencyUnderlineView;

  @NonNull
  public final TextView conversionRightFineTextView;

  @NonNull
  public final TextView conversionTotalAmountCurrencyTextView;

  @NonNull
  public final TextView conversionTotalPayTitleTextView;

  /**
   * Holds the same RelativeLayout as rootView; bind assigns it from the root rather than searching
   * for it.
   */
  @NonNull
  public final RelativeLayout payPalConversionRateInfoViewContainer;

  private ConversionRateInfoBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static ConversionRateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversionRateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the next
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.paypal_conversion_rate_info_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversionRateInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookup order decides what is reported: if the button and both underline views are absent,
      // the wrapper passes, the button check breaks with id at conversionCurrencyButton, and the
      // underline views are never searched.
      id = R.id.button_space_wrapper;
      RelativeLayout buttonSpaceWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpaceWrapper == null) {
        break missingId;
      }

      id = R.id.conversionCurrencyButton;
      // A child of another class under this id throws ClassCastException on assignment rather than
      // taking the missing-view path.
      Button conversionCurrencyButton = ViewBindings.findChildViewById(rootView, id);
      if (conversionCurrencyButton == null) {
        break missingId;
      }

      id = R.id.conversionCurrencyHeaderLyt;
      LinearLayout conversionCurrencyHeaderLyt = ViewBindings.findChildViewById(rootView, id);
      if (conversionCurrencyHeaderLyt == null) {
        break missingId;
      }

      id = R.id.conversionCurrencyHeaderUnderLineLyt;
      LinearLayout conversionCurrencyHeaderUnderLineLyt = ViewBindings.findChildViewById(rootView, id);
      if (conversionCurrencyHeaderUnderLineLyt == null) {
        break missingId;
      }

      id = R.id.conversionLeftCurrencyTextView;
      TextView conversionLeftCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (conversionLeftCurrencyTextView == null) {
        break missingId;
      }

      id = R.id.conversionLeftCurrencyUnderlineView;
      View conversionLeftCurrencyUnderlineView = ViewBindings.findChildViewById(rootView, id);
      if (conversionLeftCurrencyUnderlineView == null) {
        break missingId;
      }

      id = R.id.conversionLeftRateTextView;
      TextView conversionLeftRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (conversionLeftRateTextView == null) {
        break missingId;
      }

      id = R.id.conversionLeftSpreadFineTextView;
      TextView conversionLeftSpreadFineTextView = ViewBindings.findChildViewById(rootView, id);
      if (conversionLeftSpreadFineTextView == null) {
        break missingId;
      }

      id = R.id.conversionRightCurrencyTextView;
      TextView conversionRightCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (conversionRightCurrencyTextView == null) {
        break missingId;
      }

      id = R.id.conversionRightCurrencyUnderlineView;
      View conversionRightCurrencyUnderlineView = ViewBindings.findChildViewById(rootView, id);
      if (conversionRightCurrencyUnderlineView == null) {
        break missingId;
      }

      id = R.id.conversionRightFineTextView;
      TextView conversionRightFineTextView = ViewBindings.findChildViewById(rootView, id);
      if (conversionRightFineTextView == null) {
        break missingId;
      }

      id = R.id.conversionTotalAmountCurrencyTextView;
      TextView conversionTotalAmountCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (conversionTotalAmountCurrencyTextView == null) {
        break missingId;
      }

      id = R.id.conversionTotalPayTitleTextView;
      // Last child lookup; once it passes, all thirteen ids have been found.
      TextView conversionTotalPayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (conversionTotalPayTitleTextView == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id lookup. Because this comes after every child check,
      // a root of the wrong class shows up as a ClassCastException only when all thirteen children
      // were found.
      RelativeLayout payPalConversionRateInfoViewContainer = (RelativeLayout) rootView;

      return new ConversionRateInfoBinding((RelativeLayout) rootView, buttonSpaceWrapper,
          conversionCurrencyButton, conversionCurrencyHeaderLyt,
          conversionCurrencyHeaderUnderLineLyt, conversionLeftCurrencyTextView,
          conversionLeftCurrencyUnderlineView, conversionLeftRateTextView,
          conversionLeftSpreadFineTextView, conversionRightCurrencyTextView,
          conversionRightCurrencyUnderlineView, conversionRightFineTextView,
          conversionTotalAmountCurrencyTextView, conversionTotalPayTitleTextView,
          payPalConversionRateInfoViewContainer);
    }
    // id here is the first missing child in lookup order; getResourceName turns it into its
    // package:type/entry form, which is appended to StringDecoder's text for a fixed key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decryptSafe("77121").concat(missingId));
  }
}
