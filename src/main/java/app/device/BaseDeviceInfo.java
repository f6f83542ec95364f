/*
 * Supplies shared helpers to device-info subclasses: storage sizing on a removable volume,
 * sentinel normalization, a persisted generated identifier with its creation time, and merging of
 * per-call data over the object from the abstract buildBaseInfo. buildDeviceIds writes the static
 * guid and isInSample may set the static beaconEnabled, so every instance shares both.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import androidx.annotation.RequiresApi;

import app.strings.StringVault;
import app.bridge.PreferenceReader;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

import app.device.log.Logger;
import app.remoteconfig.fetch.ConfigCache;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseDeviceInfo {
  /**
   * Set to true by isInSample when a hashed identifier falls inside the configured sample; nothing
   * here resets it to false.
   */
  public static boolean beaconEnabled;
  public static String guid;

  /**
   * Scans the directory named by vault entry 68137 for the first entry Environment reports as
   * removable, falling back to the path from entry 68138; code 600 asks for available bytes, 601
   * for total bytes, and any other code or a missing or empty path returns 12345L.
   */
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public long getAvailableStorageBytes(int storageConstraint) {
    String removablePath = StringVault.decryptSafe("68138");

    File storage = new File(StringVault.decryptSafe("68137"));
    File[] entries = storage.listFiles();
    if (storage.exists() && entries != null) {
      for (File file : entries) {
        if (file.exists()) {
          try {
            // isExternalStorageRemovable throws for paths not on a storage device; such entries
            // are skipped and the scan goes on.
            if (Environment.isExternalStorageRemovable(file)) {
              removablePath = file.getAbsolutePath();
              break;
            }
          } catch (Exception ignored) {
          }
        }
      }
    }

    if (!removablePath.isEmpty()) {
      File removable = new File(removablePath);
      if (removable.exists()) {
        StatFs statFs = new StatFs(removable.getPath());
        if (storageConstraint == 600) {
          // The long cast keeps the product from overflowing int: 4096-byte blocks times 1,000,000
          // blocks is 4,096,000,000, beyond the int maximum.
          return statFs.getBlockSize() * (long) statFs.getAvailableBlocks();
        } else if (storageConstraint == 601) {
          return statFs.getBlockSize() * (long) statFs.getBlockCount();
        }
      }
    }

    return 12345L;
  }

  /**
   * Numeric values equal to 12345, such as the storage fallback above, become -400 while Integer 7
   * stays 7; a String matching vault entry 68139 becomes entry 68140; any other type, null
   * included, becomes -400.
   */
  public Object normalizeValue(Object value) {
    if (value instanceof Integer) {
      if ((Integer) value == 12345) {
        value = -400;
      }
    } else if (value instanceof Double) {
      if ((Double) value == 12345.0) {
        value = -400;
      }
    } else if (value instanceof Long) {
      if ((Long) value == 12345) {
        value = -400;
      }
    } else if (value instanceof Float) {
      if ((Float) value == 12345.0F) {
        value = -400;
      }
    } else if (value instanceof String) {
      if (((String) value).equals(StringVault.decryptSafe("68139"))) {
        value = StringVault.decryptSafe("68140");
      }
    } else {
      value = -400;
    }
    return value;
  }

  public abstract JSONObject buildBaseInfo();

  public JSONObject buildDeviceIds(Context context) {
    SharedPreferences settings = context.getSharedPreferences(StringVault.decryptSafe("68141"), Context.MODE_PRIVATE);
    String savedGuid = StringVault.decryptSafe("68142");
    String timestampPrefKey = StringVault.decryptSafe("68143");
    guid = PreferenceReader.getString(settings, StringVault.decryptSafe("68141"), savedGuid);
    long timestamp = settings.getLong(timestampPrefKey, 0);

    // Only when neither value was ever stored is a dashed UUID generated and saved with the
    // current time; apply updates the in-memory preferences at once and writes to disk later.
    if (guid.equals(savedGuid) && timestamp == 0) {
      guid = CommonUtils.randomUuid(true);
      timestamp = System.currentTimeMillis();
      SharedPreferences.Editor editor = settings.edit();
      editor.putString(StringVault.decryptSafe("68141"), guid);
      editor.putLong(timestampPrefKey, timestamp);
      editor.apply();
    }

    HashMap<String, String> deviceIds = new HashMap<>();
    deviceIds.put(StringVault.decryptSafe("68144"), guid);
    // Timestamp and default string are joined as text, so a timestamp of 5000 yields "5000"
    // followed by that string.
    deviceIds.put(StringVault.decryptSafe("68145"), timestamp + savedGuid);

    return toJsonObject(deviceIds);
  }

  /**
   * Splices the two map values as raw text between vault fragments and parses the result; a value
   * that breaks the syntax makes parsing fail and the method return null instead of throwing.
   */
  public final JSONObject toJsonObject(HashMap<String, String> data) {
    JSONObject result = null;
    try {
      String serializableData = StringVault.decryptSafe("68146") + data.get(StringVault.decryptSafe("68147"))
              + StringVault.decryptSafe("68148") + data.get(StringVault.decryptSafe("68149")) + "}";
      result = new JSONObject(serializableData);
    } catch (JSONException ignored) { }
    return result;
  }

  /**
   * Each key from info overwrites the base, except where the base holds a JSONObject: then info's
   * sub-keys are copied into it one level deep, so base {"a":{"x":1,"y":2}} with info
   * {"a":{"y":3}} gives {"a":{"x":1,"y":3}}.
   */
  public JSONObject mergeWithBase(JSONObject info) {
    JSONObject merged = buildBaseInfo();

    Iterator<String> newFields = info.keys();
    try {
      while (newFields.hasNext()) {
        String key = newFields.next();
        Object oldValue = merged.opt(key);
        Object newValue = info.get(key);

        if (oldValue != null) {
          if (oldValue instanceof JSONObject) {
            // A non-object value in info here makes getJSONObject throw; the loop stops, the error
            // is logged and keys merged so far remain.
            JSONObject newJsonValue = info.getJSONObject(key);
            Iterator<String> subJsonKeys = newJsonValue.keys();

            JSONObject oldJsonValue = (JSONObject) oldValue;
            while (subJsonKeys.hasNext()) {
              String subKey = subJsonKeys.next();
              oldJsonValue.put(subKey, newJsonValue.get(subKey));
            }
            newValue = oldJsonValue;
          }
        }
        merged.put(key, newValue);
      }
    } catch (JSONException e) {
      Logger.log(getClass(), 3, e);
    }

    return merged;
  }

  public boolean hasPermission(Context context, String permission) {
    try {
      return PackageManager.PERMISSION_GRANTED == context.checkCallingOrSelfPermission(permission);
    } catch (Exception e) {
      Logger.log(getClass(), 3, e);
    }
    return false;
  }

  /**
   * Returns false for a null or empty id, a zero hash, or any key other than vault entry 68150.
   */
  public boolean isInSample(ConfigCache configCache, String guid, String sampleSizeKey) {
    if (guid == null || guid.isEmpty()) {
      return false;
    }

    boolean betaUserSample = false;

    guid = guid.toLowerCase();
    JSONObject config = configCache.getConfig();
    int sampleSizeV3Beta = config.optInt(sampleSizeKey, 0);
    int hash = guid.hashCode();
    hash = Math.abs(hash);
    int mod100 = hash > 0 ? hash : 0;

    if (mod100 > 0) {
      if (!sampleSizeKey.equals(StringVault.decryptSafe("68150"))) {
        return false;
      }
      // Takes the hundreds and thousands digits as a 0 to 99 bucket: hash 123456 gives 1234, then
      // 34, which is in the sample when the configured size exceeds 34; a missing setting defaults
      // to 0, so no id qualifies.
      mod100 = mod100 / 100 % 100;
      if (mod100 < sampleSizeV3Beta) {
        beaconEnabled = true;
      }
      if (mod100 < sampleSizeV3Beta) {
        betaUserSample = true;
      }
    }

    return betaUserSample;
  }
}
