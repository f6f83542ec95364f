/*
 * Wraps Firebase Analytics, Crashlytics and Remote Config behind one lazily created shared
 * instance. The constructor reads already active Remote Config values at once, then starts an
 * asynchronous fetch that may later replace the trailer URL and minimum version. setUserIdentifier
 * reads the shared instance, so getInstance must run first. Events pass through logEvent, which
 * tags them with the selected profile's account and, in debug builds, only logs them locally.
 */
package mx.vellarel.le27fa135.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.strings.StringVault;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import mx.talrolor.onboarding.AppBuildConfig;
import mx.melberio.activation.TokenCallback;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;

/**
 * Se encarga de enviar informe de uso de la app a Firebase.
 */

public class AnalyticsTracker {


    /**
     * Set by getInstance on first use; setUserIdentifier dereferences it, so calling that earlier
     * throws a NullPointerException.
     */
    public static AnalyticsTracker mInstance;
    public static String APP_HS_URL = StringVault.getString("129095");
    public static String APP_TRAILER_URL = StringVault.getString("129096");
    /**
     * Starts from the build config value and is replaced whenever Remote Config returns a
     * non-empty string, both in the constructor and after the fetch completes.
     */
    public static String VOD_TRAILER_URL = AppBuildConfig.VOD_TRAILER_URL;
    public static String sUserId;
    public final FirebaseAnalytics mFirebaseAnalytics;
    //Firebase remote config
    public final FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Holds the build version only until the constructor overwrites it with the Remote Config
     * value; the fetch listener may overwrite it again later.
     */
    public long minAppVersion = AppBuildConfig.VERSION_CODE;

    public AnalyticsTracker(FirebaseAnalytics analytics) {
        mFirebaseAnalytics = analytics;
        //remote config
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // Reads whatever values are already active without waiting, so these may be library
        // defaults until the fetch below completes.
        minAppVersion = mFirebaseRemoteConfig.getLong(StringVault.getString("129097"));
        //Cargar variables remote config
        String strVodTrailer = mFirebaseRemoteConfig.getString(StringVault.getString("129098"));
        if (!strVodTrailer.isEmpty()) {
            VOD_TRAILER_URL = strVodTrailer;
        }
        try {
            // Runs asynchronously; fields change only when the task reports newly activated
            // values, and getResult on a failed task throws, which the inner catch swallows.
            mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
                @Override
                public void onComplete(@NonNull Task<Boolean> task) {
                    try {
                        if (task.getResult()) {
                            String strVodTrailer = mFirebaseRemoteConfig.getString(StringVault.getString("129093"));
                            if (!strVodTrailer.isEmpty()) {
                                VOD_TRAILER_URL = strVodTrailer;
                            }
                            minAppVersion = mFirebaseRemoteConfig.getLong(StringVault.getString("129094"));
                        }
                    } catch (Exception ignored) {
                    }

                }
            });
        } catch (RuntimeExecutionException e) {
            e.printStackTrace();
        }

        // Logs the synchronously read version, which the pending fetch may still change.
        AppLogger.error(StringVault.getString("129100"), StringVault.getString("129099") + minAppVersion);
    }

    /**
     * Later calls ignore the context and return the same object.
     */
    public static AnalyticsTracker getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new AnalyticsTracker(FirebaseAnalytics.getInstance(context));
        }

        return mInstance;
    }

    public static void logException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    public static void setCrashString(String name, @NonNull String value) {
        FirebaseCrashlytics.getInstance().setCustomKey(name, value);
    }

    /**
     * Null is ignored. Once a non-default identifier is stored, a call with the default one
     * returns early, so a stored "u1" survives it, while a stored default can always be replaced.
     * An accepted id goes to Crashlytics, Analytics and a crash key, then is remembered in
     * sUserId.
     */
    public static void setUserIdentifier(String userIdentifier) {
        if (userIdentifier != null) {
            if (sUserId != null) {
                String defaultUserId = StringVault.getString("129101");
                if (!sUserId.equals(defaultUserId) && userIdentifier.equals(defaultUserId)) {
                    return;
                }
            }
            FirebaseCrashlytics.getInstance().setUserId(userIdentifier);
            mInstance.mFirebaseAnalytics.setUserId(userIdentifier);
            setCrashString(StringVault.getString("129102"), userIdentifier);
            sUserId = userIdentifier;
            AppLogger.error(StringVault.getString("129103"), userIdentifier);
        }
    }

    public static void log(int priority, String tag, String msg) {
        FirebaseCrashlytics.getInstance().log(msg);
    }

    public static void setCrashInt(String name, int value) {
        FirebaseCrashlytics.getInstance().setCustomKey(name, value);
    }

    public void recordException(@NonNull Throwable ex) {
        FirebaseCrashlytics.getInstance().recordException(ex);
    }

    /**
     * Adds the account to params, changing the caller's bundle; in debug builds the event is only
     * logged locally and never reaches Firebase.
     */
    public void logEvent(String name, @NonNull Bundle params) {
        //Solo enviar estadisticas a firebase google
        if (ProfilePrefs.getPerfilSeleccionado() != null && ProfilePrefs.getPerfilSeleccionado().getProfileVO() != null
                && ProfilePrefs.getPerfilSeleccionado().getProfileVO().account != null
                && !ProfilePrefs.getPerfilSeleccionado().getProfileVO().account.isEmpty()) {
            String account = ProfilePrefs.getPerfilSeleccionado().getProfileVO().account;
            params.putString(StringVault.getString("129104"), account);
        }
        if (AppBuildConfig.DEBUG) {
            AppLogger.error(StringVault.getString("129107"), StringVault.getString("129105") + name + StringVault.getString("129106") + params.toString());
            return;
        }
        mFirebaseAnalytics.logEvent(name, params);
    }

    /**
     * Sent as an ordinary event through logEvent, so it gets the same account tagging and debug
     * suppression.
     */
    public void setCurrentScreen(Activity activity, String screenName, String screenClass) {
        Bundle bundle = new Bundle();
        bundle.putString(StringVault.getString("129108"), screenName);
        bundle.putString(StringVault.getString("129109"), screenClass);
        logEvent(StringVault.getString("129110"), bundle);
    }

    public long getMinAppVersion() {
        return minAppVersion;
    }

    @SuppressWarnings("WeakerAccess")
    public void signInWithCustomToken(TokenCallback clientID, String token) {
    }
}
