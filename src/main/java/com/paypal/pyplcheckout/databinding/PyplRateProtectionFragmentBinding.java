/*
 * Binds pypl_rate_protection_fragment, whose CoordinatorLayout root must contain one FrameLayout.
 * inflate builds and optionally attaches the tree, then calls bind. bind does the single lookup
 * and returns the binding, or throws a NullPointerException naming the missing id.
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

public final class PyplRateProtectionFragmentBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout rateProtectionBottomSheetLayout;

    private PyplRateProtectionFragmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FrameLayout rateProtectionBottomSheetLayout) {
        this.rootView = rootView;
        this.rateProtectionBottomSheetLayout = rateProtectionBottomSheetLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PyplRateProtectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PyplRateProtectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand below, not by the inflater, so parent may be null
        // unless attaching is requested.
        View root = inflater.inflate(R.layout.pypl_rate_protection_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PyplRateProtectionFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.ViewIds.rateProtectionBottomSheetLayout;
            FrameLayout rateProtectionBottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
            if (rateProtectionBottomSheetLayout == null) {
                break missingId;
            }

            // Casts the root; a root of another type throws ClassCastException here instead of
            // returning a binding.
            return new PyplRateProtectionFragmentBinding((CoordinatorLayout) rootView,
                    rateProtectionBottomSheetLayout);
        }
        // Only reached when the one lookup above fails, so the name in the message is always that
        // of rateProtectionBottomSheetLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
