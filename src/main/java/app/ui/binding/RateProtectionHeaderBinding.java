/*
 * Wraps a header layout made of a RelativeLayout root with a back arrow image and a title text.
 * The inflate overloads create the layout, optionally add it to a parent, and then defer to bind.
 * bind checks that the root is a RelativeLayout and looks up the two children by id. Both the
 * container field and the private root refer to the root view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

/**
 *  Binding class for rate protection header layout
 */
public final class RateProtectionHeaderBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout payPalRateProtectionHeaderContainer;

    @NonNull
    public final ImageView rateProtectionBackArrowImageView;

    @NonNull
    public final TextView rateProtectionTitleTextView;

    private RateProtectionHeaderBinding(
        @NonNull RelativeLayout rootView,
        @NonNull RelativeLayout payPalRateProtectionHeaderContainer,
        @NonNull ImageView rateProtectionBackArrowImageView,
        @NonNull TextView rateProtectionTitleTextView
    ) {
        this.rootView = rootView;
        this.payPalRateProtectionHeaderContainer = payPalRateProtectionHeaderContainer;
        this.rateProtectionBackArrowImageView = rateProtectionBackArrowImageView;
        this.rateProtectionTitleTextView = rateProtectionTitleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same RelativeLayout as getRootLayout, widened to View.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static RateProtectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates an unattached root with no parent to shape its layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RateProtectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; addView below does the attaching,
        // and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.paypal_rate_protection_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RateProtectionHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast happens before any lookup, so a root that is not a RelativeLayout fails
            // with ClassCastException before any missing child is reported.
            RelativeLayout payPalRateProtectionHeaderContainer = (RelativeLayout) rootView;

            // The back arrow is checked first, so if both children are absent the error names the
            // back arrow.
            id = R.id.rateProtectionBackArrowImageView;
            ImageView rateProtectionBackArrowImageView = ViewBindings.findChildViewById(rootView, id);
            if (rateProtectionBackArrowImageView != null) {
                id = R.id.rateProtectionTitleTextView;
                TextView rateProtectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
                if (rateProtectionTitleTextView != null) {
                    return new RateProtectionHeaderBinding(
                        (RelativeLayout) rootView,
                        payPalRateProtectionHeaderContainer,
                        rateProtectionBackArrowImageView,
                        rateProtectionTitleTextView);
                }
            }
        }
        // This is reached only when one of the two lookups returned null, and id names that child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decryptSafe("77193").concat(missingId));
    }
}
