/*
 * Exposes the conversion-rate header layout as typed fields: two images, a title text, the
 * relative layout that holds them, and the root frame itself. inflate builds the tree and passes
 * it to bind. bind looks up the four children by id and takes the container from the root. getRoot
 * and payPalConversionRateHeaderContainer return the same frame. If any child is missing, bind
 * throws an exception that names the first missing id and creates no instance.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

public final class PaypalConversionRateHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView conversionBackArrowImageView;

  @NonNull
  public final ImageView conversionCircleImageView;

  @NonNull
  public final RelativeLayout conversionHeaderLayout;

  @NonNull
  public final TextView conversionTitleTextView;

  /**
   * This is the same object as rootView, because bind fills both from the one root view. It has no
   * id lookup of its own.
   */
  @NonNull
  public final FrameLayout payPalConversionRateHeaderContainer;

  private PaypalConversionRateHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView conversionBackArrowImageView, @NonNull ImageView conversionCircleImageView,
      @NonNull RelativeLayout conversionHeaderLayout, @NonNull TextView conversionTitleTextView,
      @NonNull FrameLayout payPalConversionRateHeaderContainer) {
    this.rootView = rootView;
    this.conversionBackArrowImageView = conversionBackArrowImageView;
    this.conversionCircleImageView = conversionCircleImageView;
    this.conversionHeaderLayout = conversionHeaderLayout;
    this.conversionTitleTextView = conversionTitleTextView;
    this.payPalConversionRateHeaderContainer = payPalConversionRateHeaderContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalConversionRateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not turned into real params, so its
    // declared size is ignored until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalConversionRateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; attaching happens on the next line, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.paypal_conversion_rate_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalConversionRateHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The ids are checked in the order back arrow, circle, header layout, title. For example, if
    // both the circle and the title are absent, only the circle's id is reported.
    missingId: {
      id = R.id.conversionBackArrowImageView;
      ImageView conversionBackArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (conversionBackArrowImageView == null) {
        break missingId;
      }

      id = R.id.conversionCircleImageView;
      ImageView conversionCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (conversionCircleImageView == null) {
        break missingId;
      }

      id = R.id.conversionHeaderLayout;
      RelativeLayout conversionHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversionHeaderLayout == null) {
        break missingId;
      }

      id = R.id.conversionTitleTextView;
      TextView conversionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (conversionTitleTextView == null) {
        break missingId;
      }

      // The root is not searched for here, because findChildViewById looks only among the root's
      // descendants. The container is instead taken from the root by a cast, which throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout payPalConversionRateHeaderContainer = (FrameLayout) rootView;

      return new PaypalConversionRateHeaderBinding((FrameLayout) rootView,
          conversionBackArrowImageView, conversionCircleImageView, conversionHeaderLayout,
          conversionTitleTextView, payPalConversionRateHeaderContainer);
    }
    // Resolves the id left by the break into its resource name and appends it to a message prefix
    // read from StringVault.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.getString("77067").concat(missingId));
  }
}
