/*
 * Confirms a card payment: it shows the chosen card, asks for its CVV and, once the CVV is
 * complete, lets the user tap the finish button to register the payment through PaymentPresenter.
 * Callers launch it through start or startWithoutPlan, which pack the card, the AMEX flag, the
 * amount and an optional encoded prepaid plan into extras that onCreate unpacks before any view is
 * bound. The CVVView reports fill changes through isFull, which expands or collapses the finish
 * button with chained animations. The shared paying flag blocks repeat taps once a registration
 * has started. After registration, prepaid accounts go on to pay the plan through
 * PrepaidPaymentPresenter, whose showTicket and showError callbacks open a success or failure
 * result screen just as the direct path does.
 */
package selsarex.sistemastpe.com.paymentandservices.view.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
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

import app.ui.customization.UiCustomization;

import app.card.CardBrand;
import app.dialog.LoadingDialog;

import app.billing.PaymentPresenter;

import app.util.AnalyticsTracker;
import app.util.AppUtils;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.prepaid.model.PrepaidPlan;

import org.json.JSONArray;

import selsarex.sistemastpe.com.paymentandservices.model.statements.Card;
import selsarex.sistemastpe.com.paymentandservices.view.customs.CVVView;

import app.prepaid.PrepaidPaymentPresenter;

import authsdk.AuthSdk;
import authmodel.ConfigurationParameters;
import authmodel.ValidateResponse;
import app.threeds.core.enums.Environment2;
import app.threeds.core.enums.RenderType;
import app.threeds.core.enums.UiType;
import authservice.InitListener;

/**
 * Serves as the view for PaymentPresenter results, CVVView fill changes and
 * PrepaidPaymentPresenter results, so this one screen receives the outcomes of both presenters and
 * of the CVV input.
 */
public class ConfirmPayActivity extends BaseSelsaRexActivity implements PaymentPresenter.PaymentView, CVVView.CvvFillListener, PrepaidPaymentPresenter.PayView {

    /**
     * Read from the intent in onCreate; bindResources and the finish click both read it, so it
     * must be set before either runs.
     */
    public Card card;
    /**
     * Rebuilt from the extra string in onCreate; it stays null when the activity was started
     * without a plan.
     */
    public PrepaidPlan prepaidPlan;
    public PaymentPresenter presenter;

    public TextView titleText;
    public TextView subtitleText;
    public TextView bankNameText;
    public TextView firstNumbersText;
    public TextView lastNumbersText;
    public TextView ownerText;
    public TextView expiryText;
    public TextView cvvText;
    public TextView digitsMsgText;
    public Button finishButton;
    public CardView buttonCardView;
    public CVVView cvvView;
    public View edgeView;
    public ImageView spinnerImage;
    public ImageView cvvImage;
    public ImageView exitImage;

    /**
     * Set to true when a registration is sent and reset only at the end of the collapse animation,
     * so while it is true further taps on the finish button return early.
     */
    public boolean paying = false;
    public boolean isAmex;
    /**
     * Amount exactly as received in the extras; it is shown in the title and passed to the
     * presenter and to each result screen.
     */
    public String amount;
    public AuthSdk sdk;

    /**
     * The SDK instance is taken from its getInstance accessor at construction, so onCreate can
     * configure and initialise it.
     */
    public ConfirmPayActivity() {
        sdk = AuthSdk.getInstance();
    }

    public static void startWithoutPlan(Activity activity, boolean isAmex, @NonNull Card card, String amount) {
        start(activity, isAmex, card, /*plan*/null, amount);
    }

    /**
     * The plan travels as the string from encChain and is rebuilt with the PrepaidPlan string
     * constructor in onCreate; a null plan leaves the extra out, so hasExtra is false there.
     * Request code 1235 is the code PayMethodsActivity forwards in its onActivityResult.
     */
    public static void start(Activity activity, boolean isAmex, @NonNull Card card, PrepaidPlan plan, String amount) {
        Intent intent = new Intent(activity, ConfirmPayActivity.class);
        intent.putExtra("extraIsAmex", isAmex);
        intent.putExtra("extraCardSelected", card);
        if (plan != null) {
            intent.putExtra("extraPrepaidPlanSelected", plan.encChain());
        }
        intent.putExtra("extraAmount", amount);
        activity.startActivityForResult(intent, 1235);
    }

    /**
     * Called by PrepaidPaymentPresenter after the plan is paid; it opens the success result screen
     * with the amount and the returned text.
     */
    @Override
    public void showTicket(String s) {
        BaseResultActivity.launch(this, BaseResultActivity.caseSuccess, amount, s);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    /**
     * Plan payment failures go to the same failure screen as a failed card registration.
     */
    @Override
    public void showError(String s) {
        errorPaymentRegisterCard(s);
    }

    /**
     * Must run after the extras are read, because it passes isAmex to the CVV view and reads card
     * for the labels; it also creates and starts the presenter, so the finish click has one to
     * call.
     */
    public final void bindResources() {
        titleText = findViewById(R.id.act_confirm_pay_title);
        subtitleText =  findViewById(R.id.act_confirm_pay_subtitle);
        bankNameText = findViewById(R.id.act_confirm_pay_name_bank);
        firstNumbersText = findViewById(R.id.act_confirm_pay_first_numbers_card);
        lastNumbersText = findViewById(R.id.act_confirm_pay_second_numbers_card);
        expiryText = findViewById(R.id.act_confirm_pay_vigence);
        ownerText = findViewById(R.id.act_confirm_pay_owner);
        cvvText = findViewById(R.id.act_confirm_pay_text_cvv);
        digitsMsgText = findViewById(R.id.act_confirm_pay_msg_digits);
        finishButton = findViewById(R.id.btn_finish_pay);
        buttonCardView = findViewById(R.id.content_card_view_btn);
        edgeView = findViewById(R.id.act_confirm_pay_edge);
        spinnerImage = findViewById(R.id.animation_spinner);
        exitImage = findViewById(R.id.act_confirm_pay_exit);

        cvvView = findViewById(R.id.payments__ccv);
        cvvView.setAMEX(isAmex);
        cvvView.setOnFillListener(this);
        cvvImage = findViewById(R.id.act_confirm_pay_image_cvv);
        ImageView cardImage = findViewById(R.id.act_confirm_pay_image_card);

        // The last digits are set outside the try block, so the NullPointerException handler
        // covers only the expiry, bank name and brand image lines.
        lastNumbersText.setText(CardBrand.getLastDigits(card));
        try {
            expiryText.setText(String.format("Vigencia %s / %s", card.getExpmonth(), card.getExpyear()));
            bankNameText.setText(card.getBank());
            cardImage.setImageResource(CardBrand.getCardImage(card));
        } catch (NullPointerException ex) {
            AnalyticsTracker.log(5, "ConfirmPayActivity", "ConfirmPayActivity "+ card);
            AnalyticsTracker.logException(ex);
        }

        presenter = new PaymentPresenter(this, this);
        presenter.onStart();
    }

    /**
     * The fade-in runs first with the ring background. Only when it ends does the button get its
     * solid background, a 226 dp width and its label, while the container plays the scale
     * animation.
     */
    public final void showButtonAnimation() {
        Animation animScale = AnimationUtils.loadAnimation(this, R.anim.payments__scale_animation);
        Animation animFade = AnimationUtils.loadAnimation(this, R.anim.payments__fade_in_animation);

        finishButton.setVisibility(View.VISIBLE);
        finishButton.startAnimation(animFade);
        buttonCardView.setVisibility(View.VISIBLE);
        animFade.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                finishButton.setBackground(getResources().getDrawable(R.drawable.background_ring_blue));
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                finishButton.setBackground(getResources().getDrawable(R.drawable.btn_blue));
                // applyDimension multiplies dp by the screen density; for example, 226 dp at
                // density 2.0 gives 452 px. The width is written into the existing layout params,
                // so requestLayout is needed for it to take effect.
                int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 226, getResources().getDisplayMetrics());
                finishButton.getLayoutParams().width = width;
                finishButton.requestLayout();
                buttonCardView.startAnimation(animScale);
                finishButton.setText("Finalizar pago");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Reverses showButtonAnimation in two chained steps. First the container scales down; then the
     * button loses its label and shrinks to 40 dp before the round scale-down, whose end hides the
     * container.
     */
    public final void hideButtonAnimation() {

        final Animation animScale = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.payments__scale_animation_reverse);
        final Animation animRoundScale = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.payments__scale_animation_round_reverse);

        buttonCardView.startAnimation(animScale);
        animScale.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                finishButton.setText("");
                int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
                finishButton.getLayoutParams().width = width;
                finishButton.requestLayout();
                buttonCardView.startAnimation(animRoundScale);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        animRoundScale.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                buttonCardView.setVisibility(View.INVISIBLE);
                // A collapse that ends while paying is true swaps the button for the spinner and
                // edge view, and clearing paying lets the finish button accept taps again.
                if (paying) {
                    spinnerImage.setVisibility(View.VISIBLE);
                    edgeView.setVisibility(View.VISIBLE);
                    paying =! paying;
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Failure callback from PaymentPresenter; it opens the failure result screen with the amount
     * and message.
     */
    @Override
    public void errorPaymentRegisterCard(String message) {
        BaseResultActivity.launch(this, BaseResultActivity.caseFailure, amount, message);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    @Override
    public void onPaymentRegistered(String message) {
        // For prepaid accounts, card registration is only the first step: the plan from the extras
        // is then paid, and the outcome arrives in showTicket or showError. Other accounts go
        // straight to the success screen.
        if(AuthManager.getInstance().isPrepaid()) {
            new PrepaidPaymentPresenter(this, this).payPlan(prepaidPlan);
        } else {
            BaseResultActivity.launch(this, BaseResultActivity.caseSuccess, amount, message);
            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        }
    }

    public final void setListeners() {

        exitImage.setOnClickListener((v) -> onBackPressed());
        // With no card the button is disabled, since the click handler reads card.getId.
        if(card == null){
            finishButton.setEnabled(false);
        }
        finishButton.setOnClickListener((view) -> {
            // Taps are ignored once a registration has started, so one tap sends one request.
            if (paying) {
                return;
            }
            // The CVV is sent only when the view reports it complete; otherwise a message is shown
            // and paying stays false.
            if (cvvView.isCvvComplete() ) {
                paying = true;

                presenter.registerCardPayment(card.getId(), amount, cvvView.getCVV());

            } else {
                LoadingDialog.showMessage(this,"Introduzca un CVV válido");
            }
        });
    }

    /**
     * Fill callback from CVVView: a full CVV hides the keyboard and expands the button, and any
     * other state collapses it.
     */
    @Override
    public void isFull(boolean isFull) {
        if (isFull) {
            AppUtils.hideKeyboardFromActivity(this);
            showButtonAnimation();
        } else {
            hideButtonAnimation();
        }
    }

    /**
     * Whatever result comes back from a screen opened here is handed unchanged to this activity's
     * caller, and this screen closes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setResult(resultCode, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.trans_left_out);
    }

    /**
     * Order matters here: extras are read before bindResources, views are bound before setFont and
     * setListeners, and the finish button starts hidden until isFull expands it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarEnabled(false);
        setContentView(R.layout.payments__activity_confirm_pay);
        overridePendingTransition(R.anim.trans_left_in, R.anim.fade_out);

        isAmex = getIntent().getBooleanExtra("extraIsAmex", false);
        amount = getIntent().getStringExtra("extraAmount");
        card = getIntent().getParcelableExtra("extraCardSelected");
        if (getIntent().hasExtra("extraPrepaidPlanSelected")) {
            prepaidPlan = new PrepaidPlan(getIntent().getStringExtra("extraPrepaidPlanSelected"));
        }


        bindResources();
        setFont();
        setListeners();

        finishButton.setVisibility(View.GONE);
        spinnerImage.setVisibility(View.GONE);
        spinnerImage.setImageResource(R.drawable.ic_animation_blue);

        // The title string resource takes the amount as its format argument.
        titleText.setText(getString(R.string.act_confirm_pay_title, amount));


        // init
        ConfigurationParameters sdkconfig = new ConfigurationParameters();
        // Environment, timeouts, render types, UI type and customization are all set on one
        // configuration object, and configure is called with it before init.
        sdkconfig.setEnvironment(Environment2.STAGING);
        sdkconfig.setRequestTimeout(8000);
        sdkconfig.setChallengeTimeout(5);

        // The render types the SDK may use are collected into a JSON array, as setRenderTypes
        // takes.
        JSONArray methodSupported = new JSONArray();
        methodSupported.put(RenderType.OTP);
        methodSupported.put(RenderType.SINGLE_SELECT);
        methodSupported.put(RenderType.MULTI_SELECT);
        methodSupported.put(RenderType.OOB);
        methodSupported.put(RenderType.HTML);

        sdkconfig.setRenderTypes(methodSupported);
        sdkconfig.setUiType(UiType.BOTH);
        sdkconfig.setUiCustomization(new UiCustomization());

        sdk.configure(this, sdkconfig);
        // Both init callbacks are empty, so nothing on this screen reacts to setup or validation
        // results.
        sdk.init("INSERT_YOUR_JWT_HERE", new InitListener() {
            @Override
            public void onSetupCompleted(String transId) {
            }

            @Override
            public void onValidated(ValidateResponse authValues, String onValidatedResult) {
            }
        });
    }


    /**
     * Fonts are loaded from assets on each call: bold goes to the title and card digits, and
     * regular goes to the other labels and the button.
     */
    public final void setFont() {
        Typeface typefaceBold = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Bold.ttf");
        Typeface typefaceRegular = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.ttf");
        titleText.setTypeface(typefaceBold);
        subtitleText.setTypeface(typefaceRegular);
        bankNameText.setTypeface(typefaceRegular);
        firstNumbersText.setTypeface(typefaceBold);
        lastNumbersText.setTypeface(typefaceBold);
        ownerText.setTypeface(typefaceRegular);
        expiryText.setTypeface(typefaceRegular);
        cvvText.setTypeface(typefaceRegular);
        digitsMsgText.setTypeface(typefaceRegular);
        finishButton.setTypeface(typefaceRegular);
    }

}
