/*
 * Opens the app's private SharedPreferences file, named by a vault string, and exposes it through
 * a public final field.
 */
package mx.tv.app.client.app.common;

import android.content.Context;
import android.content.SharedPreferences;

import app.strings.StringVault;

public class PreferencesStore {
    public final String SHARED_PREFS_FILE = StringVault.getString("129764");

    public final SharedPreferences preferences;

    public PreferencesStore(Context context) {
        this.preferences = context.getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
    }
}
