/*
 * Collects a snapshot of device, build and telephony details when constructed and serves it
 * through getters. The constructor reads the Android ID, build fields, and carrier, network-type
 * and phone-type names once, turning raw telephony codes into labels through the two static lookup
 * tables. It also queries the installed Play Services version code, and none of these values
 * change afterwards. Language, locale, user agent, Wi-Fi state and the developer-options flag are
 * read on every call instead, so they follow the current system state. The country code is the
 * only mutable field and stays null until setCountryCode supplies a value.
 */
package com.paypal.authcore.util;

import android.annotation.SuppressLint;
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

import java.util.Locale;
import java.util.Objects;

public class FoundationDeviceInfo {

    /**
     * Maps TelephonyManager network-type codes to labels. A code absent from the table, such as
     * NETWORK_TYPE_NR, makes get return null, which readNetworkType turns into "Unknown".
     */
    private static final SparseArray<String> networkTypeNames = new SparseArray<String>() {
        {
            put(TelephonyManager.NETWORK_TYPE_1xRTT, "1xRTT");
            put(TelephonyManager.NETWORK_TYPE_CDMA, "CDMA");
            put(TelephonyManager.NETWORK_TYPE_EDGE, "EDGE");
            put(TelephonyManager.NETWORK_TYPE_EHRPD, "EHRPD");
            put(TelephonyManager.NETWORK_TYPE_EVDO_0, "EVDO_0");
            put(TelephonyManager.NETWORK_TYPE_EVDO_A, "EVDO_A");
            put(TelephonyManager.NETWORK_TYPE_EVDO_B, "EVDO_B");
            put(TelephonyManager.NETWORK_TYPE_GPRS, "GPRS");
            put(TelephonyManager.NETWORK_TYPE_HSDPA, "HSDPA");
            put(TelephonyManager.NETWORK_TYPE_HSPA, "HSPA");
            put(TelephonyManager.NETWORK_TYPE_HSPAP, "HSPAP");
            put(TelephonyManager.NETWORK_TYPE_HSUPA, "HSUPA");
            put(TelephonyManager.NETWORK_TYPE_IDEN, "IDEN");
            put(TelephonyManager.NETWORK_TYPE_LTE, "LTE");
            put(TelephonyManager.NETWORK_TYPE_UMTS, "UMTS");
            put(TelephonyManager.NETWORK_TYPE_UNKNOWN, "Unknown");
        }
    };
    /**
     * Maps phone-type codes to labels. SIP and NONE share the label that readPhoneType also uses
     * as its fallback for codes not listed here.
     */
    private static final SparseArray<String> phoneTypeNames = new SparseArray<String>() {
        {
            put(TelephonyManager.PHONE_TYPE_CDMA, "ANDROIDCDMA_PHONE");
            put(TelephonyManager.PHONE_TYPE_GSM, "ANDROIDGSM_PHONE");
            put(TelephonyManager.PHONE_TYPE_SIP, "ANDROIDGSM_UNDEFINED");
            put(TelephonyManager.PHONE_TYPE_NONE, "ANDROIDGSM_UNDEFINED");
        }
    };
    private final String androidId;
    /**
     * Strategy for the developer-options check; the constructor always installs the
     * Settings.Global reader.
     */
    private final DevelopmentSettingsEnabledResolver developmentSettingsResolver;
    private final String deviceName;
    private final int googlePlayServicesVersion;
    private final String manufacturer;
    private final String model;
    private final String networkCarrier;
    private final String networkType;
    private final String os;
    private final String osVersion;
    private final String phoneType;
    private final boolean simulator;
    private final String type;
    private final Context context;
    /**
     * May be null when the system returns no Wi-Fi service, which is why isWifiEnabled checks it
     * before use.
     */
    private WifiManager wifiManager;
    /**
     * Only mutable state: null until setCountryCode receives a non-null value.
     */
    private String countryCode;

    @SuppressWarnings("ConstantConditions")
    @SuppressLint("HardwareIds")
    public FoundationDeviceInfo(Context context) {
        // Fails fast with NullPointerException on a null context, before any system service is
        // looked up.
        Objects.requireNonNull(context);

        // Keeping the application context rather than the one passed in means the instance does
        // not retain a shorter-lived context; the Wi-Fi manager and later settings reads use it.
        this.context = context.getApplicationContext();
        developmentSettingsResolver = new GlobalDevelopmentSettingsResolver();
        TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
        wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);

        // Static values

        androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        os = "Android";
        type = "Android";
        osVersion = Build.VERSION.RELEASE;
        deviceName = Build.DEVICE;
        manufacturer = Build.MANUFACTURER;
        model = Build.MODEL;
        countryCode = null;

        String product = Build.PRODUCT;
        // Flags an emulator when the product is one of the two SDK names or the fingerprint
        // contains "generic". For example, a product of "sdk" gives true whatever the fingerprint
        // is.
        simulator = product.equals("sdk") || product.equals("google_sdk") || (Build.FINGERPRINT.contains("generic"));

        // Dynamic values

        networkCarrier = readNetworkCarrier(telephonyManager);
        networkType = readNetworkType(telephonyManager);
        phoneType = readPhoneType(telephonyManager);

        // Evaluated once here, so a Play Services update after construction is not reflected by
        // getGooglePlayServicesVersion.
        googlePlayServicesVersion = queryGooglePlayServicesVersion();
    }

    /**
     * Returns the value of the installed Google Play Services version, or -1 if not installed.
     */
    private int queryGooglePlayServicesVersion() {
        PackageManager packageManager = context.getPackageManager();

        try {
            PackageInfo info = packageManager.getPackageInfo("com.google.android.gms", 0);
            // versionCode is the integer build number, not the human-readable version name.
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Thrown when the package is not installed, so -1 marks absence and cannot collide
            // with a real version code.
            return -1;
        }
    }

    /**
     * Returns iso-country code
     */
    public String getCountryCode() {
        return this.countryCode;
    }

    /**
     * Returns the value of the installed Google Play Services version.
     */
    public int getGooglePlayServicesVersion() {
        return googlePlayServicesVersion;
    }

    public String getId() {
        return androidId;
    }

    public String getLanguage() {
        // Read from the JVM default locale on each call, so a locale change after construction is
        // picked up. With an English US default this returns "en", while getLocale returns
        // "en_US".
        return Locale.getDefault().getLanguage();
    }

    /**
     * Returns the string form of the current default {@link java.util.Locale}.
     */
    public String getLocale() {
        return Locale.getDefault().toString();
    }

    public String getMake() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    /**
     * Returns the device name from the build configuration.
     */
    public String getName() {
        return deviceName;
    }

    public String getNetworkCarrier() {
        return networkCarrier;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getOs() {
        return os;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns the http.agent system property.
     */
    public String getUserAgent() {
        // Not cached, and returns null if the property is unset.
        return System.getProperty("http.agent");
    }

    /**
     * Delegates on every call, so toggling developer options takes effect without a new instance.
     */
    public boolean isDevelopmentSettingsEnabled() {
        return developmentSettingsResolver.isDevelopmentSettingsEnabled(context);
    }

    /**
     * Returns whether we're running in an emulator or not.
     */
    public boolean isSimulator() {
        return simulator;
    }

    @SuppressWarnings("MissingPermission")
    public boolean isWifiEnabled() {
        // Yields false instead of throwing when no Wi-Fi manager was obtained.
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    /**
     * Sets the iso country code; null is ignored.
     */
    public void setCountryCode(String isoCountryCode) {
        // Only a non-null value is stored; repeating the current value changes nothing, and any
        // different value replaces it. Setting "US", then "DE", then null leaves "DE".
        if ((isoCountryCode != null) && (countryCode == null || !countryCode.equals(isoCountryCode))) {
            countryCode = isoCountryCode;
        }
    }

    /**
     * Abstraction over where the developer-options flag is read; implementations receive the
     * context on each call, not at construction.
     */
    public interface DevelopmentSettingsEnabledResolver {

        boolean isDevelopmentSettingsEnabled(Context context);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public class GlobalDevelopmentSettingsResolver implements DevelopmentSettingsEnabledResolver {

        @Override
        public boolean isDevelopmentSettingsEnabled(Context context) {
            // A missing setting defaults to 0 and reads as disabled; any non-zero value counts as
            // enabled.
            return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0)
                    != 0;
        }
    }

    /**
     * Always reports disabled and ignores the context.
     */
    public class NoOpDevelopmentSettingsResolver implements DevelopmentSettingsEnabledResolver {

        @Override
        public boolean isDevelopmentSettingsEnabled(Context context) {
            return false;
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public class SecureDevelopmentSettingsResolver implements DevelopmentSettingsEnabledResolver {

        @SuppressWarnings("deprecation")
        @Override
        public boolean isDevelopmentSettingsEnabled(Context context) {
            // Reads the same flag from Settings.Secure, with the same default of 0 meaning
            // disabled.
            return Settings.Secure.getInt(
                    context.getContentResolver(),
                    Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
        }
    }

    @SuppressWarnings("MissingPermission")
    private String readNetworkCarrier(TelephonyManager telephonyManager) {
        String networkCarrier = telephonyManager.getNetworkOperatorName();
        // A null or empty operator name becomes "Unknown", so the getter never returns an empty
        // carrier.
        return TextUtils.isEmpty(networkCarrier) ? "Unknown" : networkCarrier;
    }

    @SuppressWarnings("MissingPermission")
    private String readNetworkType(TelephonyManager telephonyManager) {
        String networkType = networkTypeNames.get(telephonyManager.getNetworkType());
        return TextUtils.isEmpty(networkType) ? "Unknown" : networkType;
    }

    @SuppressWarnings("MissingPermission")
    private String readPhoneType(TelephonyManager telephonyManager) {
        String phoneType = phoneTypeNames.get(telephonyManager.getPhoneType());
        return (TextUtils.isEmpty(phoneType)) ? "ANDROIDGSM_UNDEFINED" : phoneType;
    }
}
