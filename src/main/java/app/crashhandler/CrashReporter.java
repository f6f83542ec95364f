/*
 * Chains a process-wide crash handler: install() saves the current default handler and replaces it
 * with one that first calls NativeCore.reportCrash(), then passes the same thread and throwable on
 * to the saved handler.
 */
package app.crashhandler;

import app.provider.NativeCore;

public class CrashReporter {

    private static final String TAG = CrashReporter.class.getSimpleName();

    private static Thread.UncaughtExceptionHandler ADExceptionHandler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread thread, Throwable throwable) {
            NativeCore.reportCrash();
            /* call original handler */
            if (originalExceptionHandler != null) {
                originalExceptionHandler.uncaughtException(thread, throwable);
            }
        }
    };
    /**
     * Null when no default handler existed before install(), so the crash is then only reported.
     */
    private static Thread.UncaughtExceptionHandler originalExceptionHandler;

    public static void install() {
        originalExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(ADExceptionHandler);
    }
}
