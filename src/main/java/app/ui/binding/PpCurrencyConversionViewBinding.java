/*
 * Provides typed fields for a layout with a ConstraintLayout root and eleven required children:
 * text views, a guideline, an image, plain views and a RelativeLayout. Callers get it through
 * inflate, which creates the layout without attaching it, optionally adds it to the given parent,
 * and then calls bind on the new root. bind checks the eleven child ids one after another and
 * treats the root itself as currencyConversionLayout. The binding is built only when every lookup
 * succeeds; otherwise bind throws a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

public final class PpCurrencyConversionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn72hourSeeMore;

  @NonNull
  public final TextView btnConversionOptions;

  @NonNull
  public final TextView conversionSpreadTv;

  /**
   * Not looked up by id: bind fills it with the root cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout currencyConversionLayout;

  @NonNull
  public final Guideline horizontalGuide;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView label72Hours;

  /**
   * Typed only as View, so its lookup accepts any view class under that id.
   */
  @NonNull
  public final View lineBreak;

  @NonNull
  public final TextView ppConversionRateTv;

  @NonNull
  public final TextView ppConversionViewTitle;

  @NonNull
  public final View view;

  @NonNull
  public final RelativeLayout wrapper72hour;

  private PpCurrencyConversionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btn72hourSeeMore, @NonNull TextView btnConversionOptions,
      @NonNull TextView conversionSpreadTv,
      @NonNull ConstraintLayout currencyConversionLayout, @NonNull Guideline horizontalGuide,
      @NonNull ImageView imageView, @NonNull TextView label72Hours, @NonNull View lineBreak,
      @NonNull TextView ppConversionRateTv, @NonNull TextView ppConversionViewTitle,
      @NonNull View view, @NonNull RelativeLayout wrapper72hour) {
    this.rootView = rootView;
    this.btn72hourSeeMore = btn72hourSeeMore;
    this.btnConversionOptions = btnConversionOptions;
    this.conversionSpreadTv = conversionSpreadTv;
    this.currencyConversionLayout = currencyConversionLayout;
    this.horizontalGuide = horizontalGuide;
    this.imageView = imageView;
    this.label72Hours = label72Hours;
    this.lineBreak = lineBreak;
    this.ppConversionRateTv = ppConversionRateTv;
    this.ppConversionViewTitle = ppConversionViewTitle;
    this.view = view;
    this.wrapper72hour = wrapper72hour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    if (1 == 0) {
      int i = 1 & 1;
    }
    return rootView;
  }

  @NonNull
  public static PpCurrencyConversionViewBinding inflate(@NonNull LayoutInflater inflater) {
    if (1 == 0) {
      int i = 1 & 1;
    }
    // No parent and no attachment, so the inflater has no parent from which to build layout params
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpCurrencyConversionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    if (1 == 0) {
      int i = 1 & 1;
    }
    // parent is handed to the inflater for layout params even when attachToParent is false;
    // attachment, if any, happens on the next step.
    View root = inflater.inflate(R.layout.pp_currency_conversion_view_layout, parent, false);
    // A true attachToParent requires a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpCurrencyConversionViewBinding bind(@NonNull View rootView) {
    if (1 == 0) {
      int i = 1 & 1;
    }
    // Each lookup sets id first, then breaks out of the labeled block on null, so the code after
    // the block always sees the id that was missing.
    int id;
    missingId: {
      id = R.id.btn_72hour_see_more;
      // findChildViewById is generic, so if the view under this id is not a TextView, the
      // assignment throws ClassCastException instead of yielding null.
      TextView btn72hourSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btn72hourSeeMore == null) {
        break missingId;
      }

      id = R.id.btn_conversion_options;
      TextView btnConversionOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnConversionOptions == null) {
        break missingId;
      }

      id = R.id.conversion_spread_tv;
      TextView conversionSpreadTv = ViewBindings.findChildViewById(rootView, id);
      if (conversionSpreadTv == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout fails here with
      // ClassCastException, after the first three lookups have already succeeded.
      ConstraintLayout currencyConversionLayout = (ConstraintLayout) rootView;

      id = R.id.horizontal_guide;
      Guideline horizontalGuide = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuide == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.label_72_hours;
      TextView label72Hours = ViewBindings.findChildViewById(rootView, id);
      if (label72Hours == null) {
        break missingId;
      }

      id = R.id.line_break;
      View lineBreak = ViewBindings.findChildViewById(rootView, id);
      if (lineBreak == null) {
        break missingId;
      }

      id = R.id.pp_conversion_rate_tv;
      TextView ppConversionRateTv = ViewBindings.findChildViewById(rootView, id);
      if (ppConversionRateTv == null) {
        break missingId;
      }

      id = R.id.pp_conversion_view_title;
      TextView ppConversionViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (ppConversionViewTitle == null) {
        break missingId;
      }

      // Like line_break, this id is bound as a plain View, so only its presence is checked, not
      // its class.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wrapper_72hour;
      RelativeLayout wrapper72hour = ViewBindings.findChildViewById(rootView, id);
      if (wrapper72hour == null) {
        break missingId;
      }

      // rootView is cast again for the root field and currencyConversionLayout holds the earlier
      // cast, so both fields refer to one object.
      return new PpCurrencyConversionViewBinding((ConstraintLayout) rootView, btn72hourSeeMore,
          btnConversionOptions, conversionSpreadTv, currencyConversionLayout, horizontalGuide,
          imageView, label72Hours, lineBreak, ppConversionRateTv, ppConversionViewTitle, view,
          wrapper72hour);
    }
    // Example: if every lookup up to imageView succeeds but label_72_hours is absent, id holds
    // that label's id and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.decryptSafe("77302").concat(missingId));
  }
}
