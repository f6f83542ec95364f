/*
 * Opens the app-private SharedPreferences file named by prefsName once per instance and exposes it
 * through the public prefs field.
 */
package app.api2;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    public final SharedPreferences prefs;
    public final String prefsName = "HMPrefs";

    public PrefsStore(Context context) {
        prefs = context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
    }


}
