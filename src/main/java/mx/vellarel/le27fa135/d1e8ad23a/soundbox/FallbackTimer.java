/*
 * Countdown started by DiscoveryRunnable once a device is discovered. Its 5-second total equals
 * its interval, and only onFinish has a body. That method logs the found device and the fragment's
 * first flag, clears the flag, requests the location list, and switches the screen from the
 * connection-not-found view to the location container.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import android.os.CountDownTimer;
import android.view.View;

import app.strings.StringVault;

import mx.vellarel.le27fa135.util.AppLogger;

class FallbackTimer extends CountDownTimer {
    private final DiscoveryRunnable runnable;
    FallbackTimer(DiscoveryRunnable runnable, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.runnable = runnable;
    }
    @Override
    public void onTick(long millisUntilFinished) {
    }
    @Override
    public void onFinish() {
        String info = StringVault.get("98738") + String.valueOf(runnable.fragment.selectedInfo);
        AppLogger.v(StringVault.get("98739"),info);
        String string = runnable.fragment.first + StringVault.get("98740");

        AppLogger.e(StringVault.get("98741"),string);
        runnable.fragment.first = false;
        runnable.fragment.getLocations();
        runnable.fragment.soundboxContainerConnectionNotFound.setVisibility(View.GONE);
        runnable.fragment.soundboxContainerLocation.setVisibility(View.VISIBLE);
    }
}
