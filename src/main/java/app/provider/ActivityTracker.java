package app.provider;

import android.app.Activity;
import android.os.Bundle;
import android.os.Process;

/**
 * Plain stand-in for the activity hooks of the native protection runtime, which this project
 * lacks. Activities call these at the start of onCreate, onResume and onPause (under several
 * names) to hand their lifecycle to that runtime; nothing in the program reads anything back, so
 * the stand-in takes each call and keeps nothing. handleFatalError ends the process, as its caller
 * (ReflectionUtils.reportException with suicide set) asks.
 */
public final class ActivityTracker {

    private ActivityTracker() {}

    public static void notifyCreate(Activity activity, Bundle savedInstanceState) {}

    public static void notifyCreate(Activity activity) {
        notifyCreate(activity, null);
    }

    public static void notifyResume(Activity activity) {}

    public static void notifyPause(Activity activity) {}

    // The same hooks under the other names that callers use.
    public static void trackCreate(Activity activity, Bundle savedInstanceState) { notifyCreate(activity, savedInstanceState); }
    public static void onCreate(Activity activity, Bundle savedInstanceState) { notifyCreate(activity, savedInstanceState); }
    public static void onActivityCreated(Activity activity, Bundle savedInstanceState) { notifyCreate(activity, savedInstanceState); }
    public static void lifecycleAttachBase(Activity activity, Bundle savedInstanceState) { notifyCreate(activity, savedInstanceState); }
    public static void trackResume(Activity activity) { notifyResume(activity); }
    public static void onResume(Activity activity) { notifyResume(activity); }
    public static void onActivityResumed(Activity activity) { notifyResume(activity); }
    public static void trackPause(Activity activity) { notifyPause(activity); }
    public static void onPause(Activity activity) { notifyPause(activity); }
    public static void onActivityPaused(Activity activity) { notifyPause(activity); }

    public static void handleFatalError() {
        Process.killProcess(Process.myPid());
    }
}
