/*
 * Binds pypl_fragment_layout, whose root is a CoordinatorLayout holding two required children.
 * inflate builds the tree, attaches it only if asked, and passes the root to bind. bind looks up
 * the children in order and throws a NullPointerException naming the first absent id. If both
 * children exist but the root is not a CoordinatorLayout, the cast at the end throws a
 * ClassCastException instead.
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

public final class PyplFragmentLayoutBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout fragmentBgdMaskLayout;

    @NonNull
    public final FrameLayout fragmentBottomSheetLayout;

    private PyplFragmentLayoutBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LinearLayout fragmentBgdMaskLayout,
            @NonNull FrameLayout fragmentBottomSheetLayout) {
        this.rootView = rootView;
        this.fragmentBgdMaskLayout = fragmentBgdMaskLayout;
        this.fragmentBottomSheetLayout = fragmentBottomSheetLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PyplFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PyplFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false means parent contributes only layout params. The
        // manual addView below then attaches the view, and a true flag with a null parent throws
        // there.
        View root = inflater.inflate(R.layout.pypl_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PyplFragmentLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search so the code after the block reports whichever lookup
        // failed. For example, a missing fragmentBottomSheetLayout breaks out with id equal to
        // R.ViewIds.fragmentBottomSheetLayout, after fragmentBgdMaskLayout was already found.
        missingId: {
            id = R.ViewIds.fragmentBgdMaskLayout;
            LinearLayout fragmentBgdMaskLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentBgdMaskLayout == null) {
                break missingId;
            }

            id = R.ViewIds.fragmentBottomSheetLayout;
            FrameLayout fragmentBottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentBottomSheetLayout == null) {
                break missingId;
            }

            return new PyplFragmentLayoutBinding((CoordinatorLayout) rootView,
                    fragmentBgdMaskLayout, fragmentBottomSheetLayout);
        }
        // The id is turned into its full resource name for the message; an id these resources do
        // not know makes this line throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
