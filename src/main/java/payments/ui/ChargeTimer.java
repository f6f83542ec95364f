/*
 * Delays the final result display: when the countdown ends, it writes the success or failure icon
 * and texts straight into the public views and fields of the owning ResultActivity. That activity
 * must have bound those views and set resultCase and the description before the timer finishes.
 */
package payments.ui;

import android.os.CountDownTimer;

import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;

public class ChargeTimer extends CountDownTimer {

    private final ResultActivity resultActivity;

    public ChargeTimer(ResultActivity resultActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.resultActivity = resultActivity;
    }

    /**
     * Ticks are ignored; only the end of the countdown matters.
     */
    @Override public void onTick(long l) {
    }

    /**
     * A resultCase matching neither constant, such as the default 0, leaves every view untouched.
     */
    @Override public void onFinish() {
        if (resultActivity.resultCase == ResultActivity.CASE_CONFIRM_PAY_SUCCESS) {
            resultActivity.checkGreen.setImageResource(R.drawable.check_anim);

            CharSequence txt = StringDecoder.decryptSafe("139122") + resultActivity.transactionOrResultDescrip;
            resultActivity.subtitleTextView.setText(txt);

        } else if (resultActivity.resultCase == ResultActivity.CASE_CONFIRM_PAY_FAILED) {
            resultActivity.checkGreen.setImageResource(R.drawable.ic_cross);

            resultActivity.titleTextView.setText(StringDecoder.decryptSafe("139123"));
            resultActivity.subtitleTextView.setText(resultActivity.transactionOrResultDescrip);
        }

    }
}
