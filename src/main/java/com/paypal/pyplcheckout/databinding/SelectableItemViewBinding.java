/*
 * Binds selectable_item_view into a caller's ViewGroup. inflate adds the layout's views straight
 * into parent and then binds parent itself, so the binding root is the caller's view, not a new
 * one. bind finds the title label by id or throws with that id's resource name.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;

import java.util.Objects;

public final class SelectableItemViewBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final TextView titleLabel;

    private SelectableItemViewBinding(
            @NonNull View rootView,
            @NonNull TextView titleLabel) {
        this.rootView = rootView;
        this.titleLabel = titleLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectableItemViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.ViewIds.title_label;
            TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            return new SelectableItemViewBinding(rootView, titleLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * parent is required because the two-argument inflate attaches the views to it. requireNonNull
     * throws with message "parent" before any inflation.
     */
    @NonNull
    public static SelectableItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.selectable_item_view, parent);
        // Binding parent, not the inflater's result, makes getRoot return the container the views
        // were added to.
        return bind(parent);
    }
}
