/*
 * Reads the JSON array stored under a key as strings, either as a list or, through getStringArray,
 * as an array. Null means the key is absent or not an array, or that some element could not be
 * read as a string.
 */
package app.remote.util;

import app.strings.StringVault;
import app.version.DebugLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonStrings {

  public static final String LOG_TAG = StringVault.decryptSafe("37152");

  public static String[] getStringArray(JSONObject json, String key) {
    List<String> list = getStringList(json, key);
    if (list == null) {
      return null;
    }
    return list.toArray(new String[list.size()]);
  }

  public static List<String> getStringList(JSONObject json, String key) {
    JSONArray array = json.optJSONArray(key);
    if (array == null) {
      return null;
    }

    // Sized to the array length, since at most that many strings are added.
    List<String> list = new ArrayList<>(array.length());
    for (int i = 0; i < array.length(); i++) {
      try {
        list.add(array.getString(i));
      } catch (JSONException e) {
        DebugLog.i(LOG_TAG, key + StringVault.decryptSafe("37153"));
        // One unreadable element discards the whole list instead of skipping that element.
        return null;
      }
    }
    return list;
  }
}
