/*
 * Gathers device, app and environment attributes into public fields and then serializes them into
 * one JSONObject for reporting. collect stores the remote collection plan, runs collectItem over a
 * fixed sequence of item codes, and finishes with buildBaseInfo. Most codes only fill their field
 * when the plan enables that code, and a second group runs only when isInSample accepts the
 * installation. collectItem catches any Exception per item, so one failing probe leaves its field
 * at its earlier value while the rest still run. The nested RootChecker and EmulatorChecker hold
 * the static heuristics behind the rooted and emulator flags, and the JSON keys and probe paths
 * come from StringVault lookups.
 */
package app.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Point;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.WebSettings;

import app.strings.StringVault;
import app.bridge.PreferenceReader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.regex.Pattern;

import app.remoteconfig.fetch.ConfigCache;
import app.remoteconfig.fetch.RemoteConfig;

import mobile.sdk.core.data.device.util.FileUtils;
import app.device.log.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Container for device information.
 */
public final class DeviceInfo2 extends BaseDeviceInfo
{

    /**
     * Fields filled by collectItem and read by buildBaseInfo; they are not reset between collect
     * calls, so an item that is disabled or fails on a later run keeps whatever a previous run
     * stored.
     */
    public String configUrl;
    public String sdkVersion;
    public String model;
    public String device;
    public String androidId;
    public String osVersion;
    public String appVersion;
    public String installId;
    public String providerId;
    public String macAddress;
    public String notificationToken;
    public JSONObject storageInfo;
    public JSONArray pluginList;
    public JSONObject displayInfo;
    public JSONObject directoryValues;
    public JSONObject buildInfo;
    public JSONObject userAgentInfo;
    public String packageName;
    public String versionName;
    public String buildVersion;
    /**
     * -1 marks an unset size or time; buildBaseInfo turns it into null so the key is left out of
     * the JSON.
     */
    public long externalStorageSize = -1;
    public long firstInstallTime = -1;
    public long lastUpdateTime = -1;
    /**
     * These primitive flags default to false and are written to the JSON whatever their value,
     * even when their item never ran.
     */
    public boolean isEmulator;
    public boolean isRooted;
    public boolean hasTelephony;
    public JSONObject advertisingInfo;
    /**
     * 0 means no source was collected; buildBaseInfo omits the key in that case.
     */
    public int magnesSource;

    /**
     * Set at the start of collect; collectItem asks it whether each gated item code is enabled, so
     * it must be assigned before collectItem is called.
     */
    public RemoteConfig collectionPlan;


    /**
     * Gets the total size of the external storage directory.
     * 
     * @return size of external storage in bytes
     */
    public final long getSdcardSize() throws IllegalArgumentException
    {
        // StatFs reads the file system that holds the primary external storage directory; the
        // constructor can throw IllegalArgumentException, which collectItem catches.
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory()
                .getPath());
        long blockSize = stat.getBlockSize();

        // Both counts are held as long before multiplying, so a large card does not overflow:
        // 1,000,000 blocks of 4096 bytes gives 4,096,000,000, beyond int range but exact as a
        // long.
        long totalBlocks = stat.getBlockCount();
        return totalBlocks * blockSize;
    }


    /**
     * Builds the JSON representation of the collected data. Unset times, sizes and source are left out.
     */
    @Override
    public JSONObject buildBaseInfo()
    {
        // Keys come from StringVault; org.json drops a key whose value is put as null, so every
        // unset String or JSON field and every sentinel-mapped number simply does not appear in
        // the result.
        JSONObject result = new JSONObject();
        try
        {
            result.put(StringVault.decryptSafe("68229"), installId);
            result.put(StringVault.decryptSafe("68230"), packageName);
            result.put(StringVault.decryptSafe("68231"), androidId);
            result.put(StringVault.decryptSafe("68232"), versionName);
            // -1 is the field default, so an install time that was never collected becomes null
            // and is omitted rather than sent as -1.
            result.put(StringVault.decryptSafe("68233"),
                    firstInstallTime == -1 ? null : Long.valueOf(firstInstallTime));
            result.put(StringVault.decryptSafe("68234"),
                    lastUpdateTime == -1 ? null : Long.valueOf(lastUpdateTime));
            result.put(StringVault.decryptSafe("68235"), configUrl);
            result.put(StringVault.decryptSafe("68236"), sdkVersion);
            result.put(StringVault.decryptSafe("68237"), model);
            result.put(StringVault.decryptSafe("68238"), device);
            result.put(StringVault.decryptSafe("68239"), providerId);
            result.put(StringVault.decryptSafe("68240"), isEmulator);
            result.put(StringVault.decryptSafe("68241"), isRooted);
            // A constant entry: both key and value come from StringVault, independent of any
            // collected field.
            result.put(StringVault.decryptSafe("68242"), StringVault.decryptSafe("68243"));
            result.put(StringVault.decryptSafe("68244"), osVersion);
            result.put(StringVault.decryptSafe("68245"), buildVersion);
            result.put(StringVault.decryptSafe("68246"), hasTelephony);
            result.put(StringVault.decryptSafe("68247"), macAddress);
            result.put(StringVault.decryptSafe("68248"), advertisingInfo);
            result.put(StringVault.decryptSafe("68249"),
                    magnesSource == 0 ? null : Integer.valueOf(magnesSource));
            result.put(StringVault.decryptSafe("68250"), notificationToken);
            result.put(StringVault.decryptSafe("68251"), appVersion);
            result.put(StringVault.decryptSafe("68252"),
                    externalStorageSize == -1 ? null : Long.valueOf(externalStorageSize));
            result.put(StringVault.decryptSafe("68253"), pluginList);
            result.put(StringVault.decryptSafe("68254"), displayInfo);
            result.put(StringVault.decryptSafe("68255"), directoryValues);
            result.put(StringVault.decryptSafe("68256"), storageInfo);
            result.put(StringVault.decryptSafe("68257"), buildInfo);
            result.put(StringVault.decryptSafe("68258"), userAgentInfo);
            // Read from the shared base-class flag, which collect clears before this method runs.
            result.put(StringVault.decryptSafe("68259"), BaseDeviceInfo.beaconEnabled);
        }
        catch (JSONException e)
        {
            // A JSONException skips the remaining puts; the partially filled object is still
            // returned.
            Logger.log(DeviceInfo2.class, Log.DEBUG, e);
        }
        return result;
    }


    /**
     * Gets the Device related data given the CollectorConfig, the config cache and the collection plan.
     */
    public JSONObject collect(final CollectorConfig config, final ConfigCache cache,
                              final RemoteConfig splan)
    {
        // Must be stored before the first collectItem, since nearly every case consults it.
        collectionPlan = splan;
        Logger.log(DeviceInfo2.class, 0, StringVault.decryptSafe("68260"));
        // Codes 1, 2 and 8 run regardless of the plan; the others in this list only fill their
        // field when collectionPlan enables that code.
        collectItem(1, config);
        collectItem(2, config);
        collectItem(3, config);
        collectItem(65, config);
        collectItem(66, config);
        collectItem(69, config);
        collectItem(8, config);
        collectItem(9, config);
        collectItem(14, config);
        collectItem(15, config);
        collectItem(70, config);
        collectItem(59, config);
        collectItem(60, config);
        collectItem(32, config);
        // Item 86 is not gated and copies the advertising id into BaseDeviceInfo.guid, which
        // isInSample reads below, so it must stay ahead of that check.
        collectItem(86, config);
        collectItem(62, config);
        collectItem(34, config);
        collectItem(37, config);
        collectItem(38, config);
        collectItem(63, config);
        collectItem(47, config);
        collectItem(52, config);
        // Item 88 depends on the plan having been refreshed rather than on a feature flag.
        collectItem(88, config);
        // Cleared on each collect, after all base items and before the sampled ones.
        BaseDeviceInfo.beaconEnabled = false;
        // detailed device data is only collected for sampled installations
        if (isInSample(cache, BaseDeviceInfo.guid, StringVault.decryptSafe("68261")))
        {
            // Display, directory, storage, build and user-agent details; each is still gated
            // individually by the plan.
            collectItem(91, config);
            collectItem(90, config);
            collectItem(93, config);
            collectItem(94, config);
            collectItem(95, config);
        }
        // The JSON is built from the fields, so values left over from an earlier collect also
        // appear when an item was skipped this time.
        return buildBaseInfo();
    }


    public void collectItem(final int type, final CollectorConfig config)
    {
        try
        {
            // getContext is read before the switch, so a failure there is caught below and no item
            // runs.
            Context context = config.getContext();
            // Each case writes one field; unknown codes fall to default and change nothing. Most
            // cases check collectionPlan.isFeatureEnabled with their own code before probing.
            switch (type)
            {
                case 59:
                    if (collectionPlan.isFeatureEnabled(type))
                    {
                        isEmulator = EmulatorChecker.isEmulator();
                    }
                    break;
                case 9:
                    if (collectionPlan.isFeatureEnabled(type))
                    {
                        configUrl = "https://assets.example/digitalassets/c/rda-sdk/sdk_config_android_v4.json";
                    }
                    break;
                case 62:
                    if (collectionPlan.isFeatureEnabled(type))
                    {
                        magnesSource = config.getMagnesSource();
                    }
                    break;
                case 14:
                    if (collectionPlan.isFeatureEnabled(type))
                    {
                        model = Build.MODEL;
                    }
                    break;
                case 38:
                    if (collectionPlan.isFeatureEnabled(type))
                    {
                        // A fixed label, not read from the device.
                        buildVersion = ("full");
                    }
                    break;
                case 34:
                    if (collectionPlan.isFeatureEnabled(type))
                    {
                        notificationToken = config.getNotificationToken();
                    }
                    break;
                case 91:
                    if (collectionPlan.isFeatureEnabled(type))
                    {
                        displayInfo = getDisplayInfo(context);
                    }
                    break;
                case 15:
                    if (collectionPlan.isFeatureEnabled(type))
                    {
                        device = Build.DEVICE;
                    }
                    break;
                case 60:
                    if (collectionPlan.isFeatureEnabled(type))
                    {
                        isRooted = RootChecker.isRooted();
                    }
                    break;
                case 94:
                    if (collectionPlan.isFeatureEnabled(type))
                    {
                        buildInfo = getBuildInfo();
                    }
                    break;
                case 2:
                    // Not gated by the plan, so the package name is filled whenever the context
                    // works.
                    packageName = context.getPackageName();
                    break;
                case 69:
                    if (collectionPlan.isFeatureEnabled(type))
                    {
                        androidId = getAndroidId(context);
                    }
                    break;
                case 32:
                    if (collectionPlan.isFeatureEnabled(type))
                    {
                        macAddress = getMacAddress(context);
                    }
                    break;
                case 70:
                    if (collectionPlan.isFeatureEnabled(type))
                    {
                        providerId = getContentProviderId(context);
                    }
                    break;
                case 95:
                    if (collectionPlan.isFeatureEnabled(type))
                    {
                        userAgentInfo = getUserAgent(context);
                    }
                    break;
                case 93:
                    if (collectionPlan.isFeatureEnabled(type))
                    {
                        storageInfo = getStorageInfo();
                    }
                    break;
                case 1:
                    // Not gated; getOrCreateInstallId also persists the id, so this case writes
                    // shared preferences as a side effect.
                    installId = getOrCreateInstallId(context, config.getAppGuid());
                    break;
                case 90:
                    if (collectionPlan.isFeatureEnabled(type))
                    {
                        directoryValues = getDirectoryValues();
                    }
                    break;
                case 47:
                    if (collectionPlan.isFeatureEnabled(type))
                    {
                        hasTelephony = context.getPackageManager()
                                .hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
                    }
                    break;
                case 52:
                    if (collectionPlan.isFeatureEnabled(type))
                    {
                        // If getSdcardSize throws, the catch below leaves externalStorageSize at
                        // -1 or its earlier value.
                        externalStorageSize = getSdcardSize();
                    }
                    break;
                case 3:
                    if (collectionPlan.isFeatureEnabled(type))
                    {
                        // Items 3 and 63 both read the same PackageInfo.versionName into different
                        // fields, so each key can be switched on separately.
                        versionName = getVersionName(context);
                    }
                    break;
                case 63:
                    if (collectionPlan.isFeatureEnabled(type))
                    {
                        appVersion = getVersionName(context);
                    }
                    break;
                case 65:
                    if (collectionPlan.isFeatureEnabled(type))
                    {
                        // NameNotFoundException from the package lookup is caught below, leaving
                        // the -1 default so the key stays out of the JSON.
                        firstInstallTime = getFirstInstallTime(context);
                    }
                    break;
                case 66:
                    if (collectionPlan.isFeatureEnabled(type))
                    {
                        lastUpdateTime = getLastUpdateTime(context);
                    }
                    break;
                case 37:
                    if (collectionPlan.isFeatureEnabled(type))
                    {
                        osVersion = Build.VERSION.RELEASE;
                    }
                    break;
                case 86:
                    // optString returns an empty string when the id key is missing, so guid
                    // becomes "" rather than null in that case.
                    advertisingInfo = buildDeviceIds(context);
                    BaseDeviceInfo.guid = advertisingInfo.optString("id");
                    break;
                case 8:
                    sdkVersion = "4.1.2.release";
                    break;
                case 88:
                    if (collectionPlan.isRefreshed())
                    {
                        // The plan's feature array is taken only after a refresh; otherwise
                        // pluginList keeps its earlier value, which is null on the first run.
                        pluginList = collectionPlan.getFeatureArray();
                    }
                    break;
                default:
                    break;
            }

        }
        catch (Exception e)
        {
            // Catches any Exception from a single item, including those from the probes and from a
            // null collection plan, so collect moves on to the next code.
            Logger.log(DeviceInfo2.class, Log.DEBUG, e);
        }
    }


    public String getInstallId()
    {
        // Returns the cached field, which stays null until item 1 has run through collectItem.
        return installId;
    }


    /**
     * Gets the installation id, storing the given app GUID or a newly created one if none is stored yet.
     * 
     * @param context the context of the calling activity.
     * @param appGuid the GUID of this app.
     * @return the installation id
     */
    public final String getOrCreateInstallId(final Context context, String appGuid)
    {
        // The same StringVault value serves as both the preferences file name and the key inside
        // it.
        final String PREFS_KEY = StringVault.decryptSafe("68267");
        final String NO_INSTALL_ID = StringVault.decryptSafe("68268");

        SharedPreferences sharedPreferences =
                context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
        // NO_INSTALL_ID is the default returned when nothing is stored, and is compared against
        // below to detect a fresh install.
        String retrievedInstallId =
                PreferenceReader.getString(sharedPreferences, PREFS_KEY, NO_INSTALL_ID);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();

        // Caches the GUID for this installation if we haven't done so yet.
        if (appGuid != null && !appGuid.equals(retrievedInstallId))
        {
            // A non-null appGuid that differs from the stored value wins and replaces it: stored
            // "B" and appGuid "A" writes and returns "A". When they are equal, the next check
            // returns the stored copy without writing.
            prefsEditor.putString(PREFS_KEY, appGuid);
            // apply queues the write asynchronously; the method returns without waiting for the
            // disk.
            prefsEditor.apply();
            return appGuid;
        }
        // Reached with a null appGuid or one equal to the stored id; either way a real stored id
        // is returned as is.
        if (!retrievedInstallId.equals(NO_INSTALL_ID))
        {
            return retrievedInstallId;
        }
        // Only on a first run without appGuid: a random UUID is generated and persisted so later
        // calls with a null appGuid return this same id.
        retrievedInstallId = CommonUtils.randomUuid(true);
        prefsEditor.putString(PREFS_KEY, retrievedInstallId);
        prefsEditor.apply();
        return retrievedInstallId;
    }


    /**
     * Returns the android id.
     * 
     * @param context android app context
     * @return the id as a string
     */
    @SuppressLint("HardwareIds")
    public final String getAndroidId(final Context context)
    {
        // The settings name comes from StringVault; Settings.Secure.getString returns null when no
        // such setting exists.
        return Settings.Secure.getString(context.getContentResolver(),
                StringVault.decryptSafe("68266"));
    }


    /**
     * Queries a content provider for an id and returns it in hex form.
     * 
     * @param context android context
     * @return the id as a hex string, or null if it is not available
     */
    public final String getContentProviderId(final Context context)
    {
        Uri URI = null;
        try
        {
            // A URI that cannot be parsed ends the lookup with null instead of throwing.
            URI = Uri.parse(StringVault.decryptSafe("68269"));
        }
        catch (Exception e)
        {
            return null;
        }
        // Without the permission checked through hasPermission, the provider is never queried and
        // the method falls through to null.
        if (URI != null && hasPermission(context, StringVault.decryptSafe("68270")))
        {
            // The single StringVault value is passed as the selection arguments of the query;
            // projection and selection are null.
            final String params[] = { StringVault.decryptSafe("68271") };
            Cursor cursor = context.getContentResolver().query(URI, null, null, params, null);
            // A provider that is absent or refuses the query yields a null cursor.
            if (cursor == null)
            {
                return null;
            }
            try
            {
                // The id is read from the second column of the first row; an empty cursor or a
                // narrower row gives null.
                if (!cursor.moveToFirst() || cursor.getColumnCount() < 2)
                {
                    return null;
                }
                // The column text is parsed as a decimal long and re-encoded in hex, e.g. "255"
                // becomes "ff" and "-1" becomes "ffffffffffffffff"; a null or non-numeric cell
                // throws NumberFormatException, handled below.
                return Long.toHexString(Long.parseLong(cursor.getString(1)));
            }
            catch (NumberFormatException nfe)
            {
                Logger.log(DeviceInfo2.class, Log.DEBUG, nfe);
                return null;
            }
            finally
            {
                // Runs on every path once the cursor is non-null, including the early null returns
                // inside the try.
                cursor.close();
            }
        }
        return null;
    }


    /**
     * Gets MAC Address.
     * 
     * @param context activity context
     * @return MAC address
     */
    @SuppressLint("MissingPermission,HardwareIds")
    public final String getMacAddress(final Context context)
    {
        WifiManager wm = (WifiManager) context.getApplicationContext()
                .getSystemService(StringVault.decryptSafe("68272"));
        String macAddress = null;
        WifiInfo wi = null;
        // Connection info is read only when the permission is held; otherwise wi stays null and
        // the method returns null.
        if (hasPermission(context, StringVault.decryptSafe("68273")))
        {
            wi = wm.getConnectionInfo();
        }
        if (wi != null)
        {
            macAddress = wi.getMacAddress();
        }
        return macAddress;
    }


    /**
     * Gets the version name of the app
     * 
     * @return Version name of the app
     */
    public final String getVersionName(final Context context) throws PackageManager.NameNotFoundException
    {
        PackageInfo info;
        // Each of these three methods fetches PackageInfo for the app's own package with no flags;
        // the NameNotFoundException they declare is handled by collectItem.
        info = context.getPackageManager().getPackageInfo(
                context.getPackageName(), 0);
        return info.versionName;
    }


    /**
     * Gets the first install time of the app
     * 
     * @return first install time of the app
     */
    public final long getFirstInstallTime(final Context context) throws PackageManager.NameNotFoundException
    {
        PackageInfo info;
        info = context.getPackageManager().getPackageInfo(
                context.getPackageName(), 0);
        // Milliseconds since the epoch, as PackageInfo reports it.
        return info.firstInstallTime;
    }


    /**
     * Gets the last update time of the app
     * 
     * @return last update time of the app
     */
    public final long getLastUpdateTime(final Context context) throws PackageManager.NameNotFoundException
    {
        PackageInfo info;
        info = context.getPackageManager().getPackageInfo(
                context.getPackageName(), 0);
        return info.lastUpdateTime;
    }


    /**
     * Gets the storage information of the device
     * 
     * @return json storage information
     */
    public final JSONObject getStorageInfo()
    {
        // Only used as the argument to getAvailableStorageBytes below.
        final int EINTERNAL_STORAGE = 601;

        JSONObject result = new JSONObject();
        // Despite the name, this is the total size of the file system holding the data directory,
        // as computed by getStorageBytes.
        long internalAvailAndTotal = getStorageBytes(Environment.getDataDirectory().getPath());
        long availableStorage =
                getAvailableStorageBytes(EINTERNAL_STORAGE);
        try
        {
            // Both numbers pass through normalizeValue before being stored.
            result.put(StringVault.decryptSafe("68274"), normalizeValue(availableStorage));
            result.put(StringVault.decryptSafe("68275"), normalizeValue(internalAvailAndTotal));
        }
        catch (JSONException e)
        {
            Logger.log(DeviceInfo2.class, Log.DEBUG, e);
        }
        return result;
    }


    /**
     * Gets the lowest and highest values read from the matching system directories and their count
     * 
     * @return json with the collected values
     */
    public final JSONObject getDirectoryValues()
    {
        // These selector codes must match the ones readDirectoryValue defines locally; they are
        // duplicated there rather than shared.
        final int DIRECTORY_COUNT = 3;
        final int VALUE_MIN = 2;
        final int VALUE_MAX = 1;
        JSONObject result = new JSONObject();
        try
        {
            // Each call lists the directory afresh, so the count and the two extremes come from
            // three separate scans.
            int entryCount = readDirectoryValue(DIRECTORY_COUNT);
            int minValue = readDirectoryValue(VALUE_MIN);
            int maxValue = readDirectoryValue(VALUE_MAX);
            result.put(StringVault.decryptSafe("68276"), normalizeValue(minValue));
            result.put(StringVault.decryptSafe("68277"), normalizeValue(maxValue));
            result.put(StringVault.decryptSafe("68278"), normalizeValue(entryCount));
        }
        catch (JSONException e)
        {
            Logger.log(DeviceInfo2.class, Log.DEBUG, e);
        }
        return result;
    }


    /**
     * Gets the build information of the phone
     * 
     * @return build information of the phone
     */
    public final JSONObject getBuildInfo()
    {
        JSONObject result = new JSONObject();
        try
        {
            // The first entry is the contents of a StringVault-named file read with
            // FileUtils.readFile; the rest are android.os.Build values, each passed through
            // normalizeValue.
            result.put(StringVault.decryptSafe("68279"),
                    normalizeValue(FileUtils.readFile(new File(StringVault.decryptSafe("68280")))));
            result.put(StringVault.decryptSafe("68281"), normalizeValue(Build.BOARD));
            result.put(StringVault.decryptSafe("68282"), normalizeValue(Build.BOOTLOADER));
            result.put(StringVault.decryptSafe("68283"), normalizeValue(Build.CPU_ABI));
            result.put(StringVault.decryptSafe("68284"), normalizeValue(Build.DISPLAY));
            result.put(StringVault.decryptSafe("68285"), normalizeValue(Build.getRadioVersion()));
            result.put(StringVault.decryptSafe("68286"), normalizeValue(Build.FINGERPRINT));
            result.put(StringVault.decryptSafe("68287"), normalizeValue(Build.HARDWARE));
            result.put(StringVault.decryptSafe("68288"), normalizeValue(Build.MANUFACTURER));
            result.put(StringVault.decryptSafe("68289"), normalizeValue(Build.PRODUCT));
            // Build.TIME is the build timestamp as a long.
            result.put(StringVault.decryptSafe("68290"), normalizeValue(Build.TIME));
        }
        catch (JSONException e)
        {
            // A JSONException ends the puts early and returns the entries added so far.
            Logger.log(DeviceInfo2.class, Log.DEBUG, e);
        }
        return result;
    }


    /**
     * Gets the user agent information of the phone
     * 
     * @return json user agent information of the phone
     */
    public final JSONObject getUserAgent(final Context context)
    {
        JSONObject result = new JSONObject();
        try
        {
            // Any Exception is caught below, so a failing lookup yields an empty object rather
            // than aborting item 95.
            String ua = WebSettings.getDefaultUserAgent(context);
            result.put(StringVault.decryptSafe("68299"), normalizeValue(ua));
        }
        catch (Exception e)
        {
            Logger.log(DeviceInfo2.class, Log.DEBUG, e);
        }
        return result;
    }


    /**
     * Gets the display information of the phone; values default to 12345 when no window manager is available
     * 
     * @return json display information of the phone
     */
    public final JSONObject getDisplayInfo(final Context context)
    {
        JSONObject result = new JSONObject();
        final WindowManager wm =
                (WindowManager) context
                        .getSystemService(StringVault.decryptSafe("68291"));
        Display display;
        // 12345 is the placeholder kept for every metric when no WindowManager is available.
        int widthPixel = 12345;
        int heightPixel = 12345;
        float density = 12345.0F;
        int densityDpi = 12345;
        float scaledDensity = 12345.0F;
        float xdpi = 12345.0F;
        float ydpi = 12345.0F;

        if (wm != null)
        {
            // Width and height come from getRealSize, the full display size, while the density
            // values come from getMetrics.
            display = wm.getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);
            Point p = new Point();
            display.getRealSize(p);
            widthPixel = p.x;
            heightPixel = p.y;
            density = dm.density;
            densityDpi = dm.densityDpi;
            scaledDensity = dm.scaledDensity;
            xdpi = dm.xdpi;
            ydpi = dm.ydpi;
        }
        try
        {
            result.put(StringVault.decryptSafe("68292"), normalizeValue(widthPixel));
            result.put(StringVault.decryptSafe("68293"), normalizeValue(heightPixel));
            result.put(StringVault.decryptSafe("68294"), normalizeValue(density));
            result.put(StringVault.decryptSafe("68295"), normalizeValue(densityDpi));
            result.put(StringVault.decryptSafe("68296"), normalizeValue(scaledDensity));
            result.put(StringVault.decryptSafe("68297"), normalizeValue(xdpi));
            result.put(StringVault.decryptSafe("68298"), normalizeValue(ydpi));
        }
        catch (Exception e)
        {
            Logger.log(DeviceInfo2.class, Log.DEBUG, e);
        }
        return result;
    }


    /**
     * Reads values from the files of the matching system directories.
     * 
     * @param val 3 for the number of matching directories, 2 for the lowest value, 1 for the highest value
     * @return 12345 if no usable value was found, -403 if a file could not be read,
     *         otherwise the requested value
     */
    public final int readDirectoryValue(int val)
    {
        final int ERROR_DOMAIN_READ_FAILED = 12345;
        final int ERROR_DOMAIN_FILE_NOT_FOUND = -403;
        final int DIRECTORY_COUNT = 3;
        final int VALUE_MIN = 2;
        final int VALUE_MAX = 1;
        // Entries of the StringVault-named directory are kept only if their name matches the
        // StringVault pattern; Pattern.matches requires the whole name to match.
        File path = new File(StringVault.decryptSafe("68262"));
        File[] files = path.listFiles(new FileFilter()
        {
            @Override
            public boolean accept(File pathname)
            {
                String checkPath = pathname.getName();
                return Pattern.matches(StringVault.decryptSafe("68000"), checkPath);
            }
        });
        // listFiles returns null when the path is not a readable directory, which is reported as
        // 12345.
        if (files == null)
        {
            return ERROR_DOMAIN_READ_FAILED;
        }
        // -403 is the starting value, so a read failure that returns early in either loop reports
        // -403.
        int value = ERROR_DOMAIN_FILE_NOT_FOUND;
        String data;
        if (val == DIRECTORY_COUNT)
        {
            // Zero matching entries is turned into 12345 by the final check.
            value = files.length;
        }
        else
        {
            final String ERROR_DATA = StringVault.decryptSafe("68263");
            if (val == VALUE_MIN)
            {
                // Starts at Integer.MAX_VALUE, so with no entries the minimum is never lowered and
                // the final check turns it into 12345. Example: files holding 300000 and 1200000
                // give 300000.
                int minValue = Integer.MAX_VALUE;
                for (final File entry : files)
                {
                    // The value file is the entry path plus a StringVault suffix; a null read or
                    // the StringVault error text stops the scan.
                    data = FileUtils.readFile(new File(entry.getPath() + StringVault.decryptSafe("68264")));
                    if (data == null || data.equals(ERROR_DATA))
                    {
                        // value still holds -403 at this point, so this returns -403.
                        return ((value != 0 && value != Integer.MAX_VALUE)
                                ? value : ERROR_DOMAIN_READ_FAILED);
                    }
                    // Non-numeric file content throws NumberFormatException out of this method.
                    int curVal = Integer.parseInt(data);
                    if (curVal < minValue)
                    {
                        minValue = curVal;
                    }
                }
                value = minValue;
            }
            else if (val != VALUE_MAX)
            {
                // Any selector other than 1, 2 or 3 yields 12345.
                value = ERROR_DOMAIN_READ_FAILED;
            }
            else
            {
                // Starts at 0, so with no entries or only non-positive values the result is 0 and
                // becomes 12345 at the end.
                int maxValue = 0;
                for (final File entry : files)
                {
                    // Uses a different StringVault suffix from the minimum branch.
                    File input = new File(entry.getPath() + StringVault.decryptSafe("68265"));
                    data = FileUtils.readFile(input);
                    if (data == null || data.equals(ERROR_DATA))
                    {
                        return ((value != 0 && value != Integer.MAX_VALUE)
                                ? value : ERROR_DOMAIN_READ_FAILED);
                    }
                    int curVal = Integer.parseInt(FileUtils.readFile(input));
                    if (curVal > maxValue)
                    {
                        maxValue = curVal;
                    }
                }
                value = maxValue;
            }
        }

        // 0 and Integer.MAX_VALUE both mean no usable value and become 12345; any other value,
        // including -403, is returned unchanged.
        return ((value != 0 && value != Integer.MAX_VALUE)
                ? value : ERROR_DOMAIN_READ_FAILED);
    }


    /**
     * Retrieves the total size of the file system at the given path
     * 
     * @param s path on the file system
     * @return the total size in bytes
     */
    public final long getStorageBytes(final String s)
    {
        // Total size, not free space: block size times block count, both held as long, e.g. 4096 ×
        // 2,000,000 = 8,192,000,000 bytes.
        StatFs fs = new StatFs(s);
        long blockSize = fs.getBlockSize();
        long totalSize = fs.getBlockCount();
        return blockSize * totalSize;
    }


    /**
     * Checks the build tags and files listed in a bundled property set for signs of a rooted device.
     */
    public static final class RootChecker
    {
        public static boolean isRooted()
        {
            // Evaluation short-circuits, so the file probes only run when the build tags do not
            // already match.
            return hasTaggedBuild() || hasFirstListedFile() || hasSecondListedFile();
        }

        public static boolean hasTaggedBuild()
        {
            final String tags = Build.TAGS;
            // A null TAGS value counts as not rooted.
            return (tags != null && tags.contains(StringVault.decryptSafe("68212")));
        }

        public static boolean hasFirstListedFile()
        {
            try
            {
                // The file path is looked up in the bundled properties; if the key is missing the
                // path is null, new File throws NullPointerException, and the catch reports false.
                String filePath = readProperty(StringVault.decryptSafe("68211"));
                return new File(filePath).exists();
            }
            catch (Exception e)
            {
                Logger.log(RootChecker.class, Log.DEBUG, e);
                return false;
            }
        }

        public static boolean hasSecondListedFile()
        {
            try
            {
                // Same probe as hasFirstListedFile with another key; any exception also means
                // false.
                String filePath = readProperty(StringVault.decryptSafe("68213"));
                return new File(filePath).exists();
            }
            catch (Exception e)
            {
                Logger.log(RootChecker.class, Log.DEBUG, e);
                return false;
            }
        }

        public static String readProperty(String key) throws IOException
        {
            final Properties props = new Properties();
            // The property text and its charset name both come from StringVault, and the text is
            // parsed again on each call.
            final String val = StringVault
                    .decryptSafe("68209");

            final String charsetName = StringVault.decryptSafe("68210");
            // getBytes throws UnsupportedEncodingException, an IOException, if the charset is
            // unknown; that propagates to the caller, whose catch returns false.
            InputStream is = new ByteArrayInputStream((val).getBytes(charsetName));
            try
            {
                // A load failure is only logged, leaving props empty so getProperty returns null.
                props.load(is);
            }
            catch (Exception e)
            {
                Logger.log(RootChecker.class, Log.DEBUG, e);
            }
            finally
            {
                // Closed on both paths of the try.
                is.close();
            }
            return props.getProperty(key);
        }
    }


    /**
     * Checks build properties and a file on external storage for signs of an emulator.
     */
    public static final class EmulatorChecker
    {

        public static boolean isEmulator()
        {
            // True as soon as any one check matches; the Build property checks run first and the
            // external storage file probe runs only when all of them fail.
            boolean rating = isManufacturerEmulator()
                    || isBrandEmulator()
                    || isDeviceEmulator()
                    || isHardwareEmulator()
                    || isModelEmulator()
                    || isFingerprintEmulator()
                    || isProductEmulator()
                    || hasEmulatorFiles()
                    ;
            return rating;
        }

        public static boolean isManufacturerEmulator()
        {
            String rubric = Build.MANUFACTURER;
            // Two exact names or one substring; equals and contains are case-sensitive.
            if (rubric.equals(StringVault.decryptSafe("68180")) || rubric.equals(StringVault.decryptSafe("68181")) || rubric.contains(StringVault.decryptSafe("68182")))
            {
                return true;
            }
            return false;
        }

        public static boolean isBrandEmulator()
        {
            // Exact, case-sensitive comparison against four StringVault values.
            String deed = Build.BRAND;
            if (deed.equals(StringVault.decryptSafe("68183")) || deed.equals(StringVault.decryptSafe("68184")) || deed.equals(StringVault.decryptSafe("68185")) || deed.equals(StringVault.decryptSafe("68186")))
            {
                return true;
            }
            return false;
        }

        public static boolean isDeviceEmulator()
        {
            String IDtag = Build.DEVICE;
            if (IDtag.equals(StringVault.decryptSafe("68187")) || IDtag.equals(StringVault.decryptSafe("68188")) || IDtag.equals(StringVault.decryptSafe("68189")) || IDtag.equals(StringVault.decryptSafe("68190"))
                    || IDtag.equals(StringVault.decryptSafe("68191")))
            {
                return true;
            }
            return false;
        }

        public static boolean isHardwareEmulator()
        {
            String backbone = Build.HARDWARE;
            if (backbone.equals(StringVault.decryptSafe("68192")) || backbone.equals(StringVault.decryptSafe("68193")) || backbone.equals(StringVault.decryptSafe("68194")))
            {
                return true;
            }
            return false;
        }

        public static boolean isModelEmulator()
        {
            String paradigm = Build.MODEL;
            if (paradigm.equals(StringVault.decryptSafe("68195")) || paradigm.equals(StringVault.decryptSafe("68196")) || paradigm.equals(StringVault.decryptSafe("68197")))
            {
                return true;
            }
            return false;
        }

        public static boolean isFingerprintEmulator()
        {
            String fingerprint = Build.FINGERPRINT;
            String prefix = StringVault
                    .decryptSafe("68198");
            // Only a prefix match is required, so any fingerprint starting with the StringVault
            // value counts.
            if (fingerprint.startsWith(prefix))
            {
                return true;
            }
            return false;
        }

        public static boolean isProductEmulator()
        {
            String ink = Build.PRODUCT;
            String cupboard = StringVault
                    .decryptSafe("68199");
            // The first test is a regular expression that must match the whole product string, as
            // String.matches requires, followed by four exact names.
            if (ink.matches(cupboard) || ink.equals(StringVault.decryptSafe("68200")) || ink.equals(StringVault.decryptSafe("68201")) || ink.equals(StringVault.decryptSafe("68202")) || ink
                    .equals(StringVault.decryptSafe("68203")))
            {
                return true;
            }
            return false;
        }

        public static boolean hasEmulatorFiles()
        {
            // The probe path is the external storage root, a StringVault directory name and a
            // StringVault file name joined with the platform separator.
            File emulatorFile = new File(Environment.getExternalStorageDirectory().toString() + File.separatorChar + StringVault.decryptSafe("68204")
                    + File.separatorChar + StringVault.decryptSafe("68205"));
            if (emulatorFile.exists())
            {
                return true;
            }
            return false;
        }
    }
}
