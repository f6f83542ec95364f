/*
 * Binds the 3DS bottom sheet layout to typed fields. inflate builds the tree from
 * R.layout.three_ds_bottom_sheet_layout, can attach it to a parent, and passes the root to bind.
 * bind finds the body, footer and header RelativeLayouts by id and throws naming the first missing
 * id. The root must be a LinearLayout and is stored both as rootView and as
 * threeDsBottomSheetLayout.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;

public final class ThreeDsBottomSheetLayoutBinding implements ViewBinding {

    /**
     * Same object as threeDsBottomSheetLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout bodyContainer;

    @NonNull
    public final RelativeLayout footerContainer;

    @NonNull
    public final RelativeLayout headerContainer;

    @NonNull
    public final LinearLayout threeDsBottomSheetLayout;

    private ThreeDsBottomSheetLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull RelativeLayout bodyContainer,
            @NonNull RelativeLayout footerContainer,
            @NonNull RelativeLayout headerContainer,
            @NonNull LinearLayout threeDsBottomSheetLayout) {
        this.rootView = rootView;
        this.bodyContainer = bodyContainer;
        this.footerContainer = footerContainer;
        this.headerContainer = headerContainer;
        this.threeDsBottomSheetLayout = threeDsBottomSheetLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run body, footer, header; the first null one decides which id the message names.
     */
    @NonNull
    public static ThreeDsBottomSheetLayoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id and is reported below.
        int id;
        missingId: {
            id = R.ViewIds.body_container;
            RelativeLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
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

            // The cast comes after all lookups, so a missing child is reported before a wrong root
            // type raises ClassCastException.
            LinearLayout threeDsBottomSheetLayout = (LinearLayout) rootView;

            return new ThreeDsBottomSheetLayoutBinding((LinearLayout) rootView, bodyContainer,
                    footerContainer, headerContainer, threeDsBottomSheetLayout);
        }
        // Resolves the id left from the failed step into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ThreeDsBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so inflate returns the sheet's own root for bind, not parent. With
     * attachToParent true, parent must be non-null.
     */
    @NonNull
    public static ThreeDsBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.three_ds_bottom_sheet_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
