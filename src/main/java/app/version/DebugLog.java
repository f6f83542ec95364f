/*
 * Logging helpers built on android.util.Log, with one policy method, logMessage, whose output
 * depends on the build. A first-party debug build logs at info level. A production endpoint logs
 * the full message at debug level only when a tag is loggable, and otherwise logs a fixed
 * replacement text. Every other endpoint logs at debug level. isFirstPartyDebugBuild decides the
 * first case once, during class initialisation, by matching a pattern against
 * Build.VERSION.INCREMENTAL. The plain d/e/i/w wrappers pass straight to Log.
 */
package app.version;

import app.endpoint.EndpointHelper;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.strings.StringVault;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DebugLog {
    public static final String LOG_TAG = StringVault.getString("36867");

    /**
     * Computed once when the class loads. isFirstPartyDebugBuild calls logMessage during that
     * computation, while this field still holds its default false, so those early messages follow
     * the non-debug branches.
     */
    public static boolean IS_FIRST_PARTY_DEBUG_BUILD = isFirstPartyDebugBuild();

    public static int logMessage(final String tag, final String description, final String message) {
        return logMessage(tag, description, message, null);
    }

    public static int logMessage(final String tag, final String description, final String message, final Throwable throwable) {
        String tagVariable = tag;
        if (tagVariable == null) {
            tagVariable = StringVault.getString("36881");
        }

        // A fixed suffix is appended to every tag, including the fallback tag used when tag is
        // null.
        tagVariable += StringVault.getString("36882");

        String messageVariable = message;
        // 3 is the value of Log.DEBUG. It is kept unless the build is a first-party debug build.
        int logType = 3;
        // The debug-build case falls through to the logging below with the message unchanged, at
        // info level.
        if (IS_FIRST_PARTY_DEBUG_BUILD) {
            logType = Log.INFO;
        } else if (EndpointHelper.isProd()) {
            // Checks a fixed tag, not the caller's tag, at debug level. Only then does production
            // output carry the real message.
            if (Log.isLoggable(StringVault.getString("36883"), 3)) {
                return logAtLevel(tagVariable, description, messageVariable, throwable, logType);
            }
            // In production the message is replaced unless the tag is loggable.
            messageVariable = StringVault.getString("36884");
        } else {
            return logAtLevel(tagVariable, description, messageVariable, throwable, logType);
        }

        // Reached only by a debug build (full message, info level) or by production without the
        // loggable tag (replacement message, debug level).
        if (throwable != null) {
            return logType == Log.INFO ? Log.i(tagVariable, getUpdatedMessage(description, messageVariable), throwable) :
                    Log.d(tagVariable, getUpdatedMessage(description, messageVariable), throwable);
        }

        return logType == Log.INFO ? Log.i(tagVariable, getUpdatedMessage(description, messageVariable)) :
                Log.d(tagVariable, getUpdatedMessage(description, messageVariable));
    }

    /**
     * Logs at info when logType is Log.INFO and at debug for any other value, adding the throwable
     * when one is given.
     */
    public static int logAtLevel(String tagVariable, String description, String messageVariable,
                                  Throwable throwable, int logType) {
        if (throwable != null) {
            return logType == Log.INFO ? Log.i(tagVariable, getUpdatedMessage(description, messageVariable), throwable) :
                    Log.d(tagVariable, getUpdatedMessage(description, messageVariable), throwable);
        }

        return logType == Log.INFO ? Log.i(tagVariable, getUpdatedMessage(description, messageVariable)) :
                Log.d(tagVariable, getUpdatedMessage(description, messageVariable));
    }

    /**
     * Joins description and message with a fixed separator. An empty or null message yields the
     * description alone, with no separator.
     */
    public static String getUpdatedMessage(String description, String messageVariable) {
        final StringBuffer buffer = new StringBuffer(description);

        if (!TextUtils.isEmpty(messageVariable)) {
            buffer.append(StringVault.getString("36868"));
            buffer.append(messageVariable);
        }

        return buffer.toString();
    }

    public static int d(String tag, String message){
        return  Log.d(tag, message);
    }
    public static int e(String tag, String message){
        return Log.e(tag, message);
    }
    public static int e(String tag, String message, Throwable throwable) {
        return Log.e(tag, message, throwable);
    }

    public static int info(String tag, String message) {
        return i(tag, message);
    }

    public static int debug(String tag, String message) {
        return d(tag, message);
    }

    public static int warn(String tag, String message) {
        return w(tag, message);
    }

    public static int error(String tag, String message) {
        return e(tag, message);
    }

    public static int i(String tag, String message){
        return Log.i(tag, message);
    }
    public static int i(String tag, String message, Throwable throwable){
        return Log.i(tag, message, throwable);
    }
    public static int w(String tag, String message){
        return Log.w(tag, message);
    }

    // Checks the build type part of the incremental build version.
    public static boolean isFirstPartyDebugBuild() {
        try {
            boolean isInternalDebugBuild = false;
            // The incremental build string is matched against a stored pattern, and its second
            // capture group is read as the build type.
            final String incremental = Build.VERSION.INCREMENTAL;
            if (!TextUtils.isEmpty(incremental)) {
                final Pattern r = Pattern.compile(StringVault.getString("36870"));
                logMessage(LOG_TAG, StringVault.getString("36871"), StringVault.getString("36872")+incremental);
                final Matcher m = r.matcher(incremental);
                if (m.find()) {
                    // The pattern must define at least three groups. With fewer, the build counts
                    // as not first-party debug.
                    if (m.groupCount() < 3) {
                        e(LOG_TAG, StringVault.getString("36875"));
                    } else {
                        final String buildType = m.group(2);
                        logMessage(LOG_TAG, StringVault.getString("36876"), StringVault.getString("36877")+buildType);
                        // Only two stored build-type values mark a first-party debug build. Any
                        // other value, or an empty group, leaves the result false.
                        if (!TextUtils.isEmpty(buildType)&& (buildType.equals(StringVault.getString("36878")) || buildType.equals(StringVault.getString("36879")))) {
                            isInternalDebugBuild = true;
                            i(LOG_TAG, StringVault.getString("36880"));
                        }
                    }
                } else {
                    logMessage(LOG_TAG, StringVault.getString("36873"), StringVault.getString("36874")+incremental);
                }
            } else {
                w(LOG_TAG, StringVault.getString("36869"));
            }
            return isInternalDebugBuild;
        } catch (Exception e) {
            e(LOG_TAG, e.getMessage(), e);
            return false;
        }
    }
}
