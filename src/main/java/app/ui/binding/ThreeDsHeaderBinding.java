/*
 * Wraps a header layout with a RelativeLayout root, a back arrow image and a title text. The
 * inflate overloads create the layout, add it to a parent only when asked, and pass the new root
 * to bind. bind resolves the two children by id and uses the root itself as the header container.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

/**
 * Binding class for 3DS header V1 layout
 */
public final class ThreeDsHeaderBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView threeDsBackArrowImg;

    @NonNull
    public final RelativeLayout threeDsHeaderContainer;

    @NonNull
    public final TextView threeDsTitleTxt;

    private ThreeDsHeaderBinding(
        @NonNull RelativeLayout rootView,
        @NonNull ImageView threeDsBackArrowImg,
        @NonNull RelativeLayout threeDsHeaderContainer,
        @NonNull TextView threeDsTitleTxt
    ) {
        this.rootView = rootView;
        this.threeDsBackArrowImg = threeDsBackArrowImg;
        this.threeDsHeaderContainer = threeDsHeaderContainer;
        this.threeDsTitleTxt = threeDsTitleTxt;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same RelativeLayout as getRootLayout, widened to View.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ThreeDsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThreeDsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the return value is the layout root; a true attachToParent
        // then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.paypal_three_ds_v1_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThreeDsHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.three_ds_back_arrow_img;
            ImageView threeDsBackArrowImg = ViewBindings.findChildViewById(rootView, id);
            if (threeDsBackArrowImg != null) {
                // The cast occurs only after the back arrow is found. A root lacking the arrow
                // therefore reports the missing id, while a root that has the arrow but is not a
                // RelativeLayout fails here with ClassCastException.
                RelativeLayout threeDsHeaderContainer = (RelativeLayout) rootView;

                // The title is looked up last, so if only it is missing, id names the title.
                id = R.id.three_ds_title_txt;
                TextView threeDsTitleTxt = ViewBindings.findChildViewById(rootView, id);
                if (threeDsTitleTxt != null) {
                    return new ThreeDsHeaderBinding(
                        (RelativeLayout) rootView,
                        threeDsBackArrowImg,
                        threeDsHeaderContainer,
                        threeDsTitleTxt);
                }
            }
        }
        // Builds the message from the decoded prefix and the failing id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decryptSafe("77292").concat(missingId));
    }
}
