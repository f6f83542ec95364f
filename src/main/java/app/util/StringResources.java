package app.util;

import androidx.annotation.StringRes;

import mx.vellarel.le27fa135.util.SC;

/**
 * The app's string resources as the network and view code reads them: SC under the name its
 * callers import. Every getter returns SC.getString(id), the resource text decrypted with the
 * signing key (or as it stands when it is not ciphertext).
 */
public class StringResources extends SC {

    public static String getString(@StringRes int id) {
        return SC.getString(id);
    }

    public static String getString(@StringRes int id, Object... formatArgs) {
        return SC.getString(id, formatArgs);
    }

    public static String get(@StringRes int id) {
        return getString(id);
    }

    public static String getUrl(@StringRes int id) {
        return getString(id);
    }

    public static String getResourceString(@StringRes int id) {
        return getString(id);
    }

    public static String e(@StringRes int id) {
        return getString(id);
    }
}
