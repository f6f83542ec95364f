package runtime.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import app.provider.ActivityTracker;

/** The activities' lifecycle calls (onCreate, onResume, onPause), handed on to ActivityTracker. */
public final class LifecycleHooks {

    private LifecycleHooks() {
    }

    public static void onCreate(Activity activity, Bundle savedInstanceState) {
        ActivityTracker.onCreate(activity, savedInstanceState);
    }

    public static void onResume(Activity activity) {
        ActivityTracker.onResume(activity);
    }

    public static void onPause(Activity activity) {
        ActivityTracker.onPause(activity);
    }
}
