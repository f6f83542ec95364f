// Stand-in for the customer-chat SDK's helper (not served): reads the chat settings that the app
// keeps in its shared preferences, each under the name it is handed to the chat screen with.
package com.zenrolix.exampleapp;

import android.content.SharedPreferences;
import android.content.res.Resources;

public final class GliaUtils {
    private GliaUtils() {
    }

    public static String getStringFromPrefs(int keyRes, String defaultValue, SharedPreferences prefs, Resources resources) {
        return prefs.getString(resources.getString(keyRes), defaultValue);
    }

    public static String getUiThemeByPrefs(SharedPreferences prefs, Resources resources) {
        return prefs.getString("ui_theme", null);
    }

    public static boolean getUseOverlay(SharedPreferences prefs, Resources resources) {
        return prefs.getBoolean("use_overlay", false);
    }

    public static String getScreenSharingModeFromPrefs(SharedPreferences prefs, Resources resources) {
        return prefs.getString("screens_haring_mode", null);
    }
}
