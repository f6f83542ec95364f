/*
 * Binds the user profile bottom sheet layout to typed fields. inflate builds the tree from
 * R.layout.user_profile_bottom_sheet_layout, can attach it to a parent, and passes the root to
 * bind. bind finds the body LinearLayout and the footer and header RelativeLayouts, throwing with
 * the first missing id's resource name. Unlike the other sheets, the root must be a FrameLayout,
 * and it is stored both as rootView and as userProfileBottomSheetLayout.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;

public final class UserProfileBottomSheetLayoutBinding implements ViewBinding {

    /**
     * Same object as userProfileBottomSheetLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * A LinearLayout here, unlike the RelativeLayout containers of the same name in other sheets.
     */
    @NonNull
    public final LinearLayout bodyContainer;

    @NonNull
    public final RelativeLayout footerContainer;

    @NonNull
    public final RelativeLayout headerContainer;

    @NonNull
    public final FrameLayout userProfileBottomSheetLayout;

    private UserProfileBottomSheetLayoutBinding(
            @NonNull FrameLayout rootView,
            @NonNull LinearLayout bodyContainer,
            @NonNull RelativeLayout footerContainer,
            @NonNull RelativeLayout headerContainer,
            @NonNull FrameLayout userProfileBottomSheetLayout) {
        this.rootView = rootView;
        this.bodyContainer = bodyContainer;
        this.footerContainer = footerContainer;
        this.headerContainer = headerContainer;
        this.userProfileBottomSheetLayout = userProfileBottomSheetLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Order is body, footer, header; a layout lacking footer and header reports footer_container.
     */
    @NonNull
    public static UserProfileBottomSheetLayoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id and is reported below.
        int id;
        missingId: {
            id = R.ViewIds.body_container;
            LinearLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
            if (bodyContainer == null) {
                break missingId;
            }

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

            // A root that is not a FrameLayout throws ClassCastException here, after all three
            // lookups succeed.
            FrameLayout userProfileBottomSheetLayout = (FrameLayout) rootView;

            return new UserProfileBottomSheetLayoutBinding((FrameLayout) rootView, bodyContainer,
                    footerContainer, headerContainer, userProfileBottomSheetLayout);
        }
        // id still holds the value of the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UserProfileBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated detached so the sheet's own root reaches bind. With attachToParent true, parent
     * must be non-null for addView.
     */
    @NonNull
    public static UserProfileBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_profile_bottom_sheet_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
