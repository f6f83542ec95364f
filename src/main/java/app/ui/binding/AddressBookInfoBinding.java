/*
 * Wraps the address book info layout: a RelativeLayout holding a header with left and right tab
 * labels and tab views, an underline container, a current location label and an address list view.
 * Callers either inflate the layout, optionally adding it to a parent, or pass an already inflated
 * root to bind. Both paths end in bind, which resolves each child by id in a fixed order and holds
 * the results in final fields. The root must be a RelativeLayout, and a child that cannot be found
 * causes a NullPointerException carrying that child's resource name.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;
import app.checkout.ui.address.view.widget.AddressBookRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

/**
 * Binding class for address book info layout
 */
public final class AddressBookInfoBinding implements ViewBinding {

    /**
     * The same object is returned as a plain View by getRoot and typed by getRootLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView addressBookCurrentLocationTv;

    @NonNull
    public final LinearLayout addressBookHeaderContainer;

    @NonNull
    public final TextView addressBookLeftTabTv;

    @NonNull
    public final View addressBookLeftTabView;

    @NonNull
    public final AddressBookRecyclerView addressBookRecyclerView;

    @NonNull
    public final TextView addressBookRightTabTv;

    @NonNull
    public final View addressBookRightTabView;

    @NonNull
    public final LinearLayout addressBookUnderlineContainer;

    /**
     * This refers to the same object as rootView, because bind fills both from the one root view.
     */
    @NonNull
    public final RelativeLayout payPalAddressBookInfoViewContainer;

    private AddressBookInfoBinding(
        @NonNull RelativeLayout rootView,
        @NonNull TextView addressBookCurrentLocationTv,
        @NonNull LinearLayout addressBookHeaderContainer,
        @NonNull TextView addressBookLeftTabTv,
        @NonNull View addressBookLeftTabView,
        @NonNull AddressBookRecyclerView addressBookRecyclerView,
        @NonNull TextView addressBookRightTabTv,
        @NonNull View addressBookRightTabView,
        @NonNull LinearLayout addressBookUnderlineContainer,
        @NonNull RelativeLayout payPalAddressBookInfoViewContainer
    ) {
        this.rootView = rootView;
        this.addressBookCurrentLocationTv = addressBookCurrentLocationTv;
        this.addressBookHeaderContainer = addressBookHeaderContainer;
        this.addressBookLeftTabTv = addressBookLeftTabTv;
        this.addressBookLeftTabView = addressBookLeftTabView;
        this.addressBookRecyclerView = addressBookRecyclerView;
        this.addressBookRightTabTv = addressBookRightTabTv;
        this.addressBookRightTabView = addressBookRightTabView;
        this.addressBookUnderlineContainer = addressBookUnderlineContainer;
        this.payPalAddressBookInfoViewContainer = payPalAddressBookInfoViewContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Delegating keeps the ViewBinding contract and typed callers on the same object.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AddressBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root is left unattached for the
        // caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressBookInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while never letting the inflater attach lets the root's layout params be
        // built for that parent. Attaching is then done explicitly, so the view bound is always
        // the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.paypal_address_book_info_layout, parent, false);
        if (attachToParent) {
            // This is reached only when attachToParent is true, so that case needs a non-null
            // parent; with a null parent this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressBookInfoBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is used only for its scope: every failed null check falls out of it
        // to the error path below, while full success returns from the innermost branch.
        missingId:
        {
            id = R.id.address_book_current_location_tv;
            TextView addressBookCurrentLocationTv = ViewBindings.findChildViewById(rootView, id);
            if (addressBookCurrentLocationTv != null) {
                id = R.id.address_book_header_container;
                LinearLayout addressBookHeaderContainer = ViewBindings.findChildViewById(rootView, id);
                if (addressBookHeaderContainer != null) {
                    id = R.id.address_book_left_tab_tv;
                    TextView addressBookLeftTabTv = ViewBindings.findChildViewById(rootView, id);
                    if (addressBookLeftTabTv != null) {
                        id = R.id.address_book_left_tab_view;
                        View addressBookLeftTabView = ViewBindings.findChildViewById(rootView, id);
                        if (addressBookLeftTabView != null) {
                            id = R.id.addressBookRecyclerView;
                            AddressBookRecyclerView addressBookRecyclerView = ViewBindings.findChildViewById(rootView, id);
                            if (addressBookRecyclerView != null) {
                                id = R.id.address_book_right_tab_tv;
                                TextView addressBookRightTabTv = ViewBindings.findChildViewById(rootView, id);
                                if (addressBookRightTabTv != null) {
                                    id = R.id.address_book_right_tab_view;
                                    View addressBookRightTabView = ViewBindings.findChildViewById(rootView, id);
                                    if (addressBookRightTabView != null) {
                                        id = R.id.address_book_underline_container;
                                        LinearLayout addressBookUnderlineContainer = ViewBindings.findChildViewById(rootView, id);
                                        if (addressBookUnderlineContainer != null) {
                                            // No lookup is made for the container because it is
                                            // the root itself. The cast throws ClassCastException
                                            // if bind was given a view that is not a
                                            // RelativeLayout, and that happens only after all
                                            // eight children were found.
                                            RelativeLayout payPalAddressBookInfoViewContainer = (RelativeLayout) rootView;

                                            return new AddressBookInfoBinding(
                                                (RelativeLayout) rootView,
                                                addressBookCurrentLocationTv,
                                                addressBookHeaderContainer,
                                                addressBookLeftTabTv,
                                                addressBookLeftTabView,
                                                addressBookRecyclerView,
                                                addressBookRightTabTv,
                                                addressBookRightTabView,
                                                addressBookUnderlineContainer,
                                                payPalAddressBookInfoViewContainer);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id assigned, which is the first one whose lookup returned null.
        // getResourceName turns it into a readable name that is appended to the decoded message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decryptSafe("77293").concat(missingId));
    }
}
