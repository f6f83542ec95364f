/*
 * Binds the rate protection bottom sheet layout to typed view fields. inflate builds the tree from
 * R.layout.rate_protection_bottom_sheet_layout, can add it to a parent, and passes the root to
 * bind. bind looks up the body, footer and header containers by id and throws if one is absent, so
 * a returned binding never holds a null view. The root must be a LinearLayout, and it is kept both
 * as rootView and as conversionBottomSheetLayout.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;

public final class RateProtectionBottomSheetLayoutBinding implements ViewBinding {

    /**
     * Same object as conversionBottomSheetLayout, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ScrollView bodyContainer;

    @NonNull
    public final LinearLayout conversionBottomSheetLayout;

    @NonNull
    public final RelativeLayout footerContainer;

    @NonNull
    public final RelativeLayout headerContainer;

    private RateProtectionBottomSheetLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull ScrollView bodyContainer,
            @NonNull LinearLayout conversionBottomSheetLayout,
            @NonNull RelativeLayout footerContainer,
            @NonNull RelativeLayout headerContainer) {
        this.rootView = rootView;
        this.bodyContainer = bodyContainer;
        this.conversionBottomSheetLayout = conversionBottomSheetLayout;
        this.footerContainer = footerContainer;
        this.headerContainer = headerContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Checks body, footer and header in that order, so when several are absent the message names
     * the first one met.
     */
    @NonNull
    public static RateProtectionBottomSheetLayoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id and is reported below.
        int id;
        missingId: {
            id = R.ViewIds.body_container;
            ScrollView bodyContainer = ViewBindings.findChildViewById(rootView, id);
            if (bodyContainer == null) {
                break missingId;
            }

            // The root is itself the conversion sheet, so no lookup is needed. A root that is not
            // a LinearLayout throws ClassCastException here, before footer and header are checked.
            LinearLayout conversionBottomSheetLayout = (LinearLayout) rootView;

            id = R.ViewIds.footer_container;
            RelativeLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }

            id = R.ViewIds.header_container;
            RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            return new RateProtectionBottomSheetLayoutBinding((LinearLayout) rootView,
                    bodyContainer, conversionBottomSheetLayout, footerContainer, headerContainer);
        }
        // id still holds the value set just before the break, the one whose view was null;
        // getResourceName gives its "package:type/entry" form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RateProtectionBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false returns the layout's own root rather than parent, which is
     * what bind expects; parent only lends its layout params. If attachToParent is true, parent
     * must be non-null because addView is called on it.
     */
    @NonNull
    public static RateProtectionBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rate_protection_bottom_sheet_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
