/*
 * Shows the signed-in user's avatar with a badge counting new notifications, and passes taps on to
 * a listener set by the host. The view observes NotificationsManager only while its window is
 * visible. Becoming visible loads the avatar from the session profile, refreshes the badge and
 * subscribes; becoming hidden unsubscribes and refreshes again. update ignores its arguments and
 * reads the manager's latest response each time, so the other methods call it with nulls to force
 * a refresh. Taps reach the host listener through onClick, which briefly disables the view to
 * absorb repeated taps.
 */
package mx.com.lanlevo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.resources2.DrawableIds;
import app.resources2.ResLayout;
import app.resources2.ResourceIds;
import app.resources2.PopupEditTextAttrs;

import java.util.Observable;
import java.util.Observer;

import notifications.NotificationsManager;

import mx.com.lanlevo.core4.auth.AuthManager;

import mx.garrobex.mobile.onboarding.activation.SessionManager;

/**
 * A view that shows the logged user avatar image and a badge with the number of new notifications.
 */
public class AvatarView extends FrameLayout implements View.OnClickListener, Observer {
    public TextView notificationsBadge;
    public SquareImageView avatarImage;
    /**
     * Host listener, stored by the overridden setOnClickListener so that this view stays
     * registered with the framework as its own click listener.
     */
    public View.OnClickListener clickListener;
    /**
     * Set only from the hideNotifications XML attribute, and only when that attribute is present;
     * when true, update always hides the badge.
     */
    public boolean hideNotifications;

    public AvatarView(Context ctx) {
        this(ctx, null);
    }

    public AvatarView(Context ctx, AttributeSet set) {
        this(ctx, set, 0);
    }

    public AvatarView(Context ctx, AttributeSet set, int defStyleAttr) {
        super(ctx, set, defStyleAttr);
        inflate(ctx, ResLayout.core4__view_avatar, this);

        avatarImage = findViewById(ResourceIds.avatar__image);
        notificationsBadge = findViewById(ResourceIds.avatar__notifications);

        // Routed sessions get a disabled view with no click handling. Otherwise super is called
        // directly, because this class's own setOnClickListener only stores the host listener.
        if (AuthManager.getInstance().isRouted()) {
            setEnabled(false);
        } else {
            super.setOnClickListener(this);
        }

        if (set != null) {
            TypedArray a = ctx.obtainStyledAttributes(set, PopupEditTextAttrs.AvatarView);
            try {
                if (a.hasValue(PopupEditTextAttrs.AvatarView_hideNotifications)) {
                    hideNotifications = a.getBoolean(PopupEditTextAttrs.AvatarView_hideNotifications, false);
                }
            } finally {
                a.recycle();
            }
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        // Edit mode (layout preview) is handled like a hidden window, so no observer is registered
        // on the singleton.
        if (isInEditMode() || visibility != VISIBLE) {
            NotificationsManager.getInstance().deleteObserver(this);
            update(null, null);
        } else {
            if (!AuthManager.getInstance().isPublicSession()) {
                try {
                    avatarImage.setImageURI(Uri.parse(SessionManager.getInstance().getProfileVO().getUrlAvatar()));
                } catch (Exception ex) {
                    avatarImage.setImageResource(DrawableIds.icn_login);
                }
                update(null, null);
                NotificationsManager.getInstance().addObserver(this);
            }
        }
    }

    @Override
    public void onClick(View view) {
        setEnabled(false);
        if (clickListener != null) {
            clickListener.onClick(view);
        }
        // Re-enables the view after 1000 ms, so further taps within a second of the first are
        // ignored.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setEnabled(true);
            }
        }, 1000);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public void update(Observable observable, Object o) {
        // The badge shows only for a non-public session with at least one new notification; for
        // example, three entries display "3".
        if (!AuthManager.getInstance().isPublicSession()
                && !hideNotifications
                && NotificationsManager.getInstance().getResponse() != null
                && NotificationsManager.getInstance().getResponse().newNotifications != null
                && NotificationsManager.getInstance().getResponse().newNotifications.size() > 0) {
            notificationsBadge.setVisibility(VISIBLE);
            notificationsBadge.setText(String.valueOf(NotificationsManager.getInstance().getResponse().newNotifications.size()));
        } else {
            notificationsBadge.setVisibility(View.GONE);
        }
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        clickListener = l;
    }
}
