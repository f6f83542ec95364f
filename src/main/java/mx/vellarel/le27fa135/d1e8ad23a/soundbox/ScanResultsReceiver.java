/*
 * Decides which setup screen follows a finished wifi scan by reading the scan results through the
 * hosting WifiScanFragment. It writes that fragment's public wifiList, netCount and retries fields
 * directly, so those fields carry state from one scan broadcast to the next. A scan that finds
 * nothing, or finds no sound box network, starts a new scan through checkWifiEnabled. The retries
 * count limits how often that happens before the not-found screen is shown.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;

import app.strings.StringVault;

import java.util.ArrayList;

import mx.vellarel.le27fa135.d1e8ad23a.soundbox.SoundBoxFoundFragment;
import mx.vellarel.le27fa135.d1e8ad23a.soundbox.SoundBoxNotFoundFragment;
import mx.vellarel.le27fa135.d1e8ad23a.soundbox.SoundBoxOldWifiPasswordFragment;
import mx.vellarel.le27fa135.d1e8ad23a.soundbox.WifiScanFragment2;
import mx.velraria.setup.net.SoundBoxType;
import mx.fenvomex.app.wifi.model.WifiNetwork;
import mx.vellarel.le27fa135.util.AppLogger;

public class ScanResultsReceiver extends BroadcastReceiver {
    /**
     * onReceive dereferences this fragment's mWifiManager without a check, so the fragment must
     * have set it before any broadcast arrives.
     */
    final WifiScanFragment fragment;

    public ScanResultsReceiver(WifiScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.wifiList = fragment.mWifiManager.getScanResults();
        fragment.netCount = fragment.wifiList.size();
        AppLogger.d(StringVault.decryptSafe("98673"), StringVault.decryptSafe("98672")+fragment.netCount);
        // An empty result gets only one retry. With retries at 0 it rescans and raises retries to
        // 1, and a second empty result then falls to the not-found branch.
        if (fragment.netCount < 1 && fragment.retries < 1) {
            AppLogger.e(StringVault.decryptSafe("98675"), fragment.netCount + StringVault.decryptSafe("98674"));
            fragment.retries = fragment.retries + 1;
            fragment.checkWifiEnabled();
        } else if (fragment.netCount > 0 && fragment.retries < 4) {
            AppLogger.e(StringVault.decryptSafe("98676"), fragment.netCount + StringVault.decryptSafe("98674"));
            // netCount becomes the index of the last result, and the loop below leaves it at -1.
            fragment.netCount = fragment.netCount - 1;
            ArrayList<ScanResult> scanList = new ArrayList<>();
            // Collect the sound box networks, walking the scan results from the last one
            while (fragment.netCount >= 0) {
                ScanResult scanResult = fragment.wifiList.get(fragment.netCount);
                if (SoundBoxType.isSoundBox(scanResult.SSID)) {
                    scanList.add(scanResult);
                }
                --fragment.netCount;
            }
            if (scanList.size() > 0) {
                // With exactly one sound box in range, the next screen depends on the SSID the
                // phone is connected to now, not on the box's SSID.
                if(scanList.size() == 1){
                    WifiInfo info = fragment.mWifiManager.getConnectionInfo();
                    if(info.getSSID().equals(StringVault.decryptSafe("98677")) || info.getSSID().equals(StringVault.decryptSafe("98678")))
                        WifiScanFragment2.showFragment(fragment.getFragmentManager(), info.getSSID());
                    else
                        SoundBoxOldWifiPasswordFragment.showFragment(fragment.getFragmentManager(), WifiNetwork.stripQuotes(info.getSSID()) , scanList.get(0).SSID);
                }
                else SoundBoxFoundFragment.showFragment(fragment.getFragmentManager(), scanList);
            } else {
                // Networks were found but none was a sound box. Retries climbs 0, 1, 2, 3, 4 over
                // four rescans, so the broadcast after the fourth rescan reaches the not-found
                // branch.
                fragment.retries=fragment.retries + 1;
                fragment.checkWifiEnabled();
            }
        } else {
            // Reached when an empty scan follows at least one retry, or once retries has reached
            // 4.
            SoundBoxNotFoundFragment.showFragment(fragment.getFragmentManager());
        }
    }

}
