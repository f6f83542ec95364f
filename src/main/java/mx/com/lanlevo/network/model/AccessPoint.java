/*
 * Models one Wi-Fi network, built either from a saved WifiConfiguration or from a ScanResult. Each
 * source is reduced to an SSID, a three-way security category, a network id and a signal strength.
 * Instances can travel through a Parcel and can be refreshed with later scan results or with the
 * current connection's info. They sort with networks of known signal first, then saved ones, then
 * stronger signals, then SSID ignoring case, and equals and hashCode rest on those same fields.
 */
package mx.com.lanlevo.network.model;

import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Parcel;
import android.os.Parcelable;

public class AccessPoint implements Parcelable, Comparable<AccessPoint> {
    /**
     * Marks an access point that came from a scan rather than a saved configuration; compareTo and
     * hashCode both test for it.
     */
    public static final int INVALID_NETWORK_ID = -1;
    public static final String EXTRA_WIFI_SCAN_RESULT = "extra_scanResult";
    public static final String EXTRA_SOUNDBOX_SSID = "extraSSID";

    //Security
    public static final int SECURITY_NONE = 0;
    public static final int SECURITY_WEP = 1;
    public static final int SECURITY_WPA = 2;
    /**
     * Holds one of the SECURITY_ constants; update(ScanResult) requires it to match before merging
     * a scan result.
     */
    public int security;
    public String ssid; //Hotspot name
    public String password;
    /**
     * Copied from the saved configuration, or INVALID_NETWORK_ID for instances built from a scan.
     */
    public int networkId;

    private ScanResult mScanResult;
    private WifiConfiguration mConfig;
    /**
     * Signal strength in dBm, with Integer.MAX_VALUE as the "unknown" sentinel set for
     * configuration-built instances; getLevel, compareTo and hashCode all check for that sentinel.
     */
    private int mRssi;


    public AccessPoint(WifiConfiguration config) {
        loadConfig(config);
    }

    public AccessPoint(ScanResult result) {
        loadResult(result);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    public AccessPoint(Parcel parcel) {
        //Parcelable
        security = parcel.readInt();
        ssid = parcel.readString();
        password = parcel.readString();
        networkId = parcel.readInt();
        mScanResult = parcel.readParcelable(ScanResult.class.getClassLoader());
        mConfig = parcel.readParcelable(WifiConfiguration.class.getClassLoader());
        mRssi = parcel.readInt();
    }

    /**
     * PSK, EAP and 802.1X key management all map to SECURITY_WPA; otherwise a non-null first WEP
     * key means SECURITY_WEP and anything else is open.
     */
    public static int getSecurity(WifiConfiguration config) {
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
            return SECURITY_WPA;
        }
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP) || config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) {
            return SECURITY_WPA;
        }
        return (config.wepKeys[0] != null) ? SECURITY_WEP : SECURITY_NONE;
    }

    /**
     * Matches substrings of the capabilities text, checking WEP before PSK and EAP, so
     * "[WPA2-PSK-CCMP][ESS]" yields SECURITY_WPA and "[ESS]" alone yields SECURITY_NONE.
     */
    private static int getSecurity(ScanResult result) {
        if (result.capabilities.contains("WEP")) {
            return SECURITY_WEP;
        } else if (result.capabilities.contains("PSK")) {
            return SECURITY_WPA;
        } else if (result.capabilities.contains("EAP")) {
            return SECURITY_WPA;
        }
        return SECURITY_NONE;
    }

    private void loadConfig(WifiConfiguration config) {
        // Saved configurations keep the SSID wrapped in double quotes, so the quotes are stripped
        // to match scan SSIDs; a null SSID becomes the empty string.
        ssid = config.SSID != null ? removeDoubleQuotes(config.SSID) : "";
        password = "";
        security = getSecurity(config);
        networkId = config.networkId;
        mConfig = config;
        // A saved configuration carries no live signal, so the sentinel marks it unknown until
        // update(WifiInfo, ...) supplies one.
        mRssi = Integer.MAX_VALUE;
    }

    private void loadResult(ScanResult result) {
        ssid = result.SSID;
        password = "";
        security = getSecurity(result);
        networkId = INVALID_NETWORK_ID;
        mRssi = result.level;
        mScanResult = result;
    }

    /**
     * Strips one pair of surrounding quotes only when both ends are quotes and the length exceeds
     * one, so "\"Home\"" becomes Home while a lone quote character comes back unchanged.
     */
    public static String removeDoubleQuotes(String string) {
        final int length = string.length();
        if ((length > 1) && (string.charAt(0) == '"') && (string.charAt(length - 1) == '"')) {
            return string.substring(1, length - 1);
        }
        return string;
    }

    public static final Parcelable.Creator<AccessPoint> CREATOR = new Parcelable.Creator<AccessPoint>() {
        public AccessPoint createFromParcel(Parcel in) {
            return new AccessPoint(in);
        }

        public AccessPoint[] newArray(int size) {
            return new AccessPoint[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AccessPoint)) {
            return false;
        }
        // Equality means compareTo returns 0, which needs the same known-signal and saved flags,
        // RSSI values that WifiManager.compareSignalLevel treats as equal, and SSIDs equal
        // ignoring case.
        return (compareTo((AccessPoint) other) == 0);
    }

    /**
     * Returns -1 while the signal is unknown, otherwise a bucket from 0 to 2 computed by
     * WifiManager.calculateSignalLevel with three levels.
     */
    public int getLevel() {
        if (mRssi == Integer.MAX_VALUE) {
            return -1;
        }
        return WifiManager.calculateSignalLevel(mRssi, 3);
    }

    @Override
    public int hashCode() {
        // Adds weights for the two sentinel flags, then folds in each case-folded SSID character
        // with multiplier 29, so SSIDs differing only in case hash alike, as compareToIgnoreCase
        // in equals needs.
        int result = 0;
        result += 19 * (mRssi == Integer.MAX_VALUE ? 1 : 0);
        result += 23 * (networkId == INVALID_NETWORK_ID ? 1 : 0);
        for (int i = 0; i < ssid.length(); i++) {
            result = 29 * result + Character.toLowerCase(Character.toUpperCase(ssid.charAt(i)));
        }
        return result;
    }

    /**
     * Only the entry whose saved network id equals the connected network's id takes its RSSI;
     * scan-built entries and other networks keep their values.
     */
    public void update(WifiInfo wifiInfo, NetworkInfo.DetailedState state) {
        if (wifiInfo != null && networkId != INVALID_NETWORK_ID && networkId == wifiInfo.getNetworkId()) {
            mRssi = wifiInfo.getRssi();
        }
    }

    /**
     * Write order must match the Parcel constructor's read order.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(security);
        out.writeString(ssid);
        out.writeString(password);
        out.writeInt(networkId);
        out.writeParcelable(mScanResult, flags);
        out.writeParcelable(mConfig, flags);
        out.writeInt(mRssi);
    }

    @Override
    public int compareTo(AccessPoint other) {
        // Entries with a known signal sort before those without one.
        if (mRssi != Integer.MAX_VALUE && other.mRssi == Integer.MAX_VALUE) {
            return -1;
        } else if (mRssi == Integer.MAX_VALUE && other.mRssi != Integer.MAX_VALUE) {
            return 1;
        }

        // Among entries alike in that respect, saved networks sort before scan-only ones.
        if (networkId != INVALID_NETWORK_ID && other.networkId == INVALID_NETWORK_ID) {
            return -1;
        } else if (networkId == INVALID_NETWORK_ID && other.networkId != INVALID_NETWORK_ID) {
            return 1;
        }
        // The arguments are reversed so the stronger signal sorts first; for this at -50 dBm and
        // other at -70 dBm, the result is negative and this entry comes first.
        int comparison = WifiManager.compareSignalLevel(other.mRssi, mRssi);
        if (comparison != 0) {
            return comparison;
        }
        return ssid.compareToIgnoreCase(other.ssid);
    }

    /**
     * Merges a scan result with the exact same SSID and security category, keeping the stronger
     * RSSI; returns true on a match even when the old RSSI stays, and false otherwise.
     */
    public boolean update(ScanResult result) {
        if (ssid.equals(result.SSID) && security == getSecurity(result)) {
            if (WifiManager.compareSignalLevel(result.level, mRssi) > 0) {
                mRssi = result.level;
            }
            return true;
        }
        return false;
    }
}
