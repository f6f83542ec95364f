/*
 * Requests a mail for a given month and year through SendMailRequest, showing the address and an
 * animation while waiting. launch encrypts month, year and email into the intent, and onCreate
 * decrypts them. bindResources creates the request with this activity as its callback, then
 * sendMail runs. The success or error callback starts a 3 s ResponseTimer that shows the outcome,
 * then a 2.2 s CloseTimer finishes the screen, about 5.2 s after the reply.
 */
package payments.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import app.card.edit.SendMailRequest;

import app.strings.StringVault;
import app.provider.ActivityTracker;

import com.TotalPlay.totalplay.R;

import mx.lormeza.core.mobile.messaging.util.CryptoUtils;
import mx.vellarel.le27fa135.widget.AnimatedImageView;

public class SendMailActivity extends BaseActivity implements SendMailRequest.SendMailCallback{

    public TextView titleTextView;
    public TextView subtitleTextview;
    public AnimatedImageView imageGif;

    @SuppressWarnings("CanBeFinal")
    public SendMailRequest mSendMailPresenter;

    public String month;
    public String year;
    public String email;


    public static Intent launch(Context context, String month, String year, String email) {
        Intent mIntent = new Intent(context, SendMailActivity.class);

        // Each value is encrypted separately with CryptoUtils, and onCreate decrypts each with the
        // matching call.
        String encryptedMonth = CryptoUtils.encrypt(month);
        mIntent.putExtra(StringVault.getString("139664"), encryptedMonth);

        String encryptedYear = CryptoUtils.encrypt(year);
        mIntent.putExtra(StringVault.getString("139665"), encryptedYear);

        String encryptedEmail = CryptoUtils.encrypt(email);
        mIntent.putExtra(StringVault.getString("139666"), encryptedEmail);

        return mIntent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);super.onCreate(savedInstanceState);
        setToolbarEnabled(false);
        setContentView(R.layout.payments__activity_send_mail);

        // The slide transition is applied only above API 28, the same as in onBackPressed and
        // CloseTimer.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        }

        // Decryption has to come before bindResources because the subtitle displays email.
        this.month = CryptoUtils.decrypt(getIntent().getStringExtra(StringVault.getString("139667")));
        this.year = CryptoUtils.decrypt(getIntent().getStringExtra(StringVault.getString("139668")));
        this.email = CryptoUtils.decrypt(getIntent().getStringExtra(StringVault.getString("139669")));



        bindResources();
        setFont();
        imageGif.setImageResource(R.drawable.ic_animation_blue);

        // Valid only after bindResources, which creates mSendMailPresenter and calls its onCreate;
        // only month and year go to the request.
        mSendMailPresenter.sendMail(month, year);

    }

    public final void bindResources() {
        titleTextView = (TextView) findViewById(R.id.act_send_mail_title);
        subtitleTextview = (TextView) findViewById(R.id.act_send_mail_subtitle);
        imageGif = (AnimatedImageView) findViewById(R.id.act_send_mail_image);
        titleTextView.setText(R.string.act_send_mail_send_mail_msg);
        subtitleTextview.setText(this.email);
        // This activity serves as both context and callback, so the request reports back through
        // onSuccessSendMail or onErrorSendMail.
        mSendMailPresenter = new SendMailRequest(this, this);
        mSendMailPresenter.onCreate();
    }

    public final void setFont() {

        Typeface titleTypeface = Typeface.createFromAsset(getAssets(),  StringVault.getString("139670"));
        Typeface subtitleTypeface = Typeface.createFromAsset(getAssets(), StringVault.getString("139671"));

        titleTextView.setTypeface(titleTypeface);
        subtitleTextview.setTypeface(subtitleTypeface);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        }
    }

    @Override
    public void onSuccessSendMail() {
        this.delayResponse(true);
    }

    @Override
    public void onErrorSendMail() {
        this.delayResponse(false);
    }

    /**
     * A 3000 ms countdown with 1000 ms ticks; only onFinish acts, so the tick interval has no
     * visible effect.
     */
    public final void delayResponse(boolean hasSuccess){
        new ResponseTimer(this, 3000L, 1000L, hasSuccess).start();
    }


    public final void delayClose(){
        new CloseTimer(this, 2200L, 1000L).start();
    }

    @Override public void onPause() {ActivityTracker.notifyPause(this);super.onPause();}
    @Override public void onResume() {ActivityTracker.notifyResume(this);super.onResume();}
}
