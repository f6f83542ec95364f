package app.device.log;

import android.util.Log;

/**
 * The device-data and remote-config code's log: a level (0 debug, 1 info, 2 warning, 3 error), the
 * class that logs as the tag, and a message or an exception.
 */
public final class Logger {

    private Logger() {
    }

    public static void log(Class<?> source, int level, String message) {
        Log.println(priority(level), source.getSimpleName(), String.valueOf(message));
    }

    public static void log(Class<?> source, int level, Throwable error) {
        Log.println(priority(level), source.getSimpleName(), Log.getStackTraceString(error));
    }

    private static int priority(int level) {
        switch (level) {
            case 0:
                return Log.DEBUG;
            case 1:
                return Log.INFO;
            case 2:
                return Log.WARN;
            default:
                return Log.ERROR;
        }
    }
}
