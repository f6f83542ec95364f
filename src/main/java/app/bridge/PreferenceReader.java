/*
 * Reads string preferences but answers two vault-stored keys from NativeCore instead. One key
 * returns the current score as decimal text and the other returns the score state. All other keys,
 * including null, go to the SharedPreferences with the given default.
 */
package app.bridge;

import android.content.SharedPreferences;

import app.strings.StringVault;
import app.provider.NativeCore;

public class PreferenceReader {

    private static final String APPDOME_SCORE_KEY = StringVault.decryptSafe("139823");
    private static final String APPDOME_SCORE_STATE_KEY = StringVault.decryptSafe("139824");

    public static String getString(SharedPreferences sp, String key, String defValue) {

        if (key != null) {
            if (key.equals(StringVault.decrypt("139825"))) {
                return Integer.toString(NativeCore.getScore());
            }

            if (key.equals(StringVault.decrypt("139826"))) {
                return NativeCore.getScoreState();
            }
        }

        return sp.getString(key, defValue);
    }
}
