/*
 * Keeps android.util.Log-style signatures so callers need no changes; the int methods return 0 and
 * isLoggable returns false.
 */
package app.util;

// Logging is disabled: every method is a no-op.
public class AppLog {



    public static int logVerbose(String tag, String message) {
        return 0;
    }
    public static int logVerboseThrowable(String tag, String message, Throwable throwable) {

        return 0;
    }
    public static int logDebug(String tag, String message) {

        return 0;
    }
    /**
     * Alias of logDebug.
     */
    public static int debug(String tag, String message) {
        return logDebug(tag, message);
    }

    public static int logDebugThrowable(String tag, String message, Throwable tr) {

        return 0;
    }
    public static int logInfo(String tag, String message) {

        return 0;
    }
    /**
     * false for every tag and level, so any code guarded by isLoggable never runs.
     */
    public static boolean isLoggable(String tag, int level) {

        return false;
    }
    public static int logWarning(String tag, String message) {
        return 0;
    }
    public static int logError(String tag, String message) {

        return 0;
    }



    public static int logErrorThrowable(String tag, String message, Throwable tr) {

        return 0;
    }
    public static int logThrowable(String tag, Throwable tr) {
        return 0;
    }

}
