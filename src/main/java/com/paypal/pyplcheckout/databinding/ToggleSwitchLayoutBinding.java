/*
 * Binds the toggle switch layout: inflate builds R.layout.toggle_switch_layout, can attach it to a
 * parent, and passes the root to bind. bind finds the SwitchCompat by id and throws with its
 * resource name if absent. The ConstraintLayout root also serves as toggleSwitchLayout, so both
 * fields point at one view.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;

public final class ToggleSwitchLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwitchCompat toggleSwitch;

    @NonNull
    public final ConstraintLayout toggleSwitchLayout;

    private ToggleSwitchLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull SwitchCompat toggleSwitch,
            @NonNull ConstraintLayout toggleSwitchLayout) {
        this.rootView = rootView;
        this.toggleSwitch = toggleSwitch;
        this.toggleSwitchLayout = toggleSwitchLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Only one child is looked up, so the error can name only toggle_switch.
     */
    @NonNull
    public static ToggleSwitchLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.ViewIds.toggle_switch;
            SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
            if (toggleSwitch == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after the
            // switch lookup has passed.
            ConstraintLayout toggleSwitchLayout = (ConstraintLayout) rootView;

            return new ToggleSwitchLayoutBinding((ConstraintLayout) rootView, toggleSwitch,
                    toggleSwitchLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ToggleSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating detached returns the layout root rather than parent; with attachToParent true,
     * parent must be non-null for addView.
     */
    @NonNull
    public static ToggleSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toggle_switch_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
