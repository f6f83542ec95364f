package app.oauth.device;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named private preferences file holding string values, the base of the token store.
 */
public class PreferenceStore {

    private final SharedPreferences preferences;

    public PreferenceStore(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String retrieveValueFromPreference(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void storeValueinPreference(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** Removes every value of this store. */
    public void clear() {
        preferences.edit().clear().apply();
    }
}
