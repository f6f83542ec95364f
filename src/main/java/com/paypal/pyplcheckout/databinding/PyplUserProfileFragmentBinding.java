/*
 * Binds pypl_user_profile_fragment, a CoordinatorLayout root with a LinearLayout and a FrameLayout
 * as required children. The inflate overloads inflate the layout and delegate to bind. bind
 * resolves the children in order and returns a binding holding the root and both views, or throws
 * a NullPointerException naming the first missing id.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;

public final class PyplUserProfileFragmentBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout userProfileBgdMaskLayout;

    @NonNull
    public final FrameLayout userProfileBottomSheetLayout;

    private PyplUserProfileFragmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LinearLayout userProfileBgdMaskLayout,
            @NonNull FrameLayout userProfileBottomSheetLayout) {
        this.rootView = rootView;
        this.userProfileBgdMaskLayout = userProfileBgdMaskLayout;
        this.userProfileBottomSheetLayout = userProfileBottomSheetLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PyplUserProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PyplUserProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps attachment out of the inflater; the check below attaches on request,
        // and it needs a non-null parent when it does.
        View root = inflater.inflate(R.layout.pypl_user_profile_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PyplUserProfileFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id first, so whichever search fails is the one reported. For
        // example, if userProfileBgdMaskLayout is missing, the block ends on the first lookup and
        // the second id is never tried.
        missingId: {
            id = R.ViewIds.userProfileBgdMaskLayout;
            LinearLayout userProfileBgdMaskLayout = ViewBindings.findChildViewById(rootView, id);
            if (userProfileBgdMaskLayout == null) {
                break missingId;
            }

            id = R.ViewIds.userProfileBottomSheetLayout;
            FrameLayout userProfileBottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
            if (userProfileBottomSheetLayout == null) {
                break missingId;
            }

            // Only reached when both views are found; a non-CoordinatorLayout root then throws
            // ClassCastException at this cast.
            return new PyplUserProfileFragmentBinding((CoordinatorLayout) rootView,
                    userProfileBgdMaskLayout, userProfileBottomSheetLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
