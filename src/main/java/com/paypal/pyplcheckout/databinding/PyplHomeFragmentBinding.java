/*
 * Binds pypl_home_fragment, a CoordinatorLayout root with a LinearLayout and a RelativeLayout as
 * required children. inflate creates the tree and hands the root to bind. bind looks for the
 * children by id, builds the binding when both are present, and otherwise throws a
 * NullPointerException naming the first id it did not find.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;

public final class PyplHomeFragmentBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout homeBgdMaskLayout;

    @NonNull
    public final RelativeLayout paymentBottomSheetId;

    private PyplHomeFragmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LinearLayout homeBgdMaskLayout,
            @NonNull RelativeLayout paymentBottomSheetId) {
        this.rootView = rootView;
        this.homeBgdMaskLayout = homeBgdMaskLayout;
        this.paymentBottomSheetId = paymentBottomSheetId;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PyplHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PyplHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; parent only shapes the layout params. The flag
        // below decides attachment, so passing true with no parent fails at addView.
        View root = inflater.inflate(R.layout.pypl_home_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PyplHomeFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in order and stop at the first miss. If homeBgdMaskLayout is present but
        // payment_bottom_sheet_id is not, id holds R.ViewIds.payment_bottom_sheet_id when the
        // break reaches the throw.
        missingId: {
            id = R.ViewIds.homeBgdMaskLayout;
            LinearLayout homeBgdMaskLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeBgdMaskLayout == null) {
                break missingId;
            }

            id = R.ViewIds.payment_bottom_sheet_id;
            RelativeLayout paymentBottomSheetId = ViewBindings.findChildViewById(rootView, id);
            if (paymentBottomSheetId == null) {
                break missingId;
            }

            // A root that is not a CoordinatorLayout makes this cast throw ClassCastException once
            // both children are found.
            return new PyplHomeFragmentBinding((CoordinatorLayout) rootView, homeBgdMaskLayout,
                    paymentBottomSheetId);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
