/*
 * Gathers the app's use of Firebase: Analytics events and screens, Crashlytics log lines, keys and
 * exceptions, Remote Config values, and custom-token sign-in on the "FinTech" Firebase app. One
 * shared instance is created lazily by getInstance, and the static recordEvent reads that
 * instance, so getInstance must have run first. The constructor reads the Remote Config values
 * already active, then refreshes them asynchronously, so trailerUrl and minAppVersion can change
 * after construction. Sign-in and token retrieval are chained callbacks; their failure branches
 * pass null to onReceiveToken.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import app.config.AppBuildInfo;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import mx.com.lanlevo.core4.auth.FinTechTokenCallback;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.GetTokenResult;

public class AnalyticsTracker {

    public final FirebaseAnalytics firebaseAnalytics;

    public final FirebaseRemoteConfig remoteConfig;
    /**
     * Set only by getInstance; null until then.
     */
    public static AnalyticsTracker instance;

    public static String defaultTrailerUrl = "https://vod.cdn.example/VOD/H01/CO/WEB-Trailer/index.m3u8";

    public static String defaultHogarUrl = "https://vod.cdn.example/VOD/H01/CO/APP-ValneTor/index.m3u8";
    /**
     * Static, so a Remote Config value written by any instance replaces the build's value for
     * every reader.
     */
    public static String trailerUrl = AppBuildInfo.vodTrailerUrl;

    /**
     * The initializer lasts only until the constructor overwrites it with Remote Config's
     * min_app_version. getLong yields 0 when the key has no value.
     */
    public long minAppVersion = AppBuildInfo.versionCode;

    public AnalyticsTracker(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // Built with default settings, so fetches use Remote Config's default minimum fetch
        // interval.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
             .build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        // These reads return the values already activated on the device, before the fetch below
        // completes.
        minAppVersion = remoteConfig.getLong("min_app_version");
        String urlTrailer = remoteConfig.getString("core41_home_vod_trailer");
        if (!urlTrailer.isEmpty()) {
            trailerUrl = urlTrailer;
        }
        try {
            remoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
                @Override
                public void onComplete(@NonNull Task<Boolean> task) {
                    try {
                        // getResult is true only when newly fetched values were activated; on
                        // false, the values read above already match the active ones. A failed
                        // task throws from getResult, and the exception is swallowed, leaving the
                        // earlier values.
                        if (task.getResult()) {
                            String url = remoteConfig.getString("core41_home_vod_trailer");
                            if (!url.isEmpty()) trailerUrl = url;
                            minAppVersion = remoteConfig.getLong("min_app_version");
                        }
                    } catch (Exception ignored) {}
                }
            });
        } catch (RuntimeExecutionException runtimeExecutionException) {

            runtimeExecutionException.printStackTrace();
        }
        AppLog.logDebug("AppAnalytics","minAppVersion:" + minAppVersion);
    }

    public static AnalyticsTracker getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsTracker(FirebaseAnalytics.getInstance(context));
        }
        return instance;
    }

    /**
     * Sends the message both as a Crashlytics log line and as an Analytics event name with no
     * parameters. It throws NullPointerException if getInstance has not yet created instance.
     */
    public static void recordEvent(String message) {
        FirebaseCrashlytics.getInstance().log(message);
        instance.firebaseAnalytics.logEvent(message, null);
    }

    public void logEvent(String name, Bundle bundle) {
        // In debug builds the event goes only to AppLog.logWarning, which does nothing, and bundle
        // must then be non-null for toString.
        if (AppBuildInfo.debug) {
            AppLog.logWarning("AppAnalytics: " + name, bundle.toString());
        } else {
            firebaseAnalytics.logEvent(name, bundle);
        }
    }

    public void signInWithCustomToken(FinTechTokenCallback tokenCallback, String customToken) {
        // FirebaseApp.getInstance throws IllegalStateException unless an app named "FinTech" has
        // been initialized.
        FirebaseAuth auth = FirebaseAuth.getInstance(FirebaseApp.getInstance("FinTech"));
        auth.signInWithCustomToken(customToken).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
            @Override public void onComplete(@NonNull Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    AppLog.logVerbose("AppAnalytics", "signInWithCustomToken:success");
                    FirebaseUser user = auth.getCurrentUser();
                    // On success, fetchIdToken gets the ID token for the signed-in user and hands
                    // it to the callback.
                    fetchIdToken(tokenCallback, user);
                } else {
                    tokenCallback.onReceiveToken(null);
                    AppLog.logErrorThrowable("AppAnalytics", "signInWithCustomToken:failure", task.getException());
                }
            }
        });
    }

    /**
     * priority and tag are ignored; only the message reaches Crashlytics.
     */
    public static void logCrashlyticsMessage(int priority, String tag, String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }

    /** logCrashlyticsMessage under the name older callers use. */
    public static void log(int priority, String tag, String message) {
        logCrashlyticsMessage(priority, tag, message);
    }

    /** recordException under the name older callers use. */
    public static void logException(Throwable t) {
        recordException(t);
    }

    public static void recordException(Throwable t) {
        FirebaseCrashlytics.getInstance().recordException(t);
    }

    /**
     * Custom keys are attached to later crash and non-fatal reports.
     */
    public static void setCrashKeyInt(String key, int value) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }

    public static void setCrashKey(String key, String value) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }

    public final void fetchIdToken(FinTechTokenCallback tokenCallback, FirebaseUser user) {
        // getIdToken(true) forces a token refresh from the server instead of returning a cached
        // token.
        user.getIdToken(true).addOnCompleteListener(new OnCompleteListener<GetTokenResult>() {
            @Override
            public void onComplete(@NonNull Task<GetTokenResult> task) {
                if (task.isSuccessful()) {
                    String idToken = task.getResult().getToken();
                    tokenCallback.onReceiveToken(idToken);
                    AppLog.logVerbose("AppAnalytics", "getIdToken:success");
                } else {
                    tokenCallback.onReceiveToken(null);
                    AppLog.logErrorThrowable("AppAnalytics", "createIdToken:failure", task.getException());
                }
            }
        });
    }

    public long getMinAppVersion() {
        return minAppVersion;
    }

    /**
     * Same as recordException, but called on an instance.
     */
    public void recordNonFatal(@NonNull Throwable ex) {
        FirebaseCrashlytics.getInstance().recordException(ex);
    }

    public void trackScreen(Activity activity, String screenName, String className) {
        firebaseAnalytics.setCurrentScreen(activity, screenName, className);
    }
}
