/*
 * Countdown that finishes its SendMailActivity when time runs out and ignores ticks; above API 28
 * the close uses the slide-left transition, and delayClose starts it with 2200 ms.
 */
package payments.ui;

import android.os.Build;
import android.os.CountDownTimer;

import com.TotalPlay.totalplay.R;

class CloseTimer extends CountDownTimer {

    private final SendMailActivity activity;

    public CloseTimer(SendMailActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long msUntilFinished) {
    }

    @Override
    public void onFinish() {
        activity.finish();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            activity.overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        }

    }
}
