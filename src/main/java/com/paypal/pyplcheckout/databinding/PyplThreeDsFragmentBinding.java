/*
 * Binds pypl_three_ds_fragment, whose CoordinatorLayout root must contain a FrameLayout. inflate
 * creates the tree and passes its root to bind, which finds the frame by id or throws a
 * NullPointerException naming it.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;

public final class PyplThreeDsFragmentBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout threeDsBottomSheetLayout;

    private PyplThreeDsFragmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FrameLayout threeDsBottomSheetLayout) {
        this.rootView = rootView;
        this.threeDsBottomSheetLayout = threeDsBottomSheetLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PyplThreeDsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PyplThreeDsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view; parent only supplies layout params. Attachment
        // happens next, and a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.pypl_three_ds_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PyplThreeDsFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.ViewIds.three_ds_bottom_sheet_layout;
            FrameLayout threeDsBottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
            if (threeDsBottomSheetLayout == null) {
                break missingId;
            }

            // This cast requires the root to be a CoordinatorLayout; any other type throws
            // ClassCastException.
            return new PyplThreeDsFragmentBinding((CoordinatorLayout) rootView,
                    threeDsBottomSheetLayout);
        }
        // There is a single lookup, so this always names three_ds_bottom_sheet_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
