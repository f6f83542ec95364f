package client.checkout.main.binding;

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

/**
 * Binds the address book header layout by view id. The root FrameLayout also serves as
 * payPalAddressBookHeaderContainer, so both fields hold the same object.
 */
public final class AddressBookHeaderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView addressBookBackArrowImageView;

    @NonNull
    public final RelativeLayout addressBookHeaderLayout;

    @NonNull
    public final TextView addressBookTitleTextView;

    @NonNull
    public final FrameLayout payPalAddressBookHeaderContainer;

    private AddressBookHeaderBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
            @NonNull RelativeLayout relativeLayout, @NonNull TextView textView,
            @NonNull FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.addressBookBackArrowImageView = imageView;
        this.addressBookHeaderLayout = relativeLayout;
        this.addressBookTitleTextView = textView;
        this.payPalAddressBookHeaderContainer = frameLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AddressBookHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is passed only so the inflated root gets its layout params. The view is added
     * afterwards, so bind always receives the inflated root rather than the parent. When
     * attachToParent is true, viewGroup must be non-null.
     */
    @NonNull
    public static AddressBookHeaderBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.paypal_address_book_header_view_layout,
                viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the id of the latest lookup, so the exception names the first child that was
     * not found. The root must be a FrameLayout or the cast throws.
     */
    @NonNull
    public static AddressBookHeaderBinding bind(@NonNull View view) {
        int id = R.id.addressBookBackArrowImageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.addressBookHeaderLayout;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (relativeLayout != null) {
                id = R.id.addressBookTitleTextView;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    FrameLayout frameLayout = (FrameLayout) view;
                    return new AddressBookHeaderBinding(frameLayout, imageView, relativeLayout,
                            textView, frameLayout);
                }
            }
        }
        // Reached only when a required child is missing. getResourceName turns id into the name
        // shown in the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringVault.get("77291").concat(resourceName));
    }
}
