/*
 * Drives the three-second hold-to-send countdown. Each tick shows the whole seconds left and fills
 * the circular bar. Finishing sets the bar to 100 and asks the activity to send the alert. The
 * activity cancels the timer if the finger lifts first, so onFinish only runs after a full hold.
 */
package mx.vellarel.le27fa135.d1e8ad23a.valnetor;

import android.os.CountDownTimer;

import app.strings.StringVault;

import mx.vellarel.le27fa135.util.AppLogger;

public class HomeCounterTimer extends CountDownTimer {

    public final ValneTorActivity valneTor;

    public HomeCounterTimer(ValneTorActivity valnetor, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.valneTor = valnetor;
    }

    @Override
    public void onTick(long millisUntilFinished) {

        // The arithmetic assumes a 3000 ms total, which is what startTimer passes. For example,
        // 1000 ms left gives 2000 passed, 66.67 percent, and 3 - 2 = 1 second shown.
        long millisPassed = 3000 - millisUntilFinished;
        float progressPercent = ((float) millisPassed / 3000f) * 100f;

        long secRemaining = 3 - (millisPassed / 1000);
        String quedan = StringVault.getString("96033") + progressPercent  + StringVault.getString("96034") + millisUntilFinished +
                StringVault.getString("96035") + secRemaining;
        AppLogger.i(StringVault.getString("96036"), quedan);

        valneTor.valnetorTimeRemaining.setText(String.valueOf(secRemaining));
        valneTor.circularProgressBar.setProgress(progressPercent);
    }

    @Override
    public void onFinish() {
        valneTor.circularProgressBar.setProgress(100f);
        valneTor.sendAlert();
    }
}
