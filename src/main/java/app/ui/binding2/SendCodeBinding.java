/*
 * Binds a screen for sending a code by email or phone, rooted at a LinearLayout with twelve child
 * views looked up by id. The children are a toolbar, a close area, scroll content, a label, email
 * and phone rows with their texts and check images, and a next button. inflate builds the layout
 * detached, adds it to parent if asked, and calls bind. bind resolves the children in a fixed
 * order and returns a binding only when all twelve are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import mx.vellarel.le27fa135.widget.HtmlTextView;

/**
 * Pantalla para enviar el código por correo o teléfono
 */
public final class SendCodeBinding implements ViewBinding {

    /**
     * The root is not looked up by id; it is the same object that bind received.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout actionBarClose;

    @NonNull
    public final HtmlTextView lbCallCenter;

    @NonNull
    public final NestedScrollView mScrollContent;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView totalplayContentEmail;

    @NonNull
    public final TextView totalplayContentPhone;

    @NonNull
    public final TextView totalplayLabelEmail;

    @NonNull
    public final ImageView wifiTotalplayCheckEmail;

    @NonNull
    public final ImageView wifiTotalplayCheckPhone;

    @NonNull
    public final Button wifiTotalplayNext;

    @NonNull
    public final LinearLayout wifiTotalplayRllEmail;

    @NonNull
    public final LinearLayout wifiTotalplayRllPhone;

    /**
     * bind calls this only after every lookup has succeeded, so every argument it passes is
     * non-null.
     */
    public SendCodeBinding(@NonNull LinearLayout rootView,
                           @NonNull FrameLayout actionBarClose, @NonNull HtmlTextView lbCallCenter,
                           @NonNull NestedScrollView mScrollContent, @NonNull Toolbar toolbar,
                           @NonNull TextView totalplayContentEmail,
                           @NonNull TextView totalplayContentPhone, @NonNull TextView totalplayLabelEmail,
                           @NonNull ImageView wifiTotalplayCheckEmail,
                           @NonNull ImageView wifiTotalplayCheckPhone, @NonNull Button wifiTotalplayNext,
                           @NonNull LinearLayout wifiTotalplayRllEmail,
                           @NonNull LinearLayout wifiTotalplayRllPhone) {
        this.rootView = rootView;
        this.actionBarClose = actionBarClose;
        this.lbCallCenter = lbCallCenter;
        this.mScrollContent = mScrollContent;
        this.toolbar = toolbar;
        this.totalplayContentEmail = totalplayContentEmail;
        this.totalplayContentPhone = totalplayContentPhone;
        this.totalplayLabelEmail = totalplayLabelEmail;
        this.wifiTotalplayCheckEmail = wifiTotalplayCheckEmail;
        this.wifiTotalplayCheckPhone = wifiTotalplayCheckPhone;
        this.wifiTotalplayNext = wifiTotalplayNext;
        this.wifiTotalplayRllEmail = wifiTotalplayRllEmail;
        this.wifiTotalplayRllPhone = wifiTotalplayRllPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SendCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly; inflating detached first lets bind receive the layout root rather than the
        // parent.
        View root = inflater.inflate(R.layout.wifi_totalplay__fragment_send_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SendCodeBinding bind(@NonNull View rootView) {

        // id holds the last view looked up, so a missing one can be reported by name
        int id;
        // The labeled block lets any failed lookup jump to the error path with break, skipping the
        // rest; the only other exit is the return at its end.
        missingId : {
            // Each lookup records its id first, so after a break id names exactly the view not
            // found; if only the toolbar is absent, the first three lookups succeed, id becomes
            // R.id.toolbar, and the break skips the last eight.
            id = R.id.action_bar_close;
            // findChildViewById searches only the descendants of rootView, so the root itself
            // never matches.
            FrameLayout actionBarClose = ViewBindings.findChildViewById(rootView, id);
            if (actionBarClose == null) {
                break missingId;
            }

            id = R.id.lbCallCenter;
            HtmlTextView lbCallCenter = ViewBindings.findChildViewById(rootView, id);
            if (lbCallCenter == null) {
                break missingId;
            }

            id = R.id.mScrollContent;
            NestedScrollView mScrollContent = ViewBindings.findChildViewById(rootView, id);
            if (mScrollContent == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.totalplay_content_email;
            TextView totalplayContentEmail = ViewBindings.findChildViewById(rootView, id);
            if (totalplayContentEmail == null) {
                break missingId;
            }

            id = R.id.totalplay_content_phone;
            TextView totalplayContentPhone = ViewBindings.findChildViewById(rootView, id);
            if (totalplayContentPhone == null) {
                break missingId;
            }

            id = R.id.totalplay_label_email;
            TextView totalplayLabelEmail = ViewBindings.findChildViewById(rootView, id);
            if (totalplayLabelEmail == null) {
                break missingId;
            }

            id = R.id.wifi_totalplay__check_email;
            ImageView wifiTotalplayCheckEmail = ViewBindings.findChildViewById(rootView, id);
            if (wifiTotalplayCheckEmail == null) {
                break missingId;
            }

            id = R.id.wifi_totalplay__check_phone;
            ImageView wifiTotalplayCheckPhone = ViewBindings.findChildViewById(rootView, id);
            if (wifiTotalplayCheckPhone == null) {
                break missingId;
            }

            id = R.id.wifi_totalplay__next;
            // The generic return type lets the result be assigned as a Button without a written
            // cast; a view of another type with this id throws ClassCastException here.
            Button wifiTotalplayNext = ViewBindings.findChildViewById(rootView, id);
            if (wifiTotalplayNext == null) {
                break missingId;
            }

            id = R.id.wifi_totalplay__rll_email;
            LinearLayout wifiTotalplayRllEmail = ViewBindings.findChildViewById(rootView, id);
            if (wifiTotalplayRllEmail == null) {
                break missingId;
            }

            id = R.id.wifi_totalplay__rll_phone;
            LinearLayout wifiTotalplayRllPhone = ViewBindings.findChildViewById(rootView, id);
            if (wifiTotalplayRllPhone == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new SendCodeBinding((LinearLayout) rootView, actionBarClose, lbCallCenter,
                    mScrollContent, toolbar, totalplayContentEmail, totalplayContentPhone,
                    totalplayLabelEmail, wifiTotalplayCheckEmail, wifiTotalplayCheckPhone,
                    wifiTotalplayNext, wifiTotalplayRllEmail, wifiTotalplayRllPhone);
        }
        // Only a break reaches this point, with id still holding the failed lookup's id;
        // getResourceName gives its full package:type/name form, which is appended to a
        // StringVault message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringVault.getString("82156").concat(missingId));
    }
}
