package mx.talrolor.main.util;

import android.app.Activity;

import mx.vellarel.le27fa135.util.NetworkUtils;

/** The screens' helpers: hiding the soft keyboard, calling a number (as NetworkUtils does). */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void hideActivityKeyboard(Activity activity) {
        NetworkUtils.hideActivityKeyboard(activity);
    }

    public static void call(Activity activity, String number) {
        NetworkUtils.call(activity, number);
    }
}
