/*
 * Binds an action button layout whose views are inflated straight into a caller-supplied parent,
 * so the parent itself becomes the binding's root. inflate adds the layout's children to the
 * parent and then hands the parent to bind. bind looks up the label text view and the two
 * guidelines by id and wraps them. A lookup that finds nothing ends in a NullPointerException
 * naming the missing resource.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

/**
 * Binding class for common button view
 */
public final class ActionButtonBinding implements ViewBinding {

    /**
     * This is the parent passed to inflate or the view passed to bind, never a view created by
     * this class, and getRoot returns it unchanged.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView buttonText;

    @NonNull
    public final Guideline middleHorizontalGuideline;

    @NonNull
    public final Guideline middleVerticalGuideline;

    private ActionButtonBinding(
        @NonNull View rootView,
        @NonNull TextView buttonText,
        @NonNull Guideline middleHorizontalGuideline,
        @NonNull Guideline middleVerticalGuideline
    ) {
        this.rootView = rootView;
        this.buttonText = buttonText;
        this.middleHorizontalGuideline = middleHorizontalGuideline;
        this.middleVerticalGuideline = middleVerticalGuideline;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout is attached to the parent and then bound from it, so a null parent leaves
        // nothing to bind; it fails here with a decoded message before any inflation.
        if (parent == null) {
            throw new NullPointerException(StringDecoder.decryptSafe("77289"));
        }
        // This form of inflate attaches the inflated views to parent, which is why bind is given
        // parent rather than the return value.
        inflater.inflate(R.layout.paypal_action_button_view, parent);
        return bind(parent);
    }

    @NonNull
    public static ActionButtonBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block only groups the lookups: each success nests the next and the
        // constructor call returns from inside, so control reaches the code after the block only
        // when a lookup returned null.
        missingId:
        {
            id = R.id.buttonText;
            TextView buttonText = ViewBindings.findChildViewById(rootView, id);
            if (buttonText != null) {
                id = R.id.middleHorizontalGuideline;
                Guideline middleHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
                if (middleHorizontalGuideline != null) {
                    id = R.id.middleVerticalGuideline;
                    Guideline middleVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
                    if (middleVerticalGuideline != null) {
                        return new ActionButtonBinding(
                            rootView,
                            buttonText,
                            middleHorizontalGuideline,
                            middleVerticalGuideline);
                    }
                }
            }
        }
        // id still holds the first id whose lookup failed. For example, if the button text is
        // found but the horizontal guideline is not, the guideline's name is reported and the
        // vertical guideline is never searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decryptSafe("77288").concat(missingId));
    }
}
