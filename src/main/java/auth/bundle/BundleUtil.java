package auth.bundle;

import android.os.Bundle;

public final class BundleUtil {

    /**
     * Returns a Bundle holding the given string value under the given key
     * @param key
     * @param value
     * @return Bundle - key/value string
     */
    public static Bundle getOnSuccessBundle(String key, String value) {
        // A new Bundle is built on each call and holds exactly one string entry.
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
