/*
 * Binds a layout whose views are inflated into, and then bound from, the caller's parent, which
 * serves as the root. It gathers a picker view, four text views and a bottom padding view. inflate
 * requires a non-null parent because the layout's views are attached to it directly. bind can also
 * be used on any view that already contains these children. Any missing child stops binding with a
 * NullPointerException naming it.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;
import app.ui.payment.checkout.PickerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

/**
 * Binding class for "paypal_snapping_recycler_view" layout
 */
public final class SnappingRecyclerBinding implements ViewBinding {

    /**
     * This is the parent from inflate or the view given to bind; this binding never creates its
     * own root view.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final View bottomPadding;

    @NonNull
    public final TextView bufText;

    @NonNull
    public final TextView conversionOptionsCarouselText;

    @NonNull
    public final TextView creditOfferDescriptionText;

    @NonNull
    public final TextView dummyAnchorView;

    @NonNull
    public final PickerView picker;

    private SnappingRecyclerBinding(
        @NonNull View rootView,
        @NonNull View bottomPadding,
        @NonNull TextView bufText,
        @NonNull TextView conversionOptionsCarouselText,
        @NonNull TextView creditOfferDescriptionText,
        @NonNull TextView dummyAnchorView,
        @NonNull PickerView picker
    ) {
        this.rootView = rootView;
        this.bottomPadding = bottomPadding;
        this.bufText = bufText;
        this.conversionOptionsCarouselText = conversionOptionsCarouselText;
        this.creditOfferDescriptionText = creditOfferDescriptionText;
        this.dummyAnchorView = dummyAnchorView;
        this.picker = picker;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SnappingRecyclerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails before inflating, because without a parent there is no root to bind; the message
        // comes from the decoder.
        if (parent == null) {
            throw new NullPointerException(StringDecoder.decryptSafe("77287"));
        }
        // This attaching form of inflate puts the layout's views directly under parent, so bind
        // searches parent for them.
        inflater.inflate(R.layout.paypal_snapping_recycler_view, parent);
        return bind(parent);
    }

    /**
     * Takes rootView as is, without a cast, so any view that contains all six ids can be bound,
     * including the parent used by inflate.
     */
    @NonNull
    public static SnappingRecyclerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each lookup sets id before searching, so after a failure id identifies the child
            // that was not found.
            id = R.id.bottom_padding;
            View bottomPadding = ViewBindings.findChildViewById(rootView, id);
            if (bottomPadding != null) {
                id = R.id.buf_text;
                TextView bufText = ViewBindings.findChildViewById(rootView, id);
                if (bufText != null) {
                    id = R.id.conversion_options_carousel_text;
                    TextView conversionOptionsCarouselText = ViewBindings.findChildViewById(rootView, id);
                    if (conversionOptionsCarouselText != null) {
                        id = R.id.credit_offer_description_text;
                        TextView creditOfferDescriptionText = ViewBindings.findChildViewById(rootView, id);
                        if (creditOfferDescriptionText != null) {
                            id = R.id.dummy_anchor_view;
                            // Declared as a TextView, so the view found under this id must be a
                            // TextView for the assignment to succeed.
                            TextView dummyAnchorView = ViewBindings.findChildViewById(rootView, id);
                            if (dummyAnchorView != null) {
                                id = R.id.picker;
                                PickerView picker = ViewBindings.findChildViewById(rootView, id);
                                if (picker != null) {
                                    return new SnappingRecyclerBinding(
                                        rootView,
                                        bottomPadding,
                                        bufText,
                                        conversionOptionsCarouselText,
                                        creditOfferDescriptionText,
                                        dummyAnchorView,
                                        picker);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is the first id whose lookup failed. For example, a root with every child but the
        // picker reports the picker's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decryptSafe("77286").concat(missingId));
    }
}
