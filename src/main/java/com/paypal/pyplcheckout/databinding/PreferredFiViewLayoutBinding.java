/*
 * Binds preferred_fi_view_layout when its contents are inflated straight into a caller's
 * container. inflate adds the layout's views to parent, and bind then treats parent itself as the
 * root. Unlike the other bindings, there is no inflate without a parent, so a parent is always
 * required. getRoot returns that parent, not a view created by the inflation.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;

import java.util.Objects;

public final class PreferredFiViewLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView preferredFiViewState;

    @NonNull
    public final TextView preferredText;

    private PreferredFiViewLayoutBinding(@NonNull View rootView,
            @NonNull ImageView preferredFiViewState, @NonNull TextView preferredText) {
        this.rootView = rootView;
        this.preferredFiViewState = preferredFiViewState;
        this.preferredText = preferredText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PreferredFiViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent", before any inflation.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, the two-argument inflate attaches the inflated views to parent, so
        // bind can find them under parent next.
        inflater.inflate(R.layout.preferred_fi_view_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static PreferredFiViewLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.ViewIds.preferred_fi_view_state;
            ImageView preferredFiViewState = ViewBindings.findChildViewById(rootView, id);
            if (preferredFiViewState == null) {
                break missingId;
            }

            id = R.ViewIds.preferred_text;
            TextView preferredText = ViewBindings.findChildViewById(rootView, id);
            if (preferredText == null) {
                break missingId;
            }

            return new PreferredFiViewLayoutBinding((View) rootView, preferredFiViewState,
                    preferredText);
        }
        // Reports the first of the two ids whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
