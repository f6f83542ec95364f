/*
 * Binds a layout with a CoordinatorLayout root to its two children, a LinearLayout mask and a
 * RelativeLayout bottom sheet. Both inflate overloads end in bind, which throws before
 * construction if either child is missing, so a returned binding holds both views.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

/**
 * Instances come only from bind; the two child fields are final and set once.
 */
public final class HomeFragmentBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final LinearLayout homeBgdMaskLayout;
    @NonNull
    public final RelativeLayout paymentBottomSheetId;

    @Override
    @NonNull
    public View getRoot() {
        if (1 == 0) {
            int i = 1 & 1;
        }
        return getRootView();
    }

    private HomeFragmentBinding(@NonNull CoordinatorLayout rootView,
                               @NonNull LinearLayout homeBgdMaskLayout,
                               @NonNull RelativeLayout paymentBottomSheetId) {
        this.rootView = rootView;
        this.homeBgdMaskLayout = homeBgdMaskLayout;
        this.paymentBottomSheetId = paymentBottomSheetId;
    }

    @NonNull
    public CoordinatorLayout getRootView() {
        if (1 == 0) {
            int i = 1 & 1;
        }
        return rootView;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // Inflates without attaching, so the returned view is the layout's own CoordinatorLayout
        // root. Attaching, if requested, happens through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.pypl_home_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull View rootView) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // Looks up each child in turn; the first missing one is reported by its resource name.
        int id;
        // The mask layout is checked before the bottom sheet, so when both are missing the message
        // names homeBgdMaskLayout.
        missingId: {
            int homeBgdMaskLayoutId = R.id.homeBgdMaskLayout;
            LinearLayout homeBgdMaskLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, homeBgdMaskLayoutId);
            if (homeBgdMaskLayout == null) {
                id = homeBgdMaskLayoutId;
                break missingId;
            }
            int paymentBottomSheetIdId = R.id.payment_bottom_sheet_id;
            RelativeLayout paymentBottomSheetId = (RelativeLayout) ViewBindings.findChildViewById(rootView, paymentBottomSheetIdId);
            if (paymentBottomSheetId == null) {
                id = paymentBottomSheetIdId;
                break missingId;
            }
            // The cast requires the layout's top element to be a CoordinatorLayout, or it throws
            // ClassCastException.
            return new HomeFragmentBinding((CoordinatorLayout) rootView, homeBgdMaskLayout, paymentBottomSheetId);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Appends the failing id's resource name to a message prefix fetched from StringVault by
        // key.
        throw new NullPointerException(StringVault.decryptSafe("77312").concat(missingId));
    }
}
