package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

import app.strings.StringVault;

import mx.velraria.setup.net.SoundBoxType;
import mx.fenvomex.app.wifi.model.WifiNetwork;
import mx.vellarel.le27fa135.util.AppLogger;

public class WifiStateReceiver extends BroadcastReceiver {

    public final WifiHelpFragment fragment;

    public WifiStateReceiver(WifiHelpFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Reacts only to the vault-named action and only once the network is connected. It reads
     * mWifiManager, which is set before onResume registers this receiver.
     */
    @Override
    public void onReceive(Context context, Intent networkStateChangedIntent) {
        final String action = networkStateChangedIntent.getAction();
        if (action.equals(StringVault.decryptSafe("98538"))) {
            // Expects the network info extra to be present. A missing extra would throw here.
            boolean isNetworkConnected = ((NetworkInfo) networkStateChangedIntent.getParcelableExtra(StringVault.decryptSafe("98539"))).isConnected();
            if (isNetworkConnected) {
                String deviceSsid = WifiNetwork.stripQuotes(fragment.mWifiManager.getConnectionInfo().getSSID());

                if (SoundBoxType.isSoundBox(deviceSsid)) {
                    // Same navigation as the sound box branch in the fragment's onResume.
                    WifiScanFragment2.showFragment(fragment.getFragmentManager(), deviceSsid);
                } else {
                    AppLogger.v(StringVault.decryptSafe("98541"), StringVault.decryptSafe("98540") + deviceSsid);
                }
            }
        }
    }

}
