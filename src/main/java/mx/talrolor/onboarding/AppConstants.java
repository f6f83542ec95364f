package mx.talrolor.onboarding;

import java.util.Locale;

import app.config.AppSettings;

/**
 * The app's fixed settings: the locale of its dates and amounts, the login flow it uses and the
 * preference key of the legacy home.
 */
public final class AppConstants {

    private AppConstants() {
    }

    /** Which login a session starts: always the new one, or the one the login service names. */
    public enum LoginTarget {
        NEW,
        BY_SERVICE
    }

    public static final Locale LOCALE_MX = new Locale("es", "MX");

    /** The new login and enrollment flow is in use. */
    public static final boolean USE_NEW_LOGIN = true;

    /** The login service decides, as the start screen asks it. */
    public static final LoginTarget FORCE_LOGIN_TO = LoginTarget.BY_SERVICE;

    public static final String KEY_USE_LEGACY_HOME = AppSettings.legacyHomeKey;
}
