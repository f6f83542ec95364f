package mx.vellarel.le27fa135.util;

// Logging is disabled: every method is a no-op.
public class AppLogger {

    /**
     * Always false, so callers that guard on it skip building log messages.
     */
    public static boolean isLoggable(String tag, int level) {
        return false;
    }

    /**
     * Every method returns 0 and writes nothing, whatever arguments it is given.
     */
    public static int e(String tag, String msg) {
        return 0;
    }

    public static int e(String tag, String msg, Throwable e) {
        return 0;
    }

    public static int i(String tag, String msg) {
        return 0;
    }

    public static int w(String tag, String msg) {
        return 0;
    }

    public static int w(String tag, String msg, Throwable e) {
        return 0;
    }

    public static int d(String tag, String msg) {
        return 0;
    }

    public static int v(String tag, String msg) {
        return 0;
    }

    public static int d(String tag, String msg, Throwable e) {
        return 0;
    }

    public static int w(String tag, Throwable e) {
        return 0;
    }

    /** Long names of e, i and v, and log for a plain message, as some callers call them. */
    public static int error(String tag, String msg) {
        return e(tag, msg);
    }

    public static int info(String tag, String msg) {
        return i(tag, msg);
    }

    public static int verbose(String tag, String msg) {
        return v(tag, msg);
    }

    public static int log(String tag, String msg) {
        return d(tag, msg);
    }
}
