/*
 * Returns the ICU default time zone's ID on API 24 and later, and otherwise a fixed entry from the
 * string table.
 */
package app.bridge;

import android.icu.util.TimeZone;
import android.os.Build;

import app.strings.StringVault;

public class TimeZoneInfo {
    public static String getTimeZone() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            TimeZone tz = TimeZone.getDefault();
            if (tz != null) return tz.getID();
        }
        return StringVault.decrypt("139833");
    }
}
