/*
 * Binds the views of the shipping methods header layout to typed fields. inflate creates the
 * layout detached from any parent, optionally adds it to a parent, and passes the root to bind.
 * bind requires two children, the title text and the back arrow image, and throws a
 * NullPointerException naming whichever id lookup failed first. The RelativeLayout root is stored
 * in two fields.
 */
package client.checkout.main.binding;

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

import app.strings.StringVault;

public final class ShippingMethodHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView addressBookTitleTextView;

    /**
     * Holds the same RelativeLayout as rootView, because bind passes the root for both constructor
     * arguments.
     */
    @NonNull
    public final RelativeLayout payPalShippingMethodHeaderContainer;

    @NonNull
    public final ImageView shippingMethodBackArrowImg;

    private ShippingMethodHeaderBinding(@NonNull RelativeLayout relativeLayout,
            @NonNull TextView textView, @NonNull RelativeLayout relativeLayout2,
            @NonNull ImageView imageView) {
        this.rootView = relativeLayout;
        this.addressBookTitleTextView = textView;
        this.payPalShippingMethodHeaderContainer = relativeLayout2;
        this.shippingMethodBackArrowImg = imageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ShippingMethodHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation. Attaching happens afterwards, so
     * bind gets the inflated root. A true attachToParent requires a non-null viewGroup.
     */
    @NonNull
    public static ShippingMethodHeaderBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.paypal_shipping_methods_header_view_layout,
                viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShippingMethodHeaderBinding bind(@NonNull View view) {
        // The title lookup runs first. If it fails, id still names the title and the back arrow is
        // never searched.
        int id = R.id.addressBookTitleTextView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            // The cast runs only after the title is found. A root of another type then throws
            // ClassCastException instead of reaching the missing-child message.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            id = R.id.shipping_method_back_arrow_img;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                return new ShippingMethodHeaderBinding(relativeLayout, textView, relativeLayout,
                        imageView);
            }
        }
        // id here is the last lookup attempted, which is the one that returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringVault.get("77228").concat(resourceName));
    }
}
