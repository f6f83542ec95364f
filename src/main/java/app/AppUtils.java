package app;

import android.app.Activity;
import android.content.Intent;

/**
 * Helpers of the activity hooks.
 */
public final class AppUtils {

    private AppUtils() {}

    /**
     * The intent that started the activity, addressed to the activity of the same name with the
     * suffix appended (the hooked activity's original), with the same action, data and extras.
     */
    public static Intent createLaunchIntent(Activity activity, String suffix) {
        Intent intent = activity.getIntent() != null ? new Intent(activity.getIntent()) : new Intent();
        intent.setClassName(activity, activity.getClass().getName() + suffix);
        return intent;
    }
}
