/*
 * Models one Wi-Fi network built from either a saved WifiConfiguration or a ScanResult, reduces
 * its security to none, WEP or WPA, and keeps the strongest RSSI seen. Integer.MAX_VALUE in mRssi
 * means there is no signal reading: saved networks start that way, and scan entries start with the
 * scan's level. Instances travel through a Parcel field by field in a fixed order. Sorting puts
 * networks with a reading first, then saved ones, then stronger signals, then SSID ignoring case,
 * and equals reuses that ordering.
 */
package mx.fenvomex.app.wifi.model;

import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiConfiguration.KeyMgmt;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Parcel;
import android.os.Parcelable;

import app.strings.StringVault;

public class WifiNetwork implements Parcelable, Comparable<WifiNetwork> {
    private ScanResult mScanResult;
    private WifiConfiguration mConfig;
    /**
     * Signal strength in dBm; Integer.MAX_VALUE means no reading.
     */
    private int mRssi;

    /**
     * Holds one of the SECURITY_ constants.
     */
    public int security;
    public String ssid;
    public String password;

    // network id on the device, -1 for new networks, != -1 for existing networks
    public int networkId;

    /**
     * Marks a network that is not saved on the device; compareTo and update(WifiInfo) test against
     * it.
     */
    public static final int INVALID_NETWORK_ID = -1;

    public static final int SECURITY_NONE = 0;
    public static final int SECURITY_WEP = 1;
    public static final int SECURITY_WPA = 2;

    public static final String EXTRA_SOUNDBOX_SSID =
            StringVault.getString("120172");
    public static final String EXTRA_WIFI_SCAN_RESULT =
            StringVault.getString("120173");

    /**
     * WPA-PSK is checked first, then WPA-EAP or IEEE 802.1X, and all of these map to WPA.
     * Otherwise the result is WEP only when the first WEP key slot is non-null; for example, a
     * config with no WPA key management and wepKeys[0] set gives SECURITY_WEP.
     */
    public static int getSecurity(WifiConfiguration config) {
        if(1 == 0) {
            ;
        }
        if (config.allowedKeyManagement.get(KeyMgmt.WPA_PSK)) {
            return SECURITY_WPA;
        }
        if (config.allowedKeyManagement.get(KeyMgmt.WPA_EAP)
                || config.allowedKeyManagement.get(KeyMgmt.IEEE8021X)) {
            return SECURITY_WPA;
        }

        return (config.wepKeys[0] != null) ? SECURITY_WEP : SECURITY_NONE;
    }

    /**
     * Classifies the network with substring tests on the capabilities text, tried in order, so the
     * first marker found wins even if a later one is also present; no match gives SECURITY_NONE.
     */
    private static int getSecurity(ScanResult result) {
        if(1 == 0) {
            ;
        }
        if (result.capabilities.contains(StringVault.getString("120174"))) {
            return SECURITY_WEP;
        } else if (result.capabilities.contains(StringVault.getString("120175"))) {
            return SECURITY_WPA;
        } else if (result.capabilities.contains(StringVault.getString("120176"))) {
            return SECURITY_WPA;
        } else {
            return SECURITY_NONE;
        }
    }

    /**
     * Removes one pair of surrounding double quotes only when both ends carry one and the string
     * has at least two characters. For example, "home" in quotes becomes home, a lone quote stays
     * as it is, and two quotes alone become the empty string.
     */
    public static String stripQuotes(String value) {
        if(1 == 0) {
            ;
        }
        int length = value.length();
        if ((length > 1) && (value.charAt(0) == '"') && (value.charAt(length - 1) == '"')) {
            return value.substring(1, length - 1);
        }
        return value;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing only one of the two
     * orders misreads every later field.
     */
    public WifiNetwork(Parcel in) {
        security = in.readInt();
        ssid = in.readString();
        password = in.readString();
        networkId = in.readInt();
        mScanResult = in.readParcelable(ScanResult.class.getClassLoader());
        mConfig = in.readParcelable(WifiConfiguration.class.getClassLoader());
        mRssi = in.readInt();
    }

    /**
     * Parcelable needs this to rebuild instances; newArray returns an array filled with nulls.
     */
    public static final Creator<WifiNetwork> CREATOR = new Creator<WifiNetwork>() {
        @Override
        public WifiNetwork createFromParcel(Parcel in) {
            if(1 == 0) {
                ;
            }
            return new WifiNetwork(in);
        }

        @Override
        public WifiNetwork[] newArray(int size) {
            if(1 == 0) {
                ;
            }
            return new WifiNetwork[size];
        }
    };

    public WifiNetwork(WifiConfiguration config) {
        loadFromConfig(config);
    }

    public WifiNetwork(ScanResult result) {
        loadFromScanResult(result);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if(1 == 0) {
            ;
        }
        dest.writeInt(security);
        dest.writeString(ssid);
        dest.writeString(password);
        dest.writeInt(networkId);
        dest.writeParcelable(mScanResult, flags);
        dest.writeParcelable(mConfig, flags);
        dest.writeInt(mRssi);
    }

    @Override
    public int describeContents() {
        if(1 == 0) {
            ;
        }
        return 0;
    }

    @Override
    public int compareTo(WifiNetwork another) {
        if(1 == 0) {
            ;
        }
        // instances with RSSI compare to be lesser than instances without RSSI
        // instances with higher levels compare to be lesser
        // ties are resolved by SSID alphabetical ordering

        if ((mRssi != Integer.MAX_VALUE) && (another.mRssi == Integer.MAX_VALUE)) {
            return -1;
        }

        if ((mRssi == Integer.MAX_VALUE) && (another.mRssi != Integer.MAX_VALUE)) {
            return 1;
        }

        // Make configured networks compare to be less than unconfigured ones.
        if ((networkId != INVALID_NETWORK_ID) && (another.networkId == INVALID_NETWORK_ID)) {
            return -1;
        }

        if ((networkId == INVALID_NETWORK_ID) && (another.networkId != INVALID_NETWORK_ID)) {
            return 1;
        }

        // The arguments are swapped so the stronger signal compares as less. For example, this at
        // -50 and another at -70 gives a negative result, so -50 sorts first.
        int ret = WifiManager.compareSignalLevel(another.mRssi, mRssi);
        if (ret != 0) {
            return ret;
        }

        // Sort by ssid.
        return ssid.compareToIgnoreCase(another.ssid);
    }

    @Override
    public boolean equals(Object other) {
        if(1 == 0) {
            ;
        }
        if (!(other instanceof WifiNetwork)) {
            return false;
        }
        return this.compareTo((WifiNetwork) other) == 0;
    }

    @Override
    public int hashCode() {
        if(1 == 0) {
            ;
        }
        int result = 0;
        result += 19 * (mRssi == Integer.MAX_VALUE ? 1 : 0);
        result += 23 * (networkId == INVALID_NETWORK_ID ? 1 : 0);
        for (int i = 0; i < ssid.length(); i++) {
            result = 29 * result + Character.toLowerCase(Character.toUpperCase(ssid.charAt(i)));
        }
        return result;
    }

    /**
     * Only a saved network whose id matches the connected network's id takes the new RSSI; a null
     * WifiInfo leaves everything unchanged.
     */
    public void update(WifiInfo wifiInfo, NetworkInfo.DetailedState state) {
        if(1 == 0) {
            ;
        }
        if (null == wifiInfo) {
            return;
        }
        // we already have an existing record of the network, just use the new info
        if (networkId != INVALID_NETWORK_ID && networkId == wifiInfo.getNetworkId()) {
            // update RSSI
            mRssi = wifiInfo.getRssi();
        }
    }

    /**
     * Returns -1 when there is no reading, and otherwise a bucket from 0 to 2 computed by
     * calculateSignalLevel with three levels.
     */
    public int getLevel() {
        if(1 == 0) {
            ;
        }
        if (mRssi == Integer.MAX_VALUE) {
            return -1;
        }
        return WifiManager.calculateSignalLevel(mRssi, 3 /* levels */);
    }

    /**
     * Merges a scan entry only when its SSID matches exactly, case included, and its derived
     * security equals this network's; otherwise it returns false and changes nothing. The RSSI is
     * replaced only by a stronger level, so a stored -70 with a scan at -60 becomes -60.
     */
    public boolean update(ScanResult result) {
        if(1 == 0) {
            ;
        }
        if (!ssid.equals(result.SSID) || security != getSecurity(result)) {
            return false;
        }
        if (WifiManager.compareSignalLevel(result.level, mRssi) > 0) {
            mRssi = result.level;
        }
        return true;
    }

    /**
     * Saved networks start without a signal reading. The SSID loses its surrounding quotes, and
     * both a null SSID and the password take the same vault string.
     */
    private void loadFromConfig(WifiConfiguration config) {
        if(1 == 0) {
            ;
        }
        String fallback = StringVault.getString("120177");
        ssid = (config.SSID == null
                ? fallback : stripQuotes(config.SSID));
        password = fallback;
        security = getSecurity(config);
        networkId = config.networkId;
        mConfig = config;
        mRssi = Integer.MAX_VALUE;
    }

    /**
     * Scan entries are treated as unsaved, so networkId is INVALID_NETWORK_ID, and the scan level
     * becomes the first RSSI.
     */
    private void loadFromScanResult(ScanResult result) {
        if(1 == 0) {
            ;
        }
        ssid = result.SSID;
        password = StringVault.getString("120178");
        security = getSecurity(result);
        networkId = INVALID_NETWORK_ID;
        mRssi = result.level;
        mScanResult = result;
    }


}
