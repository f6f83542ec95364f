package app.session;

import android.content.Context;
import android.content.res.Resources;

import mx.com.lanlevo.video.totalplay.model.CanalesPorPerfil;

/**
 * The account session (the onboarding SessionManager) with the static state that the TV guide,
 * channel and card screens read through it: the session itself, the channel list last loaded for
 * the profile, and the display scale that their pixel sizes are multiplied by.
 */
public class SessionManager extends mx.garrobex.mobile.onboarding.activation.SessionManager {

    /** Display density (pixels per dp), read once from the system display metrics. */
    public static final float scale = Resources.getSystem().getDisplayMetrics().density;
    public static final float density = scale;

    private static CanalesPorPerfil channels;

    private SessionManager(Context context) {
        super(context);
    }

    public static mx.garrobex.mobile.onboarding.activation.SessionManager getSession() {
        return getInstance();
    }

    public static mx.garrobex.mobile.onboarding.activation.SessionManager session() {
        return getInstance();
    }

    /** Keeps the profile's channel list that the channel repository loaded last. */
    public static void saveChannels(CanalesPorPerfil profileChannels) {
        channels = profileChannels;
    }

    /** The profile's channels last saved, or null before any load. */
    public static CanalesPorPerfil getChannelProfile() {
        return channels;
    }

    public static CanalesPorPerfil getLiveChannels() {
        return channels;
    }
}
