/*
 * Shows the signed-in profile's avatar with a badge counting new notifications, and hands taps to
 * a listener set from outside. The constructor inflates the layout, reads the hideNotifications
 * attribute and, unless the session is routed, installs itself as the real click handler. When the
 * window becomes visible, the view loads the avatar, redraws the badge and subscribes to the
 * notification observable. When it is hidden, the view unsubscribes, and update redraws the badge
 * whenever the observable notifies.
 */
package mx.vellarel.le27fa135.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Observable;
import java.util.Observer;

import mx.talrolor.core.resources.R;
import mx.vellarel.le27fa135.d1e8ad23a.notifications.NotificationManager2;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;

public class AvatarView extends FrameLayout implements View.OnClickListener, Observer {

    public AvatarImageView mAvatar;
    public TextView mNotifications;

    public View.OnClickListener mOnClickListener;

    public boolean hideNotifications;

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.core4__view_avatar, this);
        mAvatar = (AvatarImageView) findViewById(R.id.avatar__image);
        mNotifications = (TextView) findViewById(R.id.avatar__notifications);
        // In a routed session the view stays disabled and never registers its own click handler,
        // so taps reach no listener.
        if ( SessionManager.getInstance().isRouted() ) {
            setEnabled(false);
        }
        else {
            // Calls the superclass directly because the override below only stores the listener;
            // this makes onClick the handler that actually runs.
            super.setOnClickListener(this);
        }
        if ( attrs != null ) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AvatarView);
            try {
                if (ta.hasValue(R.styleable.AvatarView_hideNotifications))
                    hideNotifications = ta.getBoolean(R.styleable.AvatarView_hideNotifications, false);
            } finally {
                ta.recycle();
            }
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Edit mode and every non-visible state both take the else branch, while a visible public
        // session does nothing.
        if (!isInEditMode() && visibility == VISIBLE) {
            if (!SessionManager.getInstance().isPublicSession()) {
                try {
                    // Any exception in the profile lookup or URI parse, such as a missing selected
                    // profile, falls back to the login icon.
                    mAvatar.setImageURI(Uri.parse(ProfilePrefs.getPerfilSeleccionado().getProfileVO().getUrlAvatar()));
                } catch ( Exception e ) {
                    mAvatar.setImageResource(R.drawable.icn_login);
                }
                // Redraws the badge from current data before subscribing, so it is correct even if
                // no notification arrives later.
                update(null, null);
                NotificationManager2.getsInstance().addObserver(this);
            }
        } else {
            // Stops notifications from reaching the view while it is hidden.
            NotificationManager2.getsInstance().deleteObserver(this);
            update(null, null);
        }
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        mOnClickListener = l;
    }

    @Override
    public void onClick(View v) {
        setEnabled(false);
        if ( mOnClickListener != null )
            mOnClickListener.onClick(v);
        // Re-enable after one second to ignore repeated taps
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
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        setMeasuredDimension(width, height);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Ignores o and arg, which is why calls with null, null work. The badge shows only for a
        // non-public session with hideNotifications false and a non-empty newNotifications list;
        // three new items show "3", and a null holder, null list or empty list sets it to GONE.
        if ( !SessionManager.getInstance().isPublicSession() && !hideNotifications &&
                NotificationManager2.getsInstance().getNotifications() != null &&
                NotificationManager2.getsInstance().getNotifications().newNotifications != null &&
                NotificationManager2.getsInstance().getNotifications().newNotifications.size() > 0) {
            mNotifications.setVisibility(VISIBLE);
            mNotifications.setText(String.valueOf(NotificationManager2.getsInstance().getNotifications().newNotifications.size()));
        }
        else {
            mNotifications.setVisibility(GONE);
        }
    }
}
