/*
 * Binds the transaction details bottom sheet layout to typed fields. inflate builds the tree from
 * R.layout.transaction_details_bottom_sheet_layout, can attach it to a parent, and passes the root
 * to bind. bind finds only the body and header RelativeLayouts, with no footer, and throws naming
 * the first id it cannot find. The root must be a LinearLayout and is kept as both rootView and
 * transactionDetailsBottomSheetLayout.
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

public final class TransactionDetailsBottomSheetLayoutBinding implements ViewBinding {

    /**
     * Same object as transactionDetailsBottomSheetLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout bodyContainer;

    @NonNull
    public final RelativeLayout headerContainer;

    @NonNull
    public final LinearLayout transactionDetailsBottomSheetLayout;

    private TransactionDetailsBottomSheetLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull RelativeLayout bodyContainer,
            @NonNull RelativeLayout headerContainer,
            @NonNull LinearLayout transactionDetailsBottomSheetLayout) {
        this.rootView = rootView;
        this.bodyContainer = bodyContainer;
        this.headerContainer = headerContainer;
        this.transactionDetailsBottomSheetLayout = transactionDetailsBottomSheetLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Body is checked before header, so if both are absent the message names body_container.
     */
    @NonNull
    public static TransactionDetailsBottomSheetLayoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id and is reported below.
        int id;
        missingId: {
            id = R.ViewIds.body_container;
            RelativeLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
            if (bodyContainer == null) {
                break missingId;
            }

            id = R.ViewIds.header_container;
            RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            // Cast after the lookups; a root of another type throws ClassCastException only once
            // both children were found.
            LinearLayout transactionDetailsBottomSheetLayout = (LinearLayout) rootView;

            return new TransactionDetailsBottomSheetLayoutBinding((LinearLayout) rootView,
                    bodyContainer, headerContainer, transactionDetailsBottomSheetLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is not attached.
     */
    @NonNull
    public static TransactionDetailsBottomSheetLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached so bind receives it rather than parent. With attachToParent
     * true, parent must be non-null since addView is called on it.
     */
    @NonNull
    public static TransactionDetailsBottomSheetLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.transaction_details_bottom_sheet_layout, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
