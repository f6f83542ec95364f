/*
 * Wraps a split balance row laid out in a ConstraintLayout: an amount label, a toggle view, an
 * error image with its error text, two horizontal guidelines and a plain view. Either inflate
 * overload builds the layout and passes the new root to bind, and bind can also be called on a
 * root inflated elsewhere. bind resolves seven children in the order of its nested checks and
 * throws a NullPointerException with the first missing child's resource name. A binding is
 * therefore only ever created with every reference present.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;
import app.ui.payment.checkout.SplitBalanceToggleView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

/**
 * Binding class for secondary split balance view
 */
public final class SecondarySplitBalanceBinding implements ViewBinding {

    /**
     * The typed root, which is also exposed as a View through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline endHorizontalGuide;

    @NonNull
    public final TextView secondarySplitBalanceAmountTv;

    @NonNull
    public final ImageView secondarySplitBalanceErrorImg;

    @NonNull
    public final TextView secondarySplitBalanceErrorTv;

    @NonNull
    public final SplitBalanceToggleView secondarySplitBalanceToggle;

    @NonNull
    public final Guideline startHorizontalGuide;

    /**
     * Bound from the child whose id is view; it is a separate child, not the root.
     */
    @NonNull
    public final View view;

    private SecondarySplitBalanceBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Guideline endHorizontalGuide,
        @NonNull TextView secondarySplitBalanceAmountTv,
        @NonNull ImageView secondarySplitBalanceErrorImg,
        @NonNull TextView secondarySplitBalanceErrorTv,
        @NonNull SplitBalanceToggleView secondarySplitBalanceToggle,
        @NonNull Guideline startHorizontalGuide,
        @NonNull View view
    ) {
        this.rootView = rootView;
        this.endHorizontalGuide = endHorizontalGuide;
        this.secondarySplitBalanceAmountTv = secondarySplitBalanceAmountTv;
        this.secondarySplitBalanceErrorImg = secondarySplitBalanceErrorImg;
        this.secondarySplitBalanceErrorTv = secondarySplitBalanceErrorTv;
        this.secondarySplitBalanceToggle = secondarySplitBalanceToggle;
        this.startHorizontalGuide = startHorizontalGuide;
        this.view = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same ConstraintLayout as getRootLayout, widened to View.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static SecondarySplitBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is created without a parent, so it is not attached and no parent shapes its
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SecondarySplitBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is honoured through addView rather than by the inflater, so the binding
        // is always built on the inflated root. A true flag with a null parent throws there.
        View root = inflater.inflate(R.layout.paypal_secondary_split_balance_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SecondarySplitBalanceBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run from the end guideline to view, and each one assigns id before searching
            // so the error path can name whichever failed. For example, a root lacking only the
            // error text reports that id and skips the last two searches.
            id = R.id.end_horizontal_guide;
            Guideline endHorizontalGuide = ViewBindings.findChildViewById(rootView, id);
            if (endHorizontalGuide != null) {
                id = R.id.secondary_split_balance_amount_tv;
                TextView secondarySplitBalanceAmountTv = ViewBindings.findChildViewById(rootView, id);
                if (secondarySplitBalanceAmountTv != null) {
                    id = R.id.secondary_split_balance_error_img;
                    ImageView secondarySplitBalanceErrorImg = ViewBindings.findChildViewById(rootView, id);
                    if (secondarySplitBalanceErrorImg != null) {
                        id = R.id.secondary_split_balance_error_tv;
                        TextView secondarySplitBalanceErrorTv = ViewBindings.findChildViewById(rootView, id);
                        if (secondarySplitBalanceErrorTv != null) {
                            id = R.id.secondary_split_balance_toggle;
                            SplitBalanceToggleView secondarySplitBalanceToggle = ViewBindings.findChildViewById(rootView, id);
                            if (secondarySplitBalanceToggle != null) {
                                id = R.id.start_horizontal_guide;
                                Guideline startHorizontalGuide = ViewBindings.findChildViewById(rootView, id);
                                if (startHorizontalGuide != null) {
                                    id = R.id.view;
                                    View view = ViewBindings.findChildViewById(rootView, id);
                                    if (view != null) {
                                        // The root cast is the last step, so a root that is not a
                                        // ConstraintLayout throws ClassCastException only after
                                        // all seven children have been found.
                                        return new SecondarySplitBalanceBinding(
                                            (ConstraintLayout) rootView,
                                            endHorizontalGuide,
                                            secondarySplitBalanceAmountTv,
                                            secondarySplitBalanceErrorImg,
                                            secondarySplitBalanceErrorTv,
                                            secondarySplitBalanceToggle,
                                            startHorizontalGuide,
                                            view);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after a null lookup; the resource name of the failing id is
        // concatenated onto the decoded message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decryptSafe("77227").concat(missingId));
    }
}
