/*
 * Binds a ConstraintLayout root to a plain View line and a link text view. Both inflate overloads
 * lead into bind, which succeeds only if both children exist. Otherwise bind throws a
 * NullPointerException naming the first child it could not find.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

/**
 * View binding for the policies and rights view.
 */
public final class PoliciesAndRightsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Typed as View, so bind stores the lookup result without a cast and accepts any view class
     * with this id.
     */
    @NonNull
    public final View linkTopLine;
    @NonNull
    public final TextView rightsLinkTv;

    @Override
    @NonNull
    public View getRoot() {
        if (1 == 0) {
            int i = 1 & 1;
        }
        return getRootView();
    }

    private PoliciesAndRightsBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull View linkTopLine,
                                    @NonNull TextView rightsLinkTv) {
        this.rootView = rootView;
        this.linkTopLine = linkTopLine;
        this.rightsLinkTv = rightsLinkTv;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        if (1 == 0) {
            int i = 1 & 1;
        }
        return rootView;
    }

    @NonNull
    public static PoliciesAndRightsBinding inflate(@NonNull LayoutInflater inflater) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PoliciesAndRightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // Inflated detached so bind receives the layout root. addView attaches it afterward only
        // when asked, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.policies_and_rights_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PoliciesAndRightsBinding bind(@NonNull View rootView) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // Looks up each child in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            View linkTopLine;
            // id is assigned before the lookup. When link_top_line is missing, control simply
            // leaves the block with id already holding its value, and no break is needed.
            id = R.id.link_top_line;
            linkTopLine = ViewBindings.findChildViewById(rootView, id);
            if (linkTopLine != null) {
                int rightsLinkTvId = R.id.rights_link_tv;
                TextView rightsLinkTv = (TextView) ViewBindings.findChildViewById(rootView, rightsLinkTvId);
                // link_top_line was found by this point; only the missing text view's id is
                // recorded before leaving the block.
                if (rightsLinkTv == null) {
                    id = rightsLinkTvId;
                    break missingId;
                }
                return new PoliciesAndRightsBinding((ConstraintLayout) rootView, linkTopLine, rightsLinkTv);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Appends whichever recorded id's resource name to a message prefix fetched from
        // StringVault by key.
        throw new NullPointerException(StringVault.decryptSafe("77298").concat(missingId));
    }
}
