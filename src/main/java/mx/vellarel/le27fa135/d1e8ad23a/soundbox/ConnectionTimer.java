/*
 * Bounds first-time NSD discovery. waitForConnection starts it with 10 seconds and an equal
 * interval, and only onFinish has a body. If no device has been matched by then, it fills the SSID
 * label from the fragment's arguments and replaces the waiting and location views with the
 * connection-not-found view.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import android.os.CountDownTimer;
import android.view.View;

import app.strings.StringVault;

import mx.vellarel.le27fa135.util.AppLogger;

class ConnectionTimer extends CountDownTimer {
    private final SoundBoxLocationFragment fragment;
    ConnectionTimer(SoundBoxLocationFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }
    @Override
    public void onTick(long millisUntilFinished) {
    }
    @Override
    public void onFinish() {
        String infoID = StringVault.get("98727") + String.valueOf(fragment.selectedInfo);
        AppLogger.v(StringVault.get("98728"), infoID);

        // serviceDiscovered sets selectedInfo on a match, so after a match this finish only logs.
        if (fragment.selectedInfo == null) {
            fragment.soundbox__ssid.setText(fragment.getArguments().getString(StringVault.get("98729")));
            fragment.soundboxTryConnection.setVisibility(View.GONE);
            fragment.soundboxContainerConnectionNotFound.setVisibility(View.VISIBLE);
            fragment.soundboxContainerLocation.setVisibility(View.GONE);
        }
    }
}
