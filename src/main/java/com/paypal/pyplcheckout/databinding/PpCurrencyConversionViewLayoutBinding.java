/*
 * Binds pp_currency_conversion_view_layout, exposing its root and twelve public view fields. The
 * inflate overloads build the tree and delegate to bind. bind searches for ten children by id in a
 * fixed order and either returns a binding or throws, naming the first id it did not find. The
 * twelfth field, currencyConversionLayout, is not looked up: bind assigns the root view to it, so
 * it holds the same object that getRoot returns.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;

public final class PpCurrencyConversionViewLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot; after bind it refers to the same ConstraintLayout as
     * currencyConversionLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btn72hourSeeMore;

    @NonNull
    public final TextView btnConversionOptions;

    @NonNull
    public final TextView conversionSpreadTv;

    /**
     * Filled from the cast root rather than from a lookup, so it can never cause the missing-view
     * error.
     */
    @NonNull
    public final ConstraintLayout currencyConversionLayout;

    @NonNull
    public final Guideline horizontalGuide;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView label72Hours;

    @NonNull
    public final View lineBreak;

    @NonNull
    public final TextView ppConversionRateTv;

    @NonNull
    public final TextView ppConversionViewTitle;

    @NonNull
    public final View view;

    @NonNull
    public final RelativeLayout wrapper72hour;

    private PpCurrencyConversionViewLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btn72hourSeeMore, @NonNull TextView btnConversionOptions,
            @NonNull TextView conversionSpreadTv,
            @NonNull ConstraintLayout currencyConversionLayout, @NonNull Guideline horizontalGuide,
            @NonNull ImageView imageView, @NonNull TextView label72Hours,
            @NonNull View lineBreak, @NonNull TextView ppConversionRateTv,
            @NonNull TextView ppConversionViewTitle, @NonNull View view,
            @NonNull RelativeLayout wrapper72hour) {
        this.rootView = rootView;
        this.btn72hourSeeMore = btn72hourSeeMore;
        this.btnConversionOptions = btnConversionOptions;
        this.conversionSpreadTv = conversionSpreadTv;
        this.currencyConversionLayout = currencyConversionLayout;
        this.horizontalGuide = horizontalGuide;
        this.imageView = imageView;
        this.label72Hours = label72Hours;
        this.lineBreak = lineBreak;
        this.ppConversionRateTv = ppConversionRateTv;
        this.ppConversionViewTitle = ppConversionViewTitle;
        this.view = view;
        this.wrapper72hour = wrapper72hour;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PpCurrencyConversionViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PpCurrencyConversionViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False here makes parent serve only for layout params; the view is attached below only
        // when asked, which keeps a null parent usable for the no-parent overload.
        View root = inflater.inflate(R.layout.pp_currency_conversion_view_layout, parent, false);
        // When this is true, parent must be non-null, or addView throws a NullPointerException
        // after inflation has already happened.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PpCurrencyConversionViewLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The lookups stop at the first absent view. For example, if horizontal_guide is missing,
        // the three text views before it are found, id is set to R.ViewIds.horizontal_guide, the
        // search returns null, and the break jumps to the throw with that id. imageView and the
        // later views are then never checked.
        missingId: {
            id = R.ViewIds.btn_72hour_see_more;
            TextView btn72hourSeeMore = ViewBindings.findChildViewById(rootView, id);
            if (btn72hourSeeMore == null) {
                break missingId;
            }

            id = R.ViewIds.btn_conversion_options;
            TextView btnConversionOptions = ViewBindings.findChildViewById(rootView, id);
            if (btnConversionOptions == null) {
                break missingId;
            }

            id = R.ViewIds.conversion_spread_tv;
            TextView conversionSpreadTv = ViewBindings.findChildViewById(rootView, id);
            if (conversionSpreadTv == null) {
                break missingId;
            }

            // Reached only when the first three lookups succeed; a root of another type throws
            // ClassCastException here, even if views further down the list are also missing.
            ConstraintLayout currencyConversionLayout = (ConstraintLayout) rootView;

            id = R.ViewIds.horizontal_guide;
            Guideline horizontalGuide = ViewBindings.findChildViewById(rootView, id);
            if (horizontalGuide == null) {
                break missingId;
            }

            id = R.ViewIds.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.ViewIds.label_72_hours;
            TextView label72Hours = ViewBindings.findChildViewById(rootView, id);
            if (label72Hours == null) {
                break missingId;
            }

            id = R.ViewIds.line_break;
            View lineBreak = ViewBindings.findChildViewById(rootView, id);
            if (lineBreak == null) {
                break missingId;
            }

            id = R.ViewIds.pp_conversion_rate_tv;
            TextView ppConversionRateTv = ViewBindings.findChildViewById(rootView, id);
            if (ppConversionRateTv == null) {
                break missingId;
            }

            id = R.ViewIds.pp_conversion_view_title;
            TextView ppConversionViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (ppConversionViewTitle == null) {
                break missingId;
            }

            id = R.ViewIds.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.ViewIds.wrapper_72hour;
            RelativeLayout wrapper72hour = ViewBindings.findChildViewById(rootView, id);
            if (wrapper72hour == null) {
                break missingId;
            }

            // The root goes in twice, as rootView and as currencyConversionLayout, so both fields
            // point to one view.
            return new PpCurrencyConversionViewLayoutBinding((ConstraintLayout) rootView,
                    btn72hourSeeMore, btnConversionOptions, conversionSpreadTv,
                    currencyConversionLayout, horizontalGuide, imageView, label72Hours, lineBreak,
                    ppConversionRateTv, ppConversionViewTitle, view, wrapper72hour);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message
        // identifies the child. It throws Resources.NotFoundException if these resources do not
        // know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
