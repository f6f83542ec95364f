/*
 * Confirms a payment with a previously registered card: it shows the selected card, gets a CVV
 * either typed by hand or generated as a virtual CVV after biometric, device-lock or NIP
 * authentication, then places the order. onViewCreated pulls shared activity-scoped view models,
 * registers observers for the virtual-CVV and NIP results, binds the views and calls
 * refreshAuthOption to choose between the unlock panel and manual CVV entry. The cvvManual flag
 * records that authentication failed or was cancelled and forces manual entry from then on. When
 * the CVV is complete the pay button animates in, and tapping it either reserves the purchase and
 * calls the presenter (delivery) or goes straight to successPaymentRegisterCard (shop). That
 * method places the order and navigates on, while the error path cancels the purchase and opens a
 * failure result screen.
 */
package mx.com.lanlevo.core41.delivery.view.fragments;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.facebook.drawee.view.SimpleDraweeView;

import json.JsonParams;

import app.ui2.LoadingDialog;

import java.util.concurrent.Executor;

import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsFirebase;
import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.adapters.MarketType;
import mx.com.lanlevo.core41.delivery.models.CardsMV;
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV;
import mx.com.lanlevo.core41.delivery.models.MarketShoppingCartMV;
import mx.com.lanlevo.core41.delivery.models.OrdersMV;
import mx.com.lanlevo.core41.delivery.models.TrackDeliveryMV;
import mx.com.lanlevo.core41.delivery.models.base.DeliveryViewModelFactory;
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment;
import mx.com.lanlevo.core41.delivery.webservices.BankUtils;
import mx.com.lanlevo.core41.delivery.webservices.BaseResultActivity;
import mx.com.lanlevo.core41.delivery.webservices.CVVView;
import mx.com.lanlevo.core41.delivery.webservices.PaymentRegisteredCardPresenter;
import mx.com.lanlevo.core41.delivery.webservices.ResponseBilling;
import mx.com.lanlevo.core41.delivery.webservices.pojo.CCCardType;
import mx.com.lanlevo.core41.delivery.webservices.pojo.Card;
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse;
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource;
import mx.com.lanlevo.core41.delivery.webservices.volley.Status;

/**
 * Acts as the presenter's callback, which answers through successPaymentRegisterCard or
 * errorPaymentRegisterCard, and as the CVV view's fill listener, which calls isFull.
 */
public class DeliveryFragmentConfirmPay extends DeliveryBaseFragment implements
        PaymentRegisteredCardPresenter.PaymentRegisteredCardCallback, CVVView.OnFillListener  {


    private TextView cardNumberHintTextView;//first numbers
    /**
     * Filled in bindResources with BankUtils.maskedCard(mCard).
     */
    private TextView cardNumberTextView;//second numbers
    private TextView cardExpiredDateTextView;
    private TextView cardOwnerTextView;
    private CVVView mCVVView;
    private ImageView cvvHelpImage;
    private ImageView exitButton;
    private PaymentRegisteredCardPresenter mPaymentRegisteredCardPresenter;
    private Button finishPayBtn;
    private CardView finishPayBtnContent;
    private View edgeTrasparent;
    private ImageView animationSpinner;

    private TextView titleTextView;
    private TextView subttitleTextView;
    private TextView nameBankTextView;
    private TextView codeSecurityMsgTextView;
    private TextView codeSecurityMsg2TextView;

    private MarketShoppingCartMV shoppingCarMV;
    private MarketCommerceMV commerceMV;

   private LoadingDialog dialog;
    /**
     * Cart total with tax, read in onViewCreated; it is passed as a float to purchaseByCard and as
     * a string to the presenter and the failure screen.
     */
    private float amount;
    private TrackDeliveryMV trackVM;
    private TextView txtStopWatch;
    private SimpleDraweeView icStopWatch;
    /**
     * Must be computed before bindResources, because that method hands it to the CVV view.
     */
    private boolean isAMEX;
    private CardsMV cardPay;
    /**
     * Last virtual CVV shown. Each SUCCESS emission is compared with it, so the CVV is revealed
     * once per new code while later emissions only update the countdown text.
     */
    private String digitalCVV;
    /**
     * callService is set when pay is tapped and read at the end of animationOutPut, which shows
     * the spinner and overlay once and then clears it.
     */
    private boolean callService = false, isBlocked = false;
    /**
     * Stored in onSaveInstanceState, restored in onViewCreated and cleared in onDestroy.
     */
    private boolean cvvManual = false; // The user did not authenticate with its password

    private Executor executor;
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;

    public SimpleDraweeView btnautenticacion;
    private LinearLayout linearLayoutBiometric;

    /**
     * Taken from CardsMV's selected card in onViewCreated; most methods below dereference it.
     */
    private Card mCard;

    /**
     * Returns at once if the button is already visible, so the two callers (isFull and the virtual
     * CVV reveal) do not replay the entrance. Otherwise the button fades in with a ring
     * background, then at the end of the fade it switches to the solid background, widens, scales
     * its container and shows its label.
     */
    private void animationInput() {
        if (finishPayBtn.getVisibility() == View.VISIBLE) {
            return;
        }

        Animation myAnim = AnimationUtils.loadAnimation(getContext(), R.anim.payments__scale_animation);
        final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.payments__fade_in_animation);

        finishPayBtn.setVisibility(View.VISIBLE);
        finishPayBtn.startAnimation(animation);

        finishPayBtnContent.setVisibility(View.VISIBLE);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                finishPayBtn.setBackground(getResources().getDrawable(R.drawable.background_ring_blue));
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                finishPayBtn.setBackground(getResources().getDrawable(R.drawable.btn_blue));
                // 226 dp is converted to pixels for the current screen, so at a density of 3.0 the
                // button becomes 678 px wide.
                int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 226, getResources().getDisplayMetrics());
                finishPayBtn.getLayoutParams().width = px;
                finishPayBtn.requestLayout();
                finishPayBtnContent.startAnimation(myAnim);
                finishPayBtn.setText("Finalizar pago");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Reverses the entrance as a chain: the container scales down, then the button loses its text
     * and shrinks to 40 dp, then a round reverse scale runs, and only after that does the
     * container hide.
     */
    private void animationOutPut() {
        Animation reversescale = AnimationUtils.loadAnimation(getContext(), R.anim.payments__scale_animation_reverse);
        final Animation scaleRoundOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.payments__scale_animation_round_reverse);

        finishPayBtnContent.startAnimation(reversescale);

        reversescale.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                finishPayBtn.setText("");
                int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
                finishPayBtn.getLayoutParams().width = px;
                finishPayBtn.requestLayout();
                finishPayBtnContent.startAnimation(scaleRoundOutAnim);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        scaleRoundOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                finishPayBtnContent.setVisibility(View.INVISIBLE);
                // The spinner and transparent overlay appear only when a payment request started
                // this collapse; clearing the flag keeps later collapses, such as after an auth
                // error, from showing them.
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.delivery__activity_confirm_pay, container, false);
    }

    /**
     * Looks up every view and fills in the card details. It must run after mCard and isAMEX are
     * set, and before refreshAuthOption, which uses these views.
     */
    private void bindResources(View v) {
        titleTextView = (TextView) v.findViewById(R.id.act_confirm_pay_title);
        subttitleTextView = (TextView) v.findViewById(R.id.act_confirm_pay_subtitle);
        nameBankTextView = (TextView) v.findViewById(R.id.act_confirm_pay_name_bank);
        cardNumberHintTextView = (TextView) v.findViewById(R.id.act_confirm_pay_first_numbers_card);
        cardNumberTextView = (TextView) v.findViewById(R.id.act_confirm_pay_second_numbers_card);
        cardExpiredDateTextView = (TextView) v.findViewById(R.id.act_confirm_pay_vigence);
        cardOwnerTextView = (TextView) v.findViewById(R.id.act_confirm_pay_owner);
        codeSecurityMsgTextView = (TextView) v.findViewById(R.id.act_confirm_pay_text_cvv);
        codeSecurityMsg2TextView = (TextView) v.findViewById(R.id.act_confirm_pay_msg_digits);

        finishPayBtn = (Button) v.findViewById(R.id.btn_finish_pay);
        finishPayBtnContent = (CardView) v.findViewById(R.id.content_card_view_btn);
        edgeTrasparent = (View) v.findViewById(R.id.act_confirm_pay_edge);
        animationSpinner = (ImageView) v.findViewById(R.id.animation_spinner);
        exitButton = (ImageView) v.findViewById(R.id.act_confirm_pay_exit);

        mCVVView = (CVVView) v.findViewById(R.id.payments__ccv);
        mCVVView.setAMEX(isAMEX);
        mCVVView.setOnFillListener(this);

        cvvHelpImage = (ImageView) v.findViewById(R.id.act_confirm_pay_image_cvv);
        ImageView cardImage = (ImageView) v.findViewById(R.id.act_confirm_pay_image_card);
        cardNumberTextView.setText(BankUtils.maskedCard(mCard));

        linearLayoutBiometric = (LinearLayout) v.findViewById(R.id.linearLayoutBiometric);
        txtStopWatch = (TextView) v.findViewById(R.id.txt_time);
        icStopWatch = (SimpleDraweeView) v.findViewById(R.id.ic_stopwatch);

        btnautenticacion = (SimpleDraweeView) v.findViewById(R.id.img_unlock);

        // Any of these card fields may throw a NullPointerException. It is swallowed, so the
        // setters after the failing one are skipped and the screen still opens.
        try {
            cardExpiredDateTextView.setText(String.format("Vigencia %s / %s", mCard.getExpmonth(), mCard.getExpyear()));
            nameBankTextView.setText(mCard.getBank());
            cardImage.setImageResource(BankUtils.getCardTypeResource(mCard));
        } catch(NullPointerException ignored) {
        }

        // The presenter gets the host activity, cast to AppCompatActivity, and this fragment as
        // its callback, and is started right away.
        mPaymentRegisteredCardPresenter = new PaymentRegisteredCardPresenter((AppCompatActivity) getActivity(), this);
        mPaymentRegisteredCardPresenter.onCreate();
    }

    /**
     * Builds a new prompt on the main-thread executor, so every callback runs on the UI thread,
     * and shows it at once. Each call creates a fresh callback, so the failure count starts over
     * per prompt.
     */
    private void biometrics(){
        executor = ContextCompat.getMainExecutor(requireContext());
        biometricPrompt = new BiometricPrompt(DeliveryFragmentConfirmPay.this, executor, new BiometricPrompt.AuthenticationCallback() {
            // Number of failed matches allowed: it starts at 2, so the second failed match falls
            // back to manual CVV entry.
            public int intents = 2;

            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                // Errors also cover the user pressing the negative button; every error drops the
                // dialog and switches permanently to manual entry.
                super.onAuthenticationError(errorCode, errString);

                stopLoadingDialog();
                animationOutPut();
                cvvManual = true;
                refreshAuthOption();
                biometricPrompt.cancelAuthentication();
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                intents--;

                if(intents<=0) {
                    stopLoadingDialog();
                    animationOutPut();
                    cvvManual = true;
                    refreshAuthOption();
                    biometricPrompt.cancelAuthentication();
                }

            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                // Success does not show a CVV directly; it asks CardsMV for a virtual CVV, which
                // arrives through the getTpCreditCardCVV observer in onViewCreated.
                cardPay.getVirtualCVVExpress();
            }
        });

        // Weak biometrics only, so no device credential is allowed here; the androidx builder then
        // requires the negative button text set above.
        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("Confirmar operación.")
                .setSubtitle("Usa tus biométricos para confirmar la operación.")
                .setNegativeButtonText(getString(R.string.cancelar))
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                .build();

        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * Always hides the countdown. The unlock panel is used only while cvvManual is false and the
     * card's bank exactly equals the one bank string checked here; every other case shows and
     * focuses manual CVV entry.
     */
    private void refreshAuthOption(){
        icStopWatch.setVisibility(View.GONE);
        txtStopWatch.setVisibility(View.GONE);

        if (!cvvManual && mCard.getBank().equals("TOTALPLAY CARD")){
            linearLayoutBiometric.setVisibility(View.VISIBLE);
            mCVVView.setVisibility(View.GONE);
            // Clears any earlier virtual CVV so no stale code stays in the field while the unlock
            // panel is shown.
            mCVVView.setCVV3("");
            authUsingBiometrics();
        }else{
            new StringBuilder().append("Estado base otras tarjetas").append(mCard.getBank()).append(" ").append(cvvManual);
            linearLayoutBiometric.setVisibility(View.GONE);
            mCVVView.setVisibility(View.VISIBLE);
            mCVVView.focus();
        }
    }

    /**
     * Shows the unlock button and picks its icon and action from canAuthenticate.
     * BIOMETRIC_SUCCESS launches the biometric prompt; any other status (no hardware, nothing
     * enrolled, and so on) uses the device lock screen or the NIP screen.
     */
    private void authUsingBiometrics(){
        btnautenticacion.setVisibility(View.VISIBLE);
        BiometricManager biometricManager = BiometricManager.from(requireActivity());

        switch (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                // The face feature only chooses the icon; both branches launch the same
                // biometrics() prompt.
                if(requireActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_FACE)){
                    btnautenticacion.setImageURI(ZalviFenResources.INSTANCE.getResource(ZalviFenImageName.TP_PAY_ICN_UNLOCK_FACE));

                    btnautenticacion.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            biometrics();
                        }
                    });

                }else{
                    btnautenticacion.setImageResource(R.drawable.bio_touchid);

                    btnautenticacion.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            biometrics();
                        }
                    });
                }
                break;

            default:
                btnautenticacion.setImageURI(ZalviFenResources.INSTANCE.getResource(ZalviFenImageName.IC_UNLOCK_PIN_CVV));

                btnautenticacion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Use the system lock screen when the device has one, otherwise ask for the NIP
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // isDeviceSecure needs API 23, which is why below that version the NIP
                            // screen is always used.
                            KeyguardManager keyguardManager = (KeyguardManager) requireActivity().getSystemService(Context.KEYGUARD_SERVICE);
                            if(keyguardManager.isDeviceSecure()){
                                showConfirmLockPINActivity();
                            }else {
                                // The NIP screen's outcome comes back through
                                // CardsMV.isTpNipSuccess, observed in onViewCreated.
                                navigateTo(R.id.nav_confirm_nip, new Bundle());
                            }
                        }else {
                            navigateTo(R.id.nav_confirm_nip, new Bundle());
                        }
                    }
                });
        }

    }

    /**
     * Loads both typefaces from assets on every call: bold for the title and card numbers, regular
     * for the other text.
     */
    private void setFont() {
        Typeface titleTypefaceMontserrat = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Montserrat-Bold.ttf");
        Typeface contentTypefaceMontserrat = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Montserrat-Regular.ttf");

        titleTextView.setTypeface(titleTypefaceMontserrat);
        subttitleTextView.setTypeface(contentTypefaceMontserrat);
        nameBankTextView.setTypeface(contentTypefaceMontserrat);
        cardNumberHintTextView.setTypeface(titleTypefaceMontserrat);
        cardNumberTextView.setTypeface(titleTypefaceMontserrat);
        cardOwnerTextView.setTypeface(contentTypefaceMontserrat);
        cardExpiredDateTextView.setTypeface(contentTypefaceMontserrat);
        codeSecurityMsgTextView.setTypeface(contentTypefaceMontserrat);
        codeSecurityMsg2TextView.setTypeface(contentTypefaceMontserrat);
        finishPayBtn.setTypeface(contentTypefaceMontserrat);
    }

    /**
     * Exit pops this fragment off the navigation back stack.
     */
    private void setOnClick() {
        exitButton.setOnClickListener(v -> NavHostFragment.findNavController(this).popBackStack());

        if (mCard == null) {
            finishPayBtn.setEnabled(false);
        }

        // Validates the CVV and shows a loading dialog first. For DELIVERY the purchase is
        // reserved by card, then the presenter charges the card id with the amount as a string and
        // the CVV, and its result arrives in successPaymentRegisterCard or
        // errorPaymentRegisterCard. SHOP skips both steps and passes a null response.
        finishPayBtn.setOnClickListener(v -> {
            if (isBlocked) {
                return;
            }
            if (mCVVView.isValidCVV()) {
                dialog = LoadingDialog.showCancelable(requireActivity(),null, "", true, false);
                callService = true;
                if (getViewConfig() == MarketType.DELIVERY){
                    shoppingCarMV.purchaseByCard(amount, mCard.getId(), response -> {
                        mPaymentRegisteredCardPresenter.paymentRegisteredCard(mCard.getId(), String.valueOf(amount), mCVVView.getCVV());
                        return null;
                    }, error -> {
                        // A failed reservation goes straight to the error path, which cancels the
                        // purchase.
                        errorPaymentRegisterCard(error.getMessage());
                    });
                }else if (getViewConfig() == MarketType.SHOP) {
                    successPaymentRegisterCard(null, mCVVView.getCVV());
                }
            } else {
                Toast.makeText(getContext(), "Introduzca un CVV válido", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Safe to call many times: it cancels only a live dialog and nulls the field. The success,
     * error, biometric and observer paths all call it.
     */
    private void stopLoadingDialog() {
        try {
            if (dialog != null) {
                dialog.cancel();
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Restores cvvManual so that, after recreation, a user who already failed or cancelled
        // authentication is not offered the unlock panel again.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("cvvManual")) {
                cvvManual = savedInstanceState.getBoolean("cvvManual");
            }
        }

        // Scoped to the activity so the state is shared with other screens in it, for example the
        // NIP screen's result read through isTpNipSuccess.
        shoppingCarMV = new ViewModelProvider(requireActivity()).get(MarketShoppingCartMV.class);
        OrdersMV allOrdersVM = new ViewModelProvider(requireActivity()).get(OrdersMV.class);
        // TrackDeliveryMV needs a factory because it is built with the application and the
        // OrdersMV instance.
        trackVM = new ViewModelProvider(requireActivity(), new DeliveryViewModelFactory(requireActivity().getApplication(), allOrdersVM)).get((TrackDeliveryMV.class));
        commerceMV = new ViewModelProvider(requireActivity()).get(MarketCommerceMV.class);
        cardPay = new ViewModelProvider(requireActivity()).get(CardsMV.class);
        // The selected card must already be set in CardsMV before this screen opens; its data
        // becomes mCard.
        Resource<Card> resource = cardPay.getSelectedCard().getValue();
        mCard = resource.data;

        CCCardType cardType = mCard.aliasprovider;
        // Any of the three AMEX aliases counts as AMEX, and the flag is passed to the CVV view in
        // bindResources.
        isAMEX = cardType == CCCardType.AMEX || cardType == CCCardType.AMEX2 || cardType == CCCardType.AMEX3;

        // Drives the virtual CVV UI: a null value rebuilds the auth option, SUCCESS shows the code
        // and countdown, ERROR forces manual entry, and LOADING shows a dialog.
        cardPay.getTpCreditCardCVV().observe(getViewLifecycleOwner(),
                new Observer<Resource<CardsMV.CVVExpress>>() {
                    @Override
                    public void onChanged(Resource<CardsMV.CVVExpress> cvvExpressResource) {
                        if (cvvExpressResource == null) {
                            refreshAuthOption();
                            return;
                        }
                        switch (cvvExpressResource.status) {
                            case SUCCESS:
                                if (cvvExpressResource.data != null) {
                                    // digitalCVV starts as null, so the first code always differs
                                    // and triggers the reveal. Later emissions with the same code
                                    // skip the block and only refresh the remaining-time text
                                    // below.
                                    if (!cvvExpressResource.data.getCvv().equals(digitalCVV)) {
                                        stopLoadingDialog();
                                        digitalCVV = cvvExpressResource.data.getCvv();
                                        linearLayoutBiometric.setVisibility(View.GONE);
                                        mCVVView.setVisibility(View.VISIBLE);
                                        mCVVView.setCVV3(digitalCVV);
                                        mCVVView.clearFocus();
                                        icStopWatch.setVisibility(View.VISIBLE);
                                        txtStopWatch.setVisibility(View.VISIBLE);
                                        // The CVV is filled in by code rather than typed, so
                                        // isFull is not relied on here and the pay button is shown
                                        // directly.
                                        animationInput();
                                    }
                                    txtStopWatch.setText(cvvExpressResource.data.getPrettyTimeRemain());
                                }
                                break;
                            case ERROR:
                                stopLoadingDialog();
                                // Resets the shared CVV state and sets cvvManual, so the next
                                // refreshAuthOption shows manual entry instead of the unlock
                                // panel.
                                cardPay.onCVVExpressReseted();
                                cvvManual = true;
                                icStopWatch.setVisibility(View.GONE);
                                txtStopWatch.setVisibility(View.GONE);
                                txtStopWatch.setText("");
                                Bundle bundle = new Bundle();
                                bundle.putString("CUSTOM_MESSAGE", "No fue posible generar un CVV virtual");
                                bundle.putBoolean("EXIT_APP_ON_OK", true);

                                showTPDialog("Lo sentimos ...", "No fue posible generar un CVV virtual", "error", () -> {});
                                break;
                            case LOADING:
                                // Replaces the dialog field; stopLoadingDialog later cancels this
                                // instance.
                                dialog = LoadingDialog.showCancelable(requireActivity(),null, "", true, false);
                                break;
                        }
                    }
                });

        // Reacts to the NIP screen: after acknowledging the result to the view model, a SUCCESS
        // with true requests a virtual CVV, and anything else falls back to manual entry.
        cardPay.isTpNipSuccess().observe(getViewLifecycleOwner(), booleanResource -> {
            if (booleanResource == null) return;

            cardPay.onResultNipObserved();

            if (booleanResource.status == Status.SUCCESS && booleanResource.data) {
                cardPay.getVirtualCVVExpress();
            } else {
                cvvManual = true;
                refreshAuthOption();
            }
        });

        // Views are bound only after mCard and isAMEX are known, and before the cart check and
        // refreshAuthOption, which use them.
        bindResources(view);
        setFont();
        setOnClick();
        // The button starts hidden so that the visibility guard in animationInput lets the first
        // reveal run.
        finishPayBtn.setVisibility(View.GONE);
        animationSpinner.setVisibility(View.GONE);
        animationSpinner.setImageResource(R.drawable.ic_animation_blue);

        // Without a cart total there is nothing to charge, so the screen leaves before any auth UI
        // is set up.
        if (shoppingCarMV.getCart().getValue() == null ||
                shoppingCarMV.getCart().getValue().data == null ||
                shoppingCarMV.getCart().getValue().data.totalPriceWithTax == null) {
            navigateBack();
            return;
        }
        amount = shoppingCarMV.getCart().getValue().data.totalPriceWithTax.value;
        // The title string resource is formatted with the cart total.
        titleTextView.setText(getString(R.string.act_confirm_pay_title, "" + shoppingCarMV.getCart().getValue().data.totalPriceWithTax.value));
        refreshAuthOption();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putBoolean("cvvManual", cvvManual);
        super.onSaveInstanceState(outState);
    }

    /**
     * Builds the payment data from the cart code. DELIVERY sends only the card id, while other
     * configs send JSON with the card id, CVV, and expiry month and year joined by a slash. It
     * then places the order and reports the outcome through the two callbacks.
     */
    @Override
    public void successPaymentRegisterCard(ResponseBilling response, String cvv) {
        String code = shoppingCarMV.getCart().getValue().data.getCode();
        String paymentData;
        if (getViewConfig() == MarketType.DELIVERY) {
            paymentData = mCard.getId();
        } else {
            JsonParams jsonParams = new JsonParams();
            jsonParams.put("cardID", mCard.getId());
            jsonParams.put("cvv", cvv);
            jsonParams.put("expirationDate", mCard.getExpmonth() + "/" + mCard.getExpyear());
            paymentData = jsonParams.toString();
        }
        shoppingCarMV.placeOrder(code, paymentData, cvv, 1,
                order -> {
                    // Analytics and the cart's product and category id helpers run on a separate
                    // thread, alongside the navigation below. The thread reads the cart from
                    // LiveData when it starts.
                    new Thread( () -> {
                        DeliveryAnalyticsFirebase.CHECKOUT_PAY_SUCCESS.fire();

                        CartResponse map = shoppingCarMV.getCart().getValue().data;
                        map.idProducts();
                        map.idCategories(commerceMV.getCurrentCommerce().getValue());
                    }).start();
                    stopLoadingDialog();

                    // The order is stored in the shared TrackDeliveryMV before navigating, so the
                    // destination can read it.
                    trackVM.getTrackedOrder().setValue(order);
                    NavHostFragment.findNavController(this).navigate(
                            R.id.action_track_back_to_home);
                }, error -> {
                    stopLoadingDialog();
                    errorPaymentRegisterCard(error.toString());
                });
    }

    /**
     * Records the failure, then cancels the reserved purchase for this cart code. Only a success
     * handler is given: once the cancel succeeds, it dismisses the dialog, pops this screen and
     * opens the failure result screen with the amount and message.
     */
    @Override
    public void errorPaymentRegisterCard(String error) {
        DeliveryAnalyticsFirebase.CHECKOUT_PAY_ERROR.fire();

        String code = shoppingCarMV.getCart().getValue().data.getCode();
        shoppingCarMV.cancelPurchase(code, success -> {
            stopLoadingDialog();
            NavHostFragment.findNavController(this).popBackStack();
            BaseResultActivity.launch(getActivity(), BaseResultActivity.CASE_CONFIRM_PAY_FAILED, String.valueOf(amount), error);
        }, null);
    }

    /**
     * A complete CVV hides the keyboard and reveals the pay button; an incomplete one collapses
     * the button again.
     */
    @Override
    public void isFull(boolean isFull) {
        if (isFull) {
            InputMethodManager inputManager = (InputMethodManager) getActivity().
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);

            animationInput();
        } else {
            animationOutPut();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 10090 is the request code used by showConfirmLockPINActivity. RESULT_OK requests a
        // virtual CVV, RESULT_CANCELED switches to manual entry, and any other result is ignored.
        if (requestCode == 10090) {
            if (resultCode == Activity.RESULT_OK) {
                cardPay.getVirtualCVVExpress();
            } else if (resultCode == Activity.RESULT_CANCELED) {  // If the user didn't authenticate
                cvvManual = true;
                refreshAuthOption();
            }
        }
    }

    /**
     * Resets the activity-scoped CVV state so a later visit does not reuse this visit's virtual
     * CVV, and clears cvvManual.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cardPay.onCVVExpressReseted();
        cvvManual = false;
    }

    /**
     * Starts the system settings lock-confirmation activity by explicit component, and its result
     * comes back to onActivityResult with request code 10090.
     */
    public void showConfirmLockPINActivity() {
        Intent intent = new Intent("android.intent.action.RUN");
        intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.ConfirmLockPassword"));
        startActivityForResult(intent, 10090);
    }
}
