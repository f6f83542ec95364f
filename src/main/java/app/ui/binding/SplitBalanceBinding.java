/*
 * Binds a LinearLayout root to two nested bindings rather than to plain views. bind finds each
 * container by id and passes it to PrimarySplitBalanceBinding.bind or
 * SecondarySplitBalanceBinding.bind, and the resulting bindings become the fields. A missing
 * container raises a NullPointerException naming its resource.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

/**
 * View binding for the split balance view.
 */
public final class SplitBalanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Holds the nested binding built from the primary container view, not the container view
     * itself.
     */
    @NonNull
    public final PrimarySplitBalanceBinding primarySplitBalanceContainer;

    @NonNull
    public final SecondarySplitBalanceBinding secondarySplitBalanceContainer;

    @Override
    @NonNull
    public View getRoot() {
        if (1 == 0) {
            int i = 1 & 1;
        }
        return getRootView();
    }

    private SplitBalanceBinding(@NonNull LinearLayout rootView,
                               @NonNull PrimarySplitBalanceBinding primarySplitBalanceContainer,
                               @NonNull SecondarySplitBalanceBinding secondarySplitBalanceContainer) {
        this.rootView = rootView;
        this.primarySplitBalanceContainer = primarySplitBalanceContainer;
        this.secondarySplitBalanceContainer = secondarySplitBalanceContainer;
    }

    @NonNull
    public LinearLayout getRootView() {
        if (1 == 0) {
            int i = 1 & 1;
        }
        return rootView;
    }

    @NonNull
    public static SplitBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // Inflated detached so bind gets the LinearLayout root. addView attaches it only when
        // attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.paypal_split_balance_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitBalanceBinding bind(@NonNull View rootView) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // Looks up each child in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            View primarySplitBalanceContainer;
            View secondarySplitBalanceContainer;
            // id is set before each lookup, so a null result can leave the block with id already
            // correct.
            id = R.id.primary_split_balance_container;
            primarySplitBalanceContainer = ViewBindings.findChildViewById(rootView, id);
            if (primarySplitBalanceContainer != null) {
                // The primary container is bound before the secondary one is looked up. If the
                // secondary container then turns out to be missing, this nested binding is
                // discarded.
                PrimarySplitBalanceBinding primarySplitBalanceBinding = PrimarySplitBalanceBinding.bind(primarySplitBalanceContainer);
                id = R.id.secondary_split_balance_container;
                secondarySplitBalanceContainer = ViewBindings.findChildViewById(rootView, id);
                if (secondarySplitBalanceContainer != null) {
                    SecondarySplitBalanceBinding secondarySplitBalanceBinding = SecondarySplitBalanceBinding.bind(secondarySplitBalanceContainer);
                    return new SplitBalanceBinding((LinearLayout) rootView, primarySplitBalanceBinding, secondarySplitBalanceBinding);
                }
                // Reached only when the secondary container is missing; id still holds
                // R.id.secondary_split_balance_container from the assignment above.
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Appends that id's resource name to a message prefix fetched from StringVault by key.
        throw new NullPointerException(StringVault.decryptSafe("77290").concat(missingId));
    }
}
