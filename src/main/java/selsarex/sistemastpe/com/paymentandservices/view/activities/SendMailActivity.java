/*
 * Asks a StatementMailPresenter to mail the statement for a given month and year, and shows
 * progress and outcome on a full screen. createIntent encrypts the month, year and address into
 * extras with CryptoUtil, and onCreate decrypts them under the same keys. bindResources builds the
 * presenter, which reports back through onMailSent or onMailError. Either callback calls
 * showResult, which waits, swaps in the success or failure text and icon, and then calls
 * finishAfterDelay to close the screen with a slide animation.
 */
package selsarex.sistemastpe.com.paymentandservices.view.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.TotalPlay.totalplay.R;

import crypto.CryptoUtil;

import app.billing.StatementMailPresenter;

import mx.com.lanlevo.widget.TotalBaseDrawee;

public class SendMailActivity extends BaseSelsaRexActivity implements StatementMailPresenter.MailView {

    public String mail, month, year;
    public StatementMailPresenter presenter;
    public TextView titleView, subtitleView;
    public TotalBaseDrawee imageView;

    public static Intent createIntent(Context packageContext, String month, String year, String mail) {
        return new Intent(packageContext, SendMailActivity.class)
                .putExtra("extraMonthSendMail", CryptoUtil.encrypt(month))
                .putExtra("extraYearSendMail", CryptoUtil.encrypt(year))
                .putExtra("extraMAil", CryptoUtil.encrypt(mail));
    }

    /**
     * Closes the screen about 2.2 s after being called. onTick is empty, so the 1000 ms interval
     * has no effect; only the total time matters.
     */
    public final void finishAfterDelay() {

        new CountDownTimer(2200, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                finish();
                overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
            }
        }.start();
    }

    /**
     * Holds the result back 3 s before showing it, then finishAfterDelay adds 2.2 s. The screen
     * therefore closes about 5.2 s after the presenter's callback.
     */
    public final void showResult(final boolean success) {

        new CountDownTimer(3000, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                if (success) {
                    titleView.setText(R.string.act_send_mail_success_send_msg);
                    imageView.setImageResource(R.drawable.check_anim);
                } else {
                    // On failure the subtitle, which showed the address, is replaced as well; on
                    // success the address stays.
                    titleView.setText("Problema de conexión");
                    subtitleView.setText("Inténtalo de nuevo");
                    imageView.setImageResource(R.drawable.ic_cross);
                }
                finishAfterDelay();
            }
        }.start();
    }

    public final void bindResources() {
        titleView = findViewById(R.id.act_send_mail_title);
        subtitleView = findViewById(R.id.act_send_mail_subtitle);
        imageView = findViewById(R.id.act_send_mail_image);
        titleView.setText(R.string.act_send_mail_send_mail_msg);
        subtitleView.setText(mail);
        // The presenter is created here, so bindResources must run before presenter.sendMail in
        // onCreate.
        presenter = new StatementMailPresenter(this, this);
        presenter.onStart();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarEnabled(false);
        setContentView(R.layout.payments__activity_send_mail);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        // Each extra was encrypted in createIntent, and the key strings here must match the ones
        // used there.
        month = CryptoUtil.decrypt(getIntent().getStringExtra("extraMonthSendMail"));
        year = CryptoUtil.decrypt(getIntent().getStringExtra("extraYearSendMail"));
        mail = CryptoUtil.decrypt(getIntent().getStringExtra("extraMAil"));
        bindResources();
        setFont();
        imageView.setImageResource(R.drawable.ic_animation_blue);
        presenter.sendMail(month, year);
    }

    public final void setFont() {
        Typeface fontSemiBold = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Bold.ttf");
        Typeface fontMont = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.ttf");
        titleView.setTypeface(fontSemiBold);
        subtitleView.setTypeface(fontMont);
    }

    @Override
    public void onMailSent() {
        showResult(true);
    }

    @Override
    public void onMailError() {
        showResult(false);
    }
}
