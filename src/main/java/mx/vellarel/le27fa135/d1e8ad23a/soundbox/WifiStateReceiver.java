/*
 * Handles Wi-Fi broadcasts for whichever of three fragments built it. Each constructor stores one
 * fragment and nulls the other two. onReceive checks the scan fragment first, then the help
 * fragment, and otherwise falls to the not-found fragment. The not-found and help paths act only
 * once a connection is reported: they strip quotes from the current SSID, open WifiScanFragment2
 * if SoundBoxType accepts it, and log it otherwise. The scan path logs the action and asks its
 * fragment to recheck Wi-Fi when a boolean extra is true.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

import app.strings.StringVault;

import mx.fenvomex.app.wifi.model.WifiNetwork;
import mx.vellarel.le27fa135.util.AppLogger;
import mx.velraria.setup.net.SoundBoxType;

// Merged from the pieces WifiStateReceiver.2 (WifiScanFragment) and WifiStateReceiver.3
// (WifiHelpFragment): each fragment builds the receiver with itself and gets its own handling.

public class WifiStateReceiver extends BroadcastReceiver {
    /**
     * Non-null only when the not-found constructor was used; onReceive reaches this field only
     * after both other fields test null.
     */
    private final SoundBoxNotFoundFragment fragment;
    final WifiScanFragment scanFragment;
    public final WifiHelpFragment helpFragment;

    public WifiStateReceiver(SoundBoxNotFoundFragment fragment) {
        this.fragment = fragment;
        this.scanFragment = null;
        this.helpFragment = null;
    }

    public WifiStateReceiver(WifiScanFragment fragment) {
        this.fragment = null;
        this.scanFragment = fragment;
        this.helpFragment = null;
    }

    public WifiStateReceiver(WifiHelpFragment fragment) {
        this.fragment = null;
        this.scanFragment = null;
        this.helpFragment = fragment;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // The order of these checks matters only for dispatch; exactly one field is non-null, so
        // at most one handler runs per broadcast.
        if (scanFragment != null) {
            onScanReceive(intent);
            return;
        }
        if (helpFragment != null) {
            onHelpReceive(intent);
            return;
        }
        if (intent.getAction().equals(StringVault.getString("98687"))) {
            NetworkInfo networkInfo = intent.getParcelableExtra(StringVault.getString("98688"));
            // Only the connected state acts; disconnect broadcasts pass through with no effect.
            if (networkInfo.isConnected()) {
                // Wifi is connected
                String ssid = WifiNetwork.stripQuotes(fragment.mWifiManager.getConnectionInfo().getSSID());
                // This is the same test SoundBoxNotFoundFragment makes on resume, so joining a
                // box's network while that screen is open leads to the same setup screen.
                if (SoundBoxType.isSoundBox(ssid)) {
                    WifiScanFragment2.showFragment(fragment.getFragmentManager(), ssid);
                } else {
                    String warning = StringVault.getString("98689") + ssid;
                    AppLogger.v(StringVault.getString("98690"), warning);
                }
            }
        }
    }

    private void onScanReceive(Intent intent) {
        final WifiScanFragment fragment = scanFragment;
        String action=intent.getAction();
        AppLogger.i(StringVault.decryptSafe("98656"), StringVault.decryptSafe("98655") + action);
        if (action.equals(StringVault.decryptSafe("98657"))) {

            // The extra defaults to false when it is absent, so only broadcasts that carry it as
            // true trigger checkWifiEnabled.
            if (intent.getBooleanExtra(StringVault.decryptSafe("98658"), false))
                fragment.checkWifiEnabled();
        }
    }

    private void onHelpReceive(Intent networkStateChangedIntent) {
        final WifiHelpFragment fragment = helpFragment;
        final String action = networkStateChangedIntent.getAction();
        if (action.equals(StringVault.decryptSafe("98538"))) {
            boolean isNetworkConnected = ((NetworkInfo) networkStateChangedIntent.getParcelableExtra(StringVault.decryptSafe("98539"))).isConnected();
            if (isNetworkConnected) {
                // Reads mWifiManager from the help fragment, so that field must already be set
                // when a connected broadcast arrives.
                String deviceSsid = WifiNetwork.stripQuotes(fragment.mWifiManager.getConnectionInfo().getSSID());

                if (SoundBoxType.isSoundBox(deviceSsid)) {
                    WifiScanFragment2.showFragment(fragment.getFragmentManager(), deviceSsid);
                } else {
                    AppLogger.v(StringVault.decryptSafe("98541"), StringVault.decryptSafe("98540") + deviceSsid);
                }
            }
        }
    }
}
