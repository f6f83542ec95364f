/*
 * Shows a confirmation screen for paying an amount with a stored card and collects the card's CVV
 * before charging it. It reads the AMEX flag, card, amount and an optional encrypted prepaid plan
 * from the launching Intent, then fills the card views. The CVV view reports through isFull, which
 * animates the pay button in or collapses it. Tapping pay with a valid CVV collapses the button
 * into a spinner and asks PaymentRegisteredCardRequest to charge the card; its success either
 * starts a prepaid payment through PrepaidPaymentPresenter or opens ResultActivity. Whatever
 * ResultActivity returns is passed back to this screen's caller, and this screen then finishes.
 */
package payments.ui;

import app.threeds.core.enums.Environment2;
import app.threeds.core.enums.RenderType;
import app.threeds.core.enums.UiType;
import sdk.auth.threeds.models.ChallengeConfig;
import app.ui.customization.UiCustomization;
import payments.client.com.services.ui.util.CardTypeUtils;
import payments.client.com.services.ui.util.DialogUtils;
import app.billing.model2.PaymentCard;
import app.card.edit.PaymentRegisteredCardRequest;
import app.payment.cvv.CvvInputView;
import mx.talrolor.prepaid.core.commerces.model.EncryptedBundle;
import mx.com.fenvomex.commerces.prepaid.presenter.PrepaidPaymentPresenter;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import app.util.AppUtils;
import app.provider.ActivityTracker;
import runtime.strings.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.TotalPlay.totalplay.R;

import org.json.JSONArray;

public class ConfirmPayActivity extends BaseActivity implements PaymentRegisteredCardRequest.PaymentRegisteredCardCallback, CvvInputView.OnFillListener, PrepaidPaymentPresenter.PaymentCallback {
    
    /**
     * Overload for payments without a prepaid plan, so the plan extra is never added and
     * selectedPrepaidPlan stays null in the new screen.
     */
    public static void launch(Activity activity, boolean isAMEX, @NonNull PaymentCard card, String amount){
        launch(activity, isAMEX, card,null, amount);
    }
    
    public static void launch(Activity activity, boolean isAMEX, @NonNull PaymentCard card,
                                                   EncryptedBundle prePlan, String amount){
        
        // The plan travels as the string returned by encChain(), and onCreate rebuilds it with the
        // EncryptedBundle string constructor; the caller later receives this screen's result under
        // request code 1235.
        Intent intent = new Intent(activity, ConfirmPayActivity.class);
        intent.putExtra(StringDecoder.getString("139512"), isAMEX);
        intent.putExtra(StringDecoder.getString("139513"), card);
        if(prePlan != null) {
            String encryptedZipped = prePlan.encChain();
            intent.putExtra(StringDecoder.getString("139514"), encryptedZipped);
        }
        intent.putExtra(StringDecoder.getString("139515"), amount);
        
        activity.startActivityForResult(intent, 1235);
    }
    
    /**
     * Bound in bindResources, which must run before setFont and setOnClick because both
     * dereference these views.
     */
    public TextView titleTextView, subttitleTextView, cardNumberHintTextView,
            cardNumberTextView, cardExpiredDateTextView,
            cardOwnerTextView, codeSecurityMsgTextView, codeSecurityMsg2TextView, nameBankTextView;
    public Button finishPayBtn;
    public View edgeTrasparent;
    public ImageView cvvHelpImage, animationSpinner;
    public ImageView exitButton;
    /**
     * Set when pay is tapped and read at the end of the collapse animation, so the spinner appears
     * only for a real payment request and not when the CVV is merely cleared.
     */
    public boolean callService = false;
    
    public String amount;
    public PaymentCard mCard;
    public PaymentRegisteredCardRequest mPaymentRegisteredCardPresenter;
    public CvvInputView mCVVView;
    public CardView finishPayBtnContent;
    /**
     * Read before bindResources, because that method passes it to the CVV view.
     */
    public boolean isAMEX;
    public EncryptedBundle selectedPrepaidPlan;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tracker is notified before the superclass runs, as in onPause and onResume.
        ActivityTracker.notifyCreate(this, savedInstanceState);
    
        super.onCreate(savedInstanceState);
        setToolbarEnabled(false);
        setContentView(R.layout.payments__activity_confirm_pay);
        
        // Custom transitions apply only above Android P (API 28), so only from API 29 on; the same
        // check guards every transition in this class.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            overridePendingTransition(R.anim.trans_left_in, R.anim.fade_out);
        }
        
        isAMEX = getIntent().getBooleanExtra(StringDecoder.getString("139519"), false);
        amount = getIntent().getStringExtra(StringDecoder.getString("139520"));
        mCard = getIntent().getParcelableExtra(StringDecoder.getString("139521"));
        // A plan exists only if the launcher added its extra, otherwise selectedPrepaidPlan
        // remains null.
        if(getIntent().hasExtra(StringDecoder.getString("139522"))) {
            selectedPrepaidPlan = new EncryptedBundle(getIntent().getStringExtra(StringDecoder.getString("139522")));
        }
        
        // Extras must already be read here, since bindResources formats mCard and configures the
        // CVV view with isAMEX.
        bindResources();
        setFont();
        setOnClick();
        
        // The pay button stays hidden until the CVV view reports it is full, which calls
        // animationInput.
        finishPayBtn.setVisibility(View.GONE);
        animationSpinner.setVisibility(View.GONE);
        animationSpinner.setImageResource(R.drawable.ic_animation_blue);
        
        titleTextView.setText(getString(R.string.act_confirm_pay_title, amount));
        
        // Set sdk configuration.
        ChallengeConfig mChallengeConfig = new ChallengeConfig();
        mChallengeConfig.setEnvironment( Environment2.STAGING );
        mChallengeConfig.setRequestTimeout( 8000 );
        mChallengeConfig.setChallengeTimeout( 5 );
        JSONArray renders = new JSONArray();
        renders.put( RenderType.OTP );
        renders.put( RenderType.SINGLE_SELECT );
        renders.put( RenderType.MULTI_SELECT );
        renders.put( RenderType.OOB );
        renders.put( RenderType.HTML );
        mChallengeConfig.setRenderType( renders );
        mChallengeConfig.setUiType( UiType.BOTH );
        mChallengeConfig.setUICustomization( new UiCustomization() );
    }
    
    /**
     * Binds the views, fills the card details and creates the payment presenter with this activity
     * as both context and callback before calling its onCreate.
     */
    public final void bindResources() {
        titleTextView = (TextView) findViewById(R.id.act_confirm_pay_title);
        subttitleTextView = (TextView) findViewById(R.id.act_confirm_pay_subtitle);
        nameBankTextView = (TextView) findViewById(R.id.act_confirm_pay_name_bank);
        cardNumberHintTextView = (TextView) findViewById(R.id.act_confirm_pay_first_numbers_card);
        cardNumberTextView = (TextView) findViewById(R.id.act_confirm_pay_second_numbers_card);
        cardExpiredDateTextView = (TextView) findViewById(R.id.act_confirm_pay_vigence);
        cardOwnerTextView = (TextView) findViewById(R.id.act_confirm_pay_owner);
        codeSecurityMsgTextView = (TextView) findViewById(R.id.act_confirm_pay_text_cvv);
        codeSecurityMsg2TextView = (TextView) findViewById(R.id.act_confirm_pay_msg_digits);
        finishPayBtn = (Button) findViewById(R.id.btn_finish_pay);
        finishPayBtnContent = findViewById(R.id.content_card_view_btn);
        edgeTrasparent = findViewById(R.id.act_confirm_pay_edge);
        animationSpinner = (ImageView) findViewById(R.id.animation_spinner);
        exitButton = (ImageView) findViewById(R.id.act_confirm_pay_exit);
        mCVVView = (CvvInputView) findViewById(R.id.payments__ccv);
        // The AMEX flag is set on the CVV view before its listener, so its validity and fill
        // checks follow the card type.
        mCVVView.setAMEX(isAMEX);
        mCVVView.setOnFillListener(this);
        cvvHelpImage = (ImageView) findViewById(R.id.act_confirm_pay_image_cvv);
        ImageView cardTypeImageView = (ImageView) findViewById(R.id.act_confirm_pay_image_card);
        
        cardNumberTextView.setText(CardTypeUtils.maskedCard(mCard));
        
        // If the card is null, reading its expiry throws here; the exception is logged together
        // with the card value, and the screen continues with these views left unfilled.
        try {
            cardExpiredDateTextView.setText(String.format(StringDecoder.getString("139516"), mCard.getExpmonth(), mCard.getExpyear()));
            nameBankTextView.setText(mCard.getBank());
            cardTypeImageView.setImageResource(CardTypeUtils.getCardTypeResource(mCard));
        } catch (NullPointerException npe) {
            String msg = StringDecoder.getString("139517") + mCard;
            AnalyticsTracker.log(Log.WARN, StringDecoder.getString("139518"), msg);
            AnalyticsTracker.logException(npe);
        }
        
        mPaymentRegisteredCardPresenter = new PaymentRegisteredCardRequest(this,this);
        mPaymentRegisteredCardPresenter.onCreate();
    }
    
    public final void setOnClick() {
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        
        // Without a card the button is disabled, since its click handler calls mCard.getId().
        if (mCard == null)
            finishPayBtn.setEnabled(false);
        
        finishPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a valid CVV the button is disabled to block a second tap, and the collapse
                // animation starts before the request; otherwise a toast is shown and nothing is
                // sent.
                if (mCVVView.isValidCVV()) {
                    callService = true;
                    finishPayBtn.setEnabled(false);
                    animationOutPut();
                    mPaymentRegisteredCardPresenter.paymentRegisteredCard(mCard.getId(), amount, mCVVView.getCVV());
                } else {
                    DialogUtils.toast(ConfirmPayActivity.this, StringDecoder.getString("139452"));
                }
            }
        });
    }
    
    public final void setFont() {
        // Both faces are loaded from assets on each call: regular for the title and card numbers,
        // light for the rest.
        Typeface customFontRegular = Typeface.createFromAsset(getAssets(), StringDecoder.getString("139523"));
        Typeface customFontLight = Typeface.createFromAsset(getAssets(), StringDecoder.getString("139524"));
        
        titleTextView.setTypeface(customFontRegular);
        subttitleTextView.setTypeface(customFontLight);
        nameBankTextView.setTypeface(customFontLight);
        cardNumberHintTextView.setTypeface(customFontRegular);
        cardNumberTextView.setTypeface(customFontRegular);
        cardOwnerTextView.setTypeface(customFontLight);
        cardExpiredDateTextView.setTypeface(customFontLight);
        codeSecurityMsgTextView.setTypeface(customFontLight);
        codeSecurityMsg2TextView.setTypeface(customFontLight);
        finishPayBtn.setTypeface(customFontLight);
    }
    
    /**
     * Fades the button in with a ring background, then at the end switches to the solid
     * background, widens it to 226 dp, pops the container and sets its label.
     */
    public final void animationInput() {
        final Animation animationPopUP = AnimationUtils.loadAnimation(this, R.anim.payments__scale_animation);
        Animation animationoALPHA = AnimationUtils.loadAnimation(this, R.anim.payments__fade_in_animation); // load an animation we have been created
        finishPayBtn.setVisibility(View.VISIBLE);
        finishPayBtn.startAnimation(animationoALPHA);
        finishPayBtnContent.setVisibility(View.VISIBLE);
        animationoALPHA.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                finishPayBtn.setBackground(getResources().getDrawable(R.drawable.background_ring_blue));
            }
            
            @Override
            public void onAnimationEnd(Animation animation) {
                finishPayBtn.setBackground(getResources().getDrawable(R.drawable.btn_blue));
                int dpValue = 226; // width in dips
                // Converts dips to pixels for the screen density; at density 2.0, 226 dp gives 452
                // px, and the cast drops any fraction.
                int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
                finishPayBtn.getLayoutParams().width = margin;
                finishPayBtn.requestLayout();
                finishPayBtnContent.startAnimation(animationPopUP);
                
                finishPayBtn.setText(StringDecoder.getString("139459"));
            }
            
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
    
    /**
     * Runs two animations in a chain: the container shrinks, then the button gets its new label
     * and a width of 40 dp, then a round shrink plays, after which the container is hidden. It
     * serves both the pay tap and a CVV that is no longer full.
     */
    public final void animationOutPut() {
        final Animation animationScaleSmall = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.payments__scale_animation_reverse);
        final Animation animationScaleSmallRound = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.payments__scale_animation_round_reverse);
        
        finishPayBtnContent.startAnimation(animationScaleSmall);
        
        animationScaleSmall.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            
            @Override
            public void onAnimationEnd(Animation animation) {
                finishPayBtn.setText(StringDecoder.getString("139469"));
                
                int dpValue = 40; // width in dips
                // At density 3.0 the 40 dp width becomes 120 px, giving the small rounded shape.
                int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
                finishPayBtn.getLayoutParams().width = margin;
                finishPayBtn.requestLayout();
                finishPayBtnContent.startAnimation(animationScaleSmallRound);
                
            }
            
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        
        // This listener is attached before the first animation's end can start the second one, so
        // its end handler always fires.
        animationScaleSmallRound.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                finishPayBtnContent.setVisibility(View.INVISIBLE);
                
                // Only the pay path sets the flag, so only a real request shows the spinner and
                // the overlay edge; resetting the flag keeps later CVV edits from showing them
                // again.
                if (callService) {
                    animationSpinner.setVisibility(View.VISIBLE);
                    edgeTrasparent.setVisibility(View.VISIBLE);
                    callService = false;
                }
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
    
    @Override
    public void onBackPressed() {
        // Plays the reverse of the entry transition after the default back handling.
        super.onBackPressed();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            overridePendingTransition(R.anim.fade_in, R.anim.trans_left_out);
        }
    }
    
    @Override
    public void successPaymentRegisterCard(String msg) {
        // For prepaid sessions a successful card charge leads to a second payment with the
        // selected plan, which is null if the screen came from the overload without a plan; other
        // sessions go straight to the success result.
        if(SessionManager.getInstance().isPrepaid()) {
            PrepaidPaymentPresenter presenter = new PrepaidPaymentPresenter(this, this);
            presenter.makePayment(selectedPrepaidPlan);
        }
        else {
            ResultActivity.launch(this, ResultActivity.CASE_CONFIRM_PAY_SUCCESS, amount, msg);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
            }
        }
    }
    
    @Override
    public void successPayment(String msg) {
        ResultActivity.launch(this, ResultActivity.CASE_CONFIRM_PAY_SUCCESS, amount, msg);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        }
    }
    
    @Override
    public void errorPayment(String msg){
        // Prepaid failures show the same failed result as card charge failures.
        errorPaymentRegisterCard(msg); //same behavior
    }
    
    @Override
    public void errorPaymentRegisterCard(String msg) {
        // Opens the failed result with the amount and the server message.
        ResultActivity.launch(this, ResultActivity.CASE_CONFIRM_PAY_FAILED, amount, msg);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        }
    }
    
    @Override
    public void isFull(boolean isFull) {
        if (isFull) {
            AppUtils.hideActivityKeyboard(this);
            animationInput();
        } else {
            animationOutPut();
        }
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result reaching this screen is forwarded to the caller that launched it with
        // request 1235, whatever the request code, and this screen then closes.
        super.onActivityResult(requestCode, resultCode, data);
        setResult(resultCode, data);
        finish();
    }
    
    @Override
    public void onPause() {
        // The tracker is notified before the superclass pause.
        ActivityTracker.notifyPause(this);
        super.onPause();
    }
    
    @Override
    public void onResume() {
        // The tracker is notified before the superclass resume.
        ActivityTracker.notifyResume(this);
        super.onResume();
    }
    
    
}
