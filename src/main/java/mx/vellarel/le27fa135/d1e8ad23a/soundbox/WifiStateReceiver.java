package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

import app.strings.StringVault;

import mx.fenvomex.app.wifi.model.WifiNetwork;
import mx.vellarel.le27fa135.util.AppLogger;
import mx.velraria.setup.net.SoundBoxType;

/**
 * Handles network broadcasts for SoundBoxNotFoundFragment. Once connected to a sound box SSID, it
 * moves on to WifiScanFragment2.
 */
public class WifiStateReceiver extends BroadcastReceiver {
    private final SoundBoxNotFoundFragment fragment;

    public WifiStateReceiver(SoundBoxNotFoundFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(StringVault.getString("98687"))) {
            NetworkInfo networkInfo = intent.getParcelableExtra(StringVault.getString("98688"));
            // Only connected states are handled. Disconnects and intermediate states are ignored.
            if (networkInfo.isConnected()) {
                // Wifi is connected
                String ssid = WifiNetwork.stripQuotes(fragment.mWifiManager.getConnectionInfo().getSSID());
                if (SoundBoxType.isSoundBox(ssid)) {
                    WifiScanFragment2.showFragment(fragment.getFragmentManager(), ssid);
                } else {
                    String warning = StringVault.getString("98689") + ssid;
                    AppLogger.v(StringVault.getString("98690"), warning);
                }
            }
        }
    }
}
