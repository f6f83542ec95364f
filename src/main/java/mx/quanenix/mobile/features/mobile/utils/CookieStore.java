/*
 * Keeps one string in a single SharedPreferences file held in a static field, which init must fill
 * before any other read or write. Reads go through a first-use flag, and clearSession wipes the
 * file, then reads once so the flag is written back before later reads.
 */
package mx.quanenix.mobile.features.mobile.utils;

import android.content.Context;
import android.content.SharedPreferences;

import app.bridge.PreferenceReader;
import app.strings.StringVault;

import mx.vellarel.le27fa135.util.AppLogger;

public class CookieStore {

    public static SharedPreferences settings;

    public static void init(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        settings = context.getSharedPreferences(StringVault.decryptSafe("130289"), 0);
    }

    public static String getCurrentGalleta() {
        String name = null;
        try {
            boolean temp = settings.getBoolean(StringVault.decryptSafe("130290"), true);

            // On first use the flag is cleared and the stored value is reset
            if (temp) {
                SharedPreferences.Editor editor = settings.edit();
                editor.putBoolean(StringVault.decryptSafe("130290"), false).putString(StringVault.decryptSafe("130291"), null).commit();
            } else {
                name = PreferenceReader.getString(settings, StringVault.decryptSafe("130291"), null);
            }
        } catch (Exception e) {
            // A read failure, or a settings field still null because init was not called, ends
            // here and returns null.
            AppLogger.e(StringVault.decryptSafe("130292"), StringVault.decryptSafe("130293"));
        }

        return name;
    }

    /** The session cookie under the name most callers use: getCurrentGalleta. */
    public static String getSessionCookie() {
        return getCurrentGalleta();
    }

    public static void setCurrentGalleta(String name) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(StringVault.decryptSafe("130294"), name);
        editor.commit();
    }

    public static void clearSession() {
        SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        editor.commit();
        getCurrentGalleta();
    }
}
