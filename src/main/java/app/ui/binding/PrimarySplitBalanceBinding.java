/*
 * Binds the split balance row layout into final public fields. That layout is a ConstraintLayout
 * with an amount label, error and info icons, an error label, a SplitBalanceToggleView, two
 * guidelines and two plain views. inflate creates the tree and calls bind, which looks up all nine
 * children in a fixed order. bind stops at the first absent one and throws a NullPointerException
 * whose message ends with that id's resource name. Only a fully resolved set of views reaches the
 * private constructor, so every field of a returned binding is non-null, and getRoot and
 * getRootLayout return the same root.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;
import app.ui.payment.checkout.SplitBalanceToggleView;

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

import app.strings.StringVault;

public final class PrimarySplitBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are looked up like any other child, so removing one from the layout makes bind
   * throw even though it draws nothing.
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

  /**
   * The generic lookup result is assigned to this app-specific type, so the layout must declare a
   * SplitBalanceToggleView at this id or the assignment fails with a cast error.
   */
  @NonNull
  public final SplitBalanceToggleView primarySplitBalanceToggle;

  @NonNull
  public final Guideline startHorizontalGuide;

  /**
   * Distinct from lineBreak: both are plain Views, but each is found by its own id.
   */
  @NonNull
  public final View view;

  private PrimarySplitBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endHorizontalGuide, @NonNull View lineBreak,
      @NonNull TextView primarySplitBalanceAmountTv, @NonNull ImageView primarySplitBalanceErrorImg,
      @NonNull TextView primarySplitBalanceErrorTv, @NonNull ImageView primarySplitBalanceInfoImg,
      @NonNull SplitBalanceToggleView primarySplitBalanceToggle,
      @NonNull Guideline startHorizontalGuide, @NonNull View view) {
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
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PrimarySplitBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimarySplitBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can produce matching layout params; attaching
    // happens below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.paypal_primary_split_balance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimarySplitBalanceBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in declaration order, and id is set before each one so that on failure it
      // names exactly the view just tried. For example, if line_break is absent the block exits
      // with id equal to R.id.line_break, and the guideline already found is discarded.
      id = R.id.end_horizontal_guide;
      Guideline endHorizontalGuide = ViewBindings.findChildViewById(rootView, id);
      if (endHorizontalGuide == null) {
        break missingId;
      }

      id = R.id.line_break;
      View lineBreak = ViewBindings.findChildViewById(rootView, id);
      if (lineBreak == null) {
        break missingId;
      }

      id = R.id.primary_split_balance_amount_tv;
      TextView primarySplitBalanceAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (primarySplitBalanceAmountTv == null) {
        break missingId;
      }

      id = R.id.primary_split_balance_error_img;
      ImageView primarySplitBalanceErrorImg = ViewBindings.findChildViewById(rootView, id);
      if (primarySplitBalanceErrorImg == null) {
        break missingId;
      }

      id = R.id.primary_split_balance_error_tv;
      TextView primarySplitBalanceErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (primarySplitBalanceErrorTv == null) {
        break missingId;
      }

      id = R.id.primary_split_balance_info_img;
      ImageView primarySplitBalanceInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (primarySplitBalanceInfoImg == null) {
        break missingId;
      }

      id = R.id.primary_split_balance_toggle;
      SplitBalanceToggleView primarySplitBalanceToggle = ViewBindings.findChildViewById(rootView, id);
      if (primarySplitBalanceToggle == null) {
        break missingId;
      }

      id = R.id.start_horizontal_guide;
      Guideline startHorizontalGuide = ViewBindings.findChildViewById(rootView, id);
      if (startHorizontalGuide == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException, and only after all nine lookups have succeeded.
      return new PrimarySplitBalanceBinding((ConstraintLayout) rootView, endHorizontalGuide,
          lineBreak, primarySplitBalanceAmountTv, primarySplitBalanceErrorImg,
          primarySplitBalanceErrorTv, primarySplitBalanceInfoImg, primarySplitBalanceToggle,
          startHorizontalGuide, view);
    }
    // Runs only after a break; id still holds the failed id, and its resource name is appended to
    // the message from StringVault.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.decryptSafe("77146").concat(missingId));
  }
}
