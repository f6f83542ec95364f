/*
 * Waits out its countdown, then shows the send result on SendMailActivity and schedules the close.
 * Success swaps the title and image but leaves the subtitle showing the email; failure replaces
 * title, subtitle and image. Both branches end in delayClose, so the screen closes either way.
 */
package payments.ui;

import android.os.CountDownTimer;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

class ResponseTimer extends CountDownTimer {

    private final SendMailActivity activity;
    private final boolean response;

    public ResponseTimer(SendMailActivity activity, long millisInFuture, long countDownInterval, boolean response) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onTick(long msUntilFinished) {
    }

    @Override
    public void onFinish() {
        if(response){
            activity.titleTextView.setText(R.string.act_send_mail_success_send_msg);
            activity.imageGif.setImageResource(R.drawable.check_anim);
        } else {
            activity.titleTextView.setText(StringVault.getString("139660"));
            activity.subtitleTextview.setText(StringVault.getString("139661"));
            activity.imageGif.setImageResource(R.drawable.ic_cross);
        }
        activity.delayClose();

    }
}
