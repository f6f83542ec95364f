/*
 * Binds the loading layout that holds a progress spinner. inflate builds
 * R.layout.venmo_sample_loading, can attach it to a parent, and passes the root to bind. bind
 * finds the ProgressBar by id and throws with its resource name if absent. Only the spinner and
 * the ConstraintLayout root are exposed; the root has no second field.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;

public final class VenmoSampleLoadingBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressSpinner;

    private VenmoSampleLoadingBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progressSpinner) {
        this.rootView = rootView;
        this.progressSpinner = progressSpinner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The spinner is the only required child, so any failure here names progress_spinner.
     */
    @NonNull
    public static VenmoSampleLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.ViewIds.progress_spinner;
            ProgressBar progressSpinner = ViewBindings.findChildViewById(rootView, id);
            if (progressSpinner == null) {
                break missingId;
            }

            // The root cast happens inline; a root other than a ConstraintLayout throws
            // ClassCastException after the spinner was found.
            return new VenmoSampleLoadingBinding((ConstraintLayout) rootView, progressSpinner);
        }
        // getResourceName turns the numeric id into its "package:type/entry" name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VenmoSampleLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so inflate returns the layout root, not parent, for bind. With
     * attachToParent true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static VenmoSampleLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.venmo_sample_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
