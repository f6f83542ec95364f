package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.strings.StringVault;

import mx.vellarel.le27fa135.util.AppLogger;

/**
 * Restarts the wifi check once wifi is on, so the scan begins without user action.
 */
public class WifiStateReceiver extends BroadcastReceiver {
    final WifiScanFragment fragment;

    public WifiStateReceiver(WifiScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action=intent.getAction();
        AppLogger.i(StringVault.decryptSafe("98656"), StringVault.decryptSafe("98655") + action);
        if (action.equals(StringVault.decryptSafe("98657"))) {

            // A missing extra defaults to false and is ignored.
            if (intent.getBooleanExtra(StringVault.decryptSafe("98658"), false))
                fragment.checkWifiEnabled();
        }
    }
}
