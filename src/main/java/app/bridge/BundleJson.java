/*
 * Converts between JSON object strings and Bundles for broadcast extras. jsonToBundle stores every
 * value with putString, so a value such as 5 arrives as the text "5". bundleToJson wraps each
 * Bundle value with JSONObject.wrap and returns the serialized object.
 */
package app.bridge;

import android.os.Bundle;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

class BundleJson {

    private static final String TAG = BundleJson.class.getSimpleName();

    static Bundle jsonToBundle(String jsonString) {
        Bundle bundle = new Bundle();
        // Null or empty input yields an empty Bundle, never null.
        if (jsonString == null || jsonString.isEmpty()) return bundle;

        try {
            JSONObject json = new JSONObject(jsonString);
            Iterator<String> iter = json.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                bundle.putString(key, json.getString(key));
            }
        } catch (JSONException e) {
            // Keep whatever was parsed so far
        }
        return bundle;
    }

    static String bundleToJson(Bundle bundle) {
        JSONObject result = new JSONObject();
        for (String key : bundle.keySet()) {
            try {
                // JSONObject.wrap gives null for values it cannot convert, and on Android putting
                // null removes the key, so such entries are left out.
                result.put(key, JSONObject.wrap(bundle.get(key)));
            } catch (JSONException ex) {
                // Skip values that cannot be stored
            }
        }
        return result.toString();
    }
}
