package mx.almenex.app.util;

import mx.vellarel.le27fa135.util.AppLogger;

/**
 * The model classes' log calls under the names they use (v for detail, w and warn for warnings,
 * info for information), written through the app's AppLogger.
 */
public final class Logger {

    private Logger() { }

    public static int w(String tag, String msg) {
        return AppLogger.w(tag, msg);
    }

    public static int w(String tag, String msg, Throwable tr) {
        return AppLogger.w(tag, msg, tr);
    }

    public static int v(String tag, String msg) {
        return AppLogger.v(tag, msg);
    }

    public static int warn(String tag, String msg) {
        return AppLogger.w(tag, msg);
    }

    public static int info(String tag, String msg) {
        return AppLogger.i(tag, msg);
    }
}
