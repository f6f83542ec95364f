package splash;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Made by the splash screen for itself once its start-up has begun. Its caller holds it and
 * calls nothing on it, so it only keeps the screen it was made for.
 */
public class SplashHelper {

    public final WeakReference<Activity> activity;

    public SplashHelper(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }
}
