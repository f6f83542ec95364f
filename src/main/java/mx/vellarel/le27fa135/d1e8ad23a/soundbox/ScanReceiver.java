/*
 * Keeps the owning password fragment's wifiList up to date. On each broadcast it replaces the
 * list's contents with the access points reported by that fragment's WifiConnectionManager, then
 * logs the new count.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import runtime.strings.StringDecoder;

import mx.talrolor.core.util.AppLog;

public class ScanReceiver extends BroadcastReceiver {

    private final SoundBoxOldWifiPasswordFragment fragment;

    public ScanReceiver(SoundBoxOldWifiPasswordFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The list is cleared and refilled in place, so the fragment's existing list object stays
     * valid. The manager is created in the fragment's onCreateView, before onStart registers this
     * receiver.
     */
    public void onReceive(Context context, Intent intent) {
        this.fragment.wifiList.clear();
        this.fragment.wifiList.addAll(this.fragment.mWifiConnectionManager.constructAccessPoints());
        AppLog.e(StringDecoder.decode("98719"), this.fragment.wifiList.size() + StringDecoder.decode("98718"));
    }
}
