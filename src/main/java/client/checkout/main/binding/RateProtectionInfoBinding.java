/*
 * Binds the views of the rate protection info layout to typed fields. inflate creates the layout
 * detached from any parent, optionally adds it to a parent, and hands the root to bind. bind looks
 * up four required children by id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id that was not found. The root ConstraintLayout fills two
 * fields.
 */
package client.checkout.main.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

public final class RateProtectionInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout buttonWrapper;

    @NonNull
    public final Button okButton;

    /**
     * Always the same object as rootView, because bind passes the cast root for both constructor
     * arguments.
     */
    @NonNull
    public final ConstraintLayout payPalRateProtectionInfoViewContainer;

    @NonNull
    public final TextView rateProtectionContent;

    @NonNull
    public final TextView why72;

    private RateProtectionInfoBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull RelativeLayout relativeLayout, @NonNull Button button,
            @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView,
            @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.buttonWrapper = relativeLayout;
        this.okButton = button;
        this.payPalRateProtectionInfoViewContainer = constraintLayout2;
        this.rateProtectionContent = textView;
        this.why72 = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RateProtectionInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation. Adding the view afterwards keeps
     * the returned binding on the inflated root. viewGroup must be non-null whenever
     * attachToParent is true.
     */
    @NonNull
    public static RateProtectionInfoBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.paypal_rate_protection_info_view_layout,
                viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RateProtectionInfoBinding bind(@NonNull View view) {
        // Lookups run in the order button_wrapper, okButton, rate_protection_content, why_72, and
        // id is reassigned before each one. If okButton is found but rate_protection_content is
        // not, id is left at rate_protection_content for the message.
        int id = R.id.button_wrapper;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (relativeLayout != null) {
            id = R.id.okButton;
            Button button = (Button) ViewBindings.findChildViewById(view, id);
            if (button != null) {
                // The root cast runs only after the first two children are found. In that case a
                // root that is not a ConstraintLayout throws ClassCastException; otherwise the
                // missing-child path is taken.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                id = R.id.rate_protection_content;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.why_72;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        return new RateProtectionInfoBinding(constraintLayout, relativeLayout,
                                button, constraintLayout, textView, textView2);
                    }
                }
            }
        }
        // Any null lookup falls through to here, with id still holding the id that failed, and its
        // resource name is appended to the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringVault.get("77226").concat(resourceName));
    }
}
