/*
 * Binds the policies_and_rights_view layout to typed, final references. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by id and
 * either builds the binding or throws, naming the first child it could not find. The fields keep
 * the views found at bind time; later changes to the tree do not update them.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;

public final class PoliciesAndRightsViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View linkTopLine;

    @NonNull
    public final TextView rightsLinkTv;

    private PoliciesAndRightsViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull View linkTopLine, @NonNull TextView rightsLinkTv) {
        this.rootView = rootView;
        this.linkTopLine = linkTopLine;
        this.rightsLinkTv = rightsLinkTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PoliciesAndRightsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PoliciesAndRightsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater use parent only to build layout params. Attaching is
        // done by hand below, so a null parent works when attachToParent is false, while true with
        // a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.policies_and_rights_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PoliciesAndRightsViewBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break out of this block leaves id holding the missing
        // view's id for the message after the block.
        missingId: {
            id = R.ViewIds.link_top_line;
            View linkTopLine = ViewBindings.findChildViewById(rootView, id);
            if (linkTopLine == null) {
                break missingId;
            }

            id = R.ViewIds.rights_link_tv;
            TextView rightsLinkTv = ViewBindings.findChildViewById(rootView, id);
            if (rightsLinkTv == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new PoliciesAndRightsViewBinding((ConstraintLayout) rootView, linkTopLine,
                    rightsLinkTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
