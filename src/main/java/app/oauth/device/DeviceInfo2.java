/*
 * Collects device, OS and network facts once, at construction, and exposes them through getters.
 * The constructor reads Build fields, a secure setting and telephony values, and turns numeric
 * network and phone type codes into names through two static lookup tables, with fallback names
 * from StringVault. The locale, language, user agent, Wi-Fi state and development-settings flag
 * are read live on each call instead. countryCode is the only field changed after construction,
 * and it stays null until setCountryCode supplies a value.
 */
package app.oauth.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.SparseArray;

import app.strings.StringVault;

import java.util.Locale;
import java.util.Objects;

public class DeviceInfo2 {

    /**
     * Kept so that isWifiEnabled can query the current state on each call; it may be null when the
     * service lookup returns null, and isWifiEnabled guards that case.
     */
    private WifiManager wifiManager;

    /**
     * Strategy for reading the development-settings flag; the constructor picks the implementation
     * stored in checker.
     */
    public interface DevelopmentSettingsChecker {
        boolean isDevelopmentSettingsEnabled(Context context);
    }

    @TargetApi(16)
    public class SecureSettingsChecker implements DevelopmentSettingsChecker {
        private SecureSettingsChecker() {}

        @Override
        public boolean isDevelopmentSettingsEnabled(Context context) {

             // Reads an integer secure setting whose key comes from StringVault, defaulting to 0
             // when it is absent, so any nonzero value counts as enabled.
             return Settings.Secure.getInt(context.getContentResolver(), StringVault.getString("75936"), ( 0 ) ) != 0;

        }
    }

    @TargetApi(17)
    public class GlobalSettingsChecker implements DevelopmentSettingsChecker {
        private GlobalSettingsChecker() {}

        @Override
        public boolean isDevelopmentSettingsEnabled(Context context) {

            // Same rule as the secure variant, but read from Settings.Global, which the annotation
            // ties to API 17.
            return Settings.Global.getInt(context.getContentResolver(), StringVault.getString("75945"), ( 0 ) ) != 0;

        }
    }

    public class DefaultSettingsChecker implements DevelopmentSettingsChecker {
        private DefaultSettingsChecker() {}

        @Override
        public boolean isDevelopmentSettingsEnabled(Context context) {

            // Fallback implementation that reports false without reading any setting.
            return false;

        }
    }

    /**
     * Maps TelephonyManager network type codes to names; get returns null for any code not listed,
     * and readNetworkType replaces that null with a fallback.
     */
    private static final SparseArray<String> networkTypeNames = new SparseArray<String>() {
        {

            put(TelephonyManager.NETWORK_TYPE_1xRTT, StringVault.getString("75875"));
            put(TelephonyManager.NETWORK_TYPE_CDMA, StringVault.getString("75876"));
            put(TelephonyManager.NETWORK_TYPE_EDGE, StringVault.getString("75877"));
            put(TelephonyManager.NETWORK_TYPE_EHRPD, StringVault.getString("75878"));
            put(TelephonyManager.NETWORK_TYPE_EVDO_0, StringVault.getString("75879"));
            put(TelephonyManager.NETWORK_TYPE_EVDO_A, StringVault.getString("75880"));
            put(TelephonyManager.NETWORK_TYPE_EVDO_B, StringVault.getString("75881"));
            put(TelephonyManager.NETWORK_TYPE_GPRS, StringVault.getString("75882"));
            put(TelephonyManager.NETWORK_TYPE_HSDPA, StringVault.getString("75883"));
            put(TelephonyManager.NETWORK_TYPE_HSPA, StringVault.getString("75884"));
            put(TelephonyManager.NETWORK_TYPE_HSPAP, StringVault.getString("75885"));
            put(TelephonyManager.NETWORK_TYPE_HSUPA, StringVault.getString("75886"));
            put(TelephonyManager.NETWORK_TYPE_IDEN, StringVault.getString("75887"));
            put(TelephonyManager.NETWORK_TYPE_LTE, StringVault.getString("75888"));
            put(TelephonyManager.NETWORK_TYPE_UMTS, StringVault.getString("75889"));
            put(TelephonyManager.NETWORK_TYPE_UNKNOWN, StringVault.getString("75890"));
        }
    };

    private static final SparseArray<String> phoneTypeNames = new SparseArray<String>() {
        {
            put(TelephonyManager.PHONE_TYPE_CDMA, StringVault.getString("75923"));
            put(TelephonyManager.PHONE_TYPE_GSM, StringVault.getString("75924"));
            // SIP and NONE share one name, so getPhoneType cannot tell those two types apart.
            String otherName = StringVault.getString("75925");
            put(TelephonyManager.PHONE_TYPE_SIP, otherName);
            put(TelephonyManager.PHONE_TYPE_NONE, otherName);
        }
    };

    private final Context context;
    private final DevelopmentSettingsChecker checker;
    private final String deviceId;
    private final String os;
    private final String type;
    private final String osVersion;
    private final String name;
    private final String make;
    private final String model;
    private String countryCode;
    private final boolean simulator;
    private final String networkCarrier;
    private final String networkType;
    private final String phoneType;
    private final int googlePlayServicesVersion;

    public DeviceInfo2(Context context) {
        Objects.requireNonNull(context);

        // Holding the application context rather than the caller's context keeps this object from
        // referencing a shorter-lived context.
        this.context = context.getApplicationContext();
        // The Global checker is chosen unconditionally, so isDevelopmentSettingsEnabled always
        // reads Settings.Global whatever the running API level.
        this.checker = new GlobalSettingsChecker();

        TelephonyManager tm = (TelephonyManager) this.context
                .getSystemService(StringVault.getString("75959"));
        this.wifiManager = (WifiManager) this.context.getSystemService(StringVault.getString("75960"));
        // The lookup uses the caller's context resolver; the result may be null if the setting is
        // absent.
        this.deviceId = Settings.Secure.getString(context.getContentResolver(), StringVault.getString("75961"));
        this.os = StringVault.getString("75962");
        // type always holds the same string as os.
        this.type = this.os;
        this.osVersion = Build.VERSION.RELEASE;
        this.name = Build.DEVICE;
        this.make = Build.MANUFACTURER;
        this.model = Build.MODEL;
        this.countryCode = null;
        // The flag is true when the product equals either of two StringVault names or the
        // fingerprint contains a third; it is computed once and never rechecked.
        this.simulator = Build.PRODUCT.equals(StringVault.getString("75963")) || Build.PRODUCT.equals(StringVault.getString("75964")) || Build.FINGERPRINT.contains(StringVault.getString("75965"));
        // These three reads need tm, so they must run after the telephony service lookup above.
        this.networkCarrier = readNetworkCarrier(tm);
        this.networkType = readNetworkType(tm);
        this.phoneType = readPhoneType(tm);
        this.googlePlayServicesVersion = loadPlayServicesVersion();
    }

    /**
     * Returns the versionCode of the package named by StringVault, or -1 when the package manager
     * throws NameNotFoundException because the package is not installed.
     */
    private int loadPlayServicesVersion() {

        PackageManager pk = this.context.getPackageManager();

        try {
            PackageInfo pi = pk.getPackageInfo(StringVault.getString("75966"), 0);
            return pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    private String readNetworkCarrier(TelephonyManager tm) {

        String carrierName = tm.getNetworkOperatorName();

        // A null or empty operator name, as with no registered network, becomes the StringVault
        // fallback name.
        return TextUtils.isEmpty(carrierName) ? StringVault.getString("75967") : carrierName;
    }

    private String readNetworkType(TelephonyManager tm) {

        // A code with no entry, such as NETWORK_TYPE_NR, makes get return null; TextUtils.isEmpty
        // treats null as empty, so the fallback name is returned.
        String name = networkTypeNames.get(tm.getNetworkType());

        return TextUtils.isEmpty(name) ? StringVault.getString("75968") : name;
    }

    private String readPhoneType(TelephonyManager tm) {

        String name = phoneTypeNames.get(tm.getPhoneType());

        return TextUtils.isEmpty(name) ? StringVault.getString("75969") : name;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public int getGooglePlayServicesVersion() {
        return googlePlayServicesVersion;
    }

    public String getId() {
        return this.deviceId;
    }

    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public String getLocale() {
        return Locale.getDefault().toString();
    }

    public String getMake() {
        return this.make;
    }

    public String getModel() {
        return this.model;
    }

    public String getName() {
        return this.name;
    }

    public String getNetworkCarrier() {
        return this.networkCarrier;
    }

    public String getNetworkType() {
        return this.networkType;
    }

    public String getOs() {
        return this.os;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public String getPhoneType() {
        return this.phoneType;
    }

    public String getType() {
        return this.type;
    }

    public String getUserAgent() {
        // System.getProperty returns null when the property is unset, so callers may receive null.
        return System.getProperty(StringVault.getString("75970"));
    }

    public boolean isDevelopmentSettingsEnabled() {
        return checker.isDevelopmentSettingsEnabled(this.context);
    }

    public boolean isSimulator() {
        return this.simulator;
    }

    /**
     * The null check comes first so that a missing WifiManager reports false instead of throwing.
     */
    public boolean isWifiEnabled() {
        return this.wifiManager != null && this.wifiManager.isWifiEnabled();
    }

    public void setCountryCode(String countryCode) {
        // A null argument never clears a stored code, and an equal value causes no write; for
        // example, with "US" stored, calling it with null leaves "US" in place.
        if (countryCode != null && (this.countryCode == null || !this.countryCode.equals(countryCode))) {
            this.countryCode = countryCode;
        }
    }
}
