/*
 * Binds a RelativeLayout root to a WebView child and exposes the root twice: as the root view and
 * as the info view container field. bind performs a single lookup, for the web view, and throws a
 * NullPointerException naming it if absent. Both inflate overloads end in that bind.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

/**
 * View binding for the 3-D Secure step-up view and its web view.
 */
public final class ThreeDsStepUpBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Refers to the same object as rootView, because bind passes the cast root for both arguments.
     */
    @NonNull
    public final RelativeLayout paypalThreeDsInfoViewContainer;
    @NonNull
    public final WebView threeDsWebView;

    @Override
    @NonNull
    public View getRoot() {
        if (1 == 0) {
            int i = 1 & 1;
        }
        return getRootView();
    }

    private ThreeDsStepUpBinding(@NonNull RelativeLayout rootView,
                                @NonNull RelativeLayout paypalThreeDsInfoViewContainer,
                                @NonNull WebView threeDsWebView) {
        this.rootView = rootView;
        this.paypalThreeDsInfoViewContainer = paypalThreeDsInfoViewContainer;
        this.threeDsWebView = threeDsWebView;
    }

    @NonNull
    public RelativeLayout getRootView() {
        if (1 == 0) {
            int i = 1 & 1;
        }
        return rootView;
    }

    @NonNull
    public static ThreeDsStepUpBinding inflate(@NonNull LayoutInflater inflater) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThreeDsStepUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // Inflated detached so bind receives the RelativeLayout root. When attachToParent is true,
        // addView needs a non-null parent.
        View root = inflater.inflate(R.layout.paypal_three_ds_v1_step_up_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThreeDsStepUpBinding bind(@NonNull View rootView) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // The root layout itself serves as the info view container.
        RelativeLayout paypalThreeDsInfoViewContainer = (RelativeLayout) rootView;
        // Only the web view is looked up. The cast of the root above already throws
        // ClassCastException if the layout's top element is not a RelativeLayout.
        int id = R.id.three_ds_web_view;
        WebView threeDsWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
        if (threeDsWebView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            // Appends the web view's resource name to a message prefix fetched from StringVault by
            // key.
            throw new NullPointerException(StringVault.decryptSafe("77294").concat(missingId));
        }
        return new ThreeDsStepUpBinding((RelativeLayout) rootView, paypalThreeDsInfoViewContainer, threeDsWebView);
    }
}
