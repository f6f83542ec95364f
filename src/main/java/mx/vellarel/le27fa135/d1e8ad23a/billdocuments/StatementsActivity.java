/*
 * Shows the statement and balance screen for the selected profile. On creation it binds the views,
 * shows the profile's account and creates two request objects: one fetches the statement periods
 * once, and the other fetches the current balance each time the activity starts. Statement results
 * go to successGetStatements, which builds one month label per statement and calls fillData to
 * show the period at index periodeSelected; the month picker sends a new index back through
 * onActivityResult. Balance results go to successRouted, which fills the amount, due date and
 * summary, and chooses whether the pay button pays with a card or opens card entry. The callbacks
 * and click handlers share stateButtonPay, cardSelected, mBalance and mBalanceDataVo.
 */
package mx.vellarel.le27fa135.d1e8ad23a.billdocuments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;

import app.strings.StringVault;
import app.provider.ActivityTracker;

import com.TotalPlay.totalplay.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.card.edit.RoutedRequest;
import app.card.edit.StatementsRequest;
import app.billing.model2.PaymentCard;
import app.billing.model2.AccountBalance;
import app.billing.model2.BalanceSummary;
import app.billing.model2.CardProvider;
import app.billing.model2.ServiceResponse2;
import app.billing.model2.BillStatement;
import payments.ui.ConfirmPayActivity;
import payments.ui.SendMailActivity;
import payments.ui.CardAddUpdateActivity;
import payments.ui.PopupStatementActivity;

import mx.talrolor.onboarding.AppConstants;
import mx.melberio.activation.ProfileActivity;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.vellarel.le27fa135.widget.AlertDialogs;

import org.apache.commons.lang3.StringUtils;

/**
 * Clase que muestra el estado de cuenta de un perfil seleccionado
 */

public class StatementsActivity extends AppCompatActivity implements StatementsRequest.StatementsCallback, RoutedRequest.RoutedCallback{
    /**
     * Replaced on every balance response by setDefaultPayMethodAndFoundRecurrent, which turns a
     * null card list into an empty list.
     */
    public List<PaymentCard> mCards = new ArrayList<>();
    /**
     * The two values stateButtonPay can take; the pay button's click handler compares against them
     * to choose between paying with cardSelected and opening card entry.
     */
    public static int CASE_ADD_CARD = 16;
    public static int CASE_SELECTED_CARD = 18;

    /**
     * Set from each balance response and read back from the saved bundle; the
     * other-payment-methods and different-amount screens receive it whole, and card entry receives
     * only its balance.
     */
    public AccountBalance mBalanceDataVo;
    /**
     * Read only by fillSummary, which does nothing while this is null, for example before the
     * first balance response arrives.
     */
    public BalanceSummary mSummary;
    /**
     * This activity is passed to each request object as both the context and the callback
     * receiver; onCreate is called on each before any request is made.
     */
    public RoutedRequest mRoutedPresenter;
    public StatementsRequest mStatementPresenter;
    /**
     * Vistas
     */
    //visible después de descargar la info
    public TextView mBalanceBeforeTextView, mMoneySignTextView, mBalanceTotalTextView,
            mPlanContractedTextView, mMoneySignPlanTextView, mAditionalChargesTextView, mMoneySignAditionalTextView,
            mBalanceTotalAditionalTextView;
    public View downloadButton;
    public TextView mSectionOneTextView, mSectionTwoTextView, mPartOneTextView,
            mRentPlanTextView, mServiceExtrasTextView, mExtrasServiceSignTextView, mExtrasServiceTotalTextView,
            mDiscountPromotionTextView, mDiscountPromotionSignTextView, mDiscountPromotionTotalTextView,
            mMoviesTextView, mMoviesSignTextView, mMoviesTotalTextView,
            mAdjustRoundedTextView, mBalanceTotalPlanTextView, mAdjustRoundedSignTextView, mAdjustRoundedTotalTextView,
            mMoneySignPaySonTextView, mBalanceTotalPaySonTextView,
            mSectionThreeTextView, mPartThreeTextView, mMoneySignPriceListTextView, mBalanceTotalPriceListTextView,
            mMoneyRentTextView, mYourPaymentTextView, mRentTotalTextView, mExtraServicesTextView, mOtherChargesTextView, mDiscountsTextView;
    /**
     * Detail rows that fillData hides when it shows a period.
     */
    public ViewGroup mYourPaymentLL, mExtraServicesLL, mOtherChargesLL, mDiscountsLL,  mAdditionalChargesLL;
    public TextView mPartTwoTextView;

    public TextView periodeTitleTextView, periodeMonthTextView,
            monthChargesTitleTextView;
    //vision bloqueda
    public TextView accountTitleTextView, noAccountTitleTextView, noAccountTextView;
    public ViewGroup statementContent, sendMailContent;
    public Button doPayButton;
    public View noStatements, statemenstInfo, mOtherPaymentMethods;


    /**
     * serviceDate parses the payDate from the balance response; humanDate formats the parsed date
     * for display in the locale from AppConstants.
     */
    public final SimpleDateFormat serviceDate = new SimpleDateFormat(StringVault.decryptSafe("95531"));
    public final SimpleDateFormat humanDate = new SimpleDateFormat(StringVault.decryptSafe("95532"), AppConstants.LOCALE_MX);

    public ImageView mIconButtonEmailImageView, mIconButtonDownloadImageView;
    public TextView mTitleButtonEmail, mTitleButtonDownload;
    /**
     * statements and months are parallel lists: successGetStatements adds exactly one month label
     * per statement, so periodeSelected indexes both.
     */
    public ArrayList<BillStatement> statements = new ArrayList<>();
    public ArrayList<String> months = new ArrayList<>();

    /**
     * Index of the period shown, starting at 0; the month picker changes it, and a picker result
     * with no data resets it to 0.
     */
    public int periodeSelected;
    public String bundlePlan,  mBalance;

    //======================================= Pagos ===========================//
    public View frBalanceTiPayMsgDomicilied, frBalanceToPayDoPayLayout;
    public Button frBalanceToPayDoPayBtn;

    public TextView frBalanceToPaySubtitleTextview, frBalanceToPayDateTextview,
            frBalanceToPayAmountTextview, frEditAmountTextview, msgDomiciliedCardTextView;
    /**
     * Starts as CASE_SELECTED_CARD, but while cardSelected is null the pay click does nothing
     * until a balance response sets a card or switches to CASE_ADD_CARD.
     */
    public int stateButtonPay = CASE_SELECTED_CARD;

    /**
     * Copy of a card from mCards made by putDataCard; written to the saved bundle in
     * onSaveInstanceState so it survives recreation.
     */
    public PaymentCard cardSelected;
    //==================================================================================//

    //-------------------------------- life cycle ---------------------------------------//

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tracker is notified before super.onCreate, and likewise before super in onPause and
        // onResume.
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Reads the card and balance data from the saved bundle before the layout is built; a
        // later balance response replaces both.
        if (savedInstanceState != null) {
            cardSelected = savedInstanceState.getParcelable(StringVault.decryptSafe("95550"));
            mBalanceDataVo = savedInstanceState.getParcelable(StringVault.decryptSafe("95551"));
        }
        // assignViews must run after setContentView, because every findViewById it calls searches
        // this layout.
        setContentView(R.layout.core4__activity_statements);
        assignViews();
        // A null selected profile or profile data ends in the catch, which closes the session and
        // returns before the request objects are created.
        try {
            noAccountTextView.setText(ProfilePrefs.getPerfilSeleccionado()
                    .getProfileVO().getAccount());
        } catch (NullPointerException e) {
            //cerramos la sesion para no crashear por un null pointer
            SessionManager.getInstance().closeSession(this);
            return;
        }

        // Only the balance request object is created here; getRouted runs in onStart and onStop
        // runs in onStop.
        mRoutedPresenter = new RoutedRequest(this, this);
        mRoutedPresenter.onCreate();
        View miCuenta =  findViewById(R.id.action_bar_login);
        miCuenta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileActivity.startActivity(StatementsActivity.this);
            }
        });
        // In a routed session the account shortcut in the action bar is hidden.
        if (SessionManager.getInstance().isRouted()) {
            miCuenta.setVisibility(View.GONE);
        }

        // Statements are requested once per creation; the result arrives in successGetStatements
        // or errorGetStatements.
        mStatementPresenter = new StatementsRequest(this, this);
        mStatementPresenter.onCreate();
        mStatementPresenter.getStatements();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The month picker returns the chosen index; fillData then redraws the statement for that
        // index.
        if (requestCode == PopupStatementActivity.POPUP_STATEMENT_REQUEST
                && resultCode == RESULT_OK) {
            periodeSelected = data != null ? data.getIntExtra(StringVault.decryptSafe("95549"), 0) : 0;
            fillData();
        } else if (requestCode == 1235 && resultCode == RESULT_OK) {
            setResult(resultCode);
        } else if (requestCode == 1234 && resultCode == RESULT_OK) {
            setResult(resultCode);
            finish();
        } else {
            // Any other request code, or a result other than RESULT_OK, goes to the default
            // handling.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The balance is fetched again on every start, so the screen reloads the amount after the
        // user comes back from another screen.
        mRoutedPresenter.getRouted();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the balance request object, matching the getRouted call in onStart.
        mRoutedPresenter.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Either value may still be null here, for example when no balance response has arrived.
        outState.putParcelable(StringVault.decryptSafe("95552"), cardSelected);
        outState.putParcelable(StringVault.decryptSafe("95553"), mBalanceDataVo);
    }
    //--------------------------------

    /**
     * Enlaza las vistas para su uso
     */
    public final void assignViews(){
        //lay out de visado
        noStatements = findViewById(R.id.payments__no_statements);
        // errorGetStatements swaps this info container for the noStatements view.
        statemenstInfo = findViewById(R.id.payments__statements_info);

        //Cantidad a pagar
        frBalanceToPaySubtitleTextview = (TextView)findViewById(R.id.fr_balance_to_pay_subtitle_textview);
        frBalanceToPayDateTextview = (TextView)findViewById(R.id.fr_balance_to_pay_date_textview);

        frBalanceToPayAmountTextview = (TextView)findViewById(R.id.fr_balance_to_pay_amount_textview);
        frEditAmountTextview = (TextView)findViewById(R.id.fr_edit_amount_textview);

        frBalanceToPayDoPayBtn = (Button)findViewById(R.id.fr_balance_to_pay_do_pay_btn);
        frBalanceToPayDoPayLayout = findViewById(R.id.fr_balance_to_pay_do_pay_layout);
        frBalanceTiPayMsgDomicilied = findViewById(R.id.fr_balance_ti_pay_msg_domicilied);
        msgDomiciliedCardTextView = (TextView)findViewById(R.id.fr_balance_ti_pay_msg_domicilied_textview);
        //----- SUB SERVICIOS --//
        mDiscountsLL = (ViewGroup)findViewById(R.id.discounts_layout);
        mYourPaymentLL = (ViewGroup)findViewById(R.id.your_payment_layout);
        mExtraServicesLL = (ViewGroup)findViewById(R.id.extra_services_layout);
        mOtherChargesLL = (ViewGroup)findViewById(R.id.other_charges_layout);
        mAdditionalChargesLL = (ViewGroup)findViewById(R.id.additional_charges_layout);

        mDiscountsTextView = (TextView)findViewById(R.id.mDiscountsTextView);
        mOtherChargesTextView = (TextView)findViewById(R.id.mOtherChargesTextView);
        mYourPaymentTextView = (TextView)findViewById(R.id.mYourPaymentTextView);
        mExtraServicesTextView = (TextView)findViewById(R.id.mExtraServicesTextView);



        mIconButtonEmailImageView = (ImageView) findViewById(R.id.mIconButtonImageViewEmail);
        mTitleButtonEmail = (TextView) findViewById(R.id.mTitleButtonEmail);
        mIconButtonDownloadImageView = (ImageView) findViewById(R.id.mIconButtonImageViewDownload);
        mTitleButtonDownload = (TextView) findViewById(R.id.mTitleButtonDownload);

        //nombre del profile
        accountTitleTextView = (TextView)findViewById(R.id.fr_state_account_title);

        //vista de estado de cuenta que no ha adquirido un plan
        noAccountTitleTextView = (TextView)findViewById(R.id.fr_state_account_no_account_title_textview);
        noAccountTextView = (TextView)findViewById(R.id.payments__account);

        //info periodo
        periodeTitleTextView = (TextView)findViewById(R.id.fr_state_account_period_title_textview);
        periodeMonthTextView = (TextView)findViewById(R.id.fr_state_account_period_month_textview);
        monthChargesTitleTextView = (TextView)findViewById(R.id.fr_state_account_month_charges_title_textview);

        mOtherPaymentMethods = findViewById(R.id.payments__other_payment_methods);
        downloadButton = findViewById(R.id.fr_state_account_download_button);
        doPayButton = (Button)findViewById(R.id.fr_state_account_do_pay_button);

        //id de valores de datos sin descargar
        mBalanceBeforeTextView = (TextView) findViewById(R.id.mBalanceBeforeTextView);
        mMoneySignTextView = (TextView) findViewById(R.id.mMoneySignTextView);
        mBalanceTotalTextView = (TextView) findViewById(R.id.mBalanceTotalTextView);

        mPlanContractedTextView = (TextView) findViewById(R.id.mPlanContractedTextView);
        mMoneySignPlanTextView = (TextView) findViewById(R.id.mMoneySignPlanTextView);

        mAditionalChargesTextView = (TextView) findViewById(R.id.mAditionalChargesTextView);
        mMoneySignAditionalTextView = (TextView) findViewById(R.id.mMoneySignAditionalTextView);
        mBalanceTotalAditionalTextView = (TextView) findViewById(R.id.mBalanceTotalAditionalTextView);

        //area de los seccion uno
        mSectionOneTextView = (TextView) findViewById(R.id.mSectionOneTextView);
        mSectionTwoTextView = (TextView) findViewById(R.id.mSectionTwoTextView);
        mSectionThreeTextView = (TextView) findViewById(R.id.mSectionThreeTextView);

        mMoneySignPaySonTextView = (TextView) findViewById(R.id.mMoneySignPaySonTextView);
        mBalanceTotalPaySonTextView = (TextView) findViewById(R.id.mBalanceTotalPaySonTextView);
        mPartOneTextView = (TextView) findViewById(R.id.mPartOneTextView);
        mPartTwoTextView = (TextView) findViewById(R.id.mPartTwoTextView);
        mPartThreeTextView = (TextView) findViewById(R.id.mPartThreeTextView);

        mMoneySignPriceListTextView = (TextView) findViewById(R.id.mMoneySignPriceListTextView);
        mBalanceTotalPriceListTextView = (TextView) findViewById(R.id.mBalanceTotalPriceListTextView);

        mRentPlanTextView = (TextView) findViewById(R.id.mRentPlanTextView);
        mMoneyRentTextView = (TextView) findViewById(R.id.mMoneyRentTextView);
        mRentTotalTextView = (TextView) findViewById(R.id.mRentTotalTextView);

        mMoneyRentTextView = (TextView) findViewById(R.id.mMoneyRentTextView);
        mRentTotalTextView = (TextView) findViewById(R.id.mRentTotalTextView);
        mServiceExtrasTextView = (TextView) findViewById(R.id.mServiceExtrasTextView);

        mExtrasServiceSignTextView = (TextView) findViewById(R.id.mExtrasServiceSignTextView);
        mExtrasServiceTotalTextView = (TextView) findViewById(R.id.mExtrasServiceTotalTextView);


        mDiscountPromotionTextView = (TextView) findViewById(R.id.mDiscountPromotionTextView);
        mDiscountPromotionSignTextView = (TextView) findViewById(R.id.mDiscountPromotionSignTextView);
        mDiscountPromotionTotalTextView = (TextView) findViewById(R.id.mDiscountPromotionTotalTextView);

        mMoviesTextView = (TextView) findViewById(R.id.mMoviesTextView);
        mMoviesSignTextView = (TextView) findViewById(R.id.mMoviesSignTextView);
        mMoviesTotalTextView = (TextView) findViewById(R.id.mMoviesTotalTextView);

        mAdjustRoundedTextView = (TextView) findViewById(R.id.mAdjustRoundedTextView);
        mBalanceTotalPlanTextView = (TextView) findViewById(R.id.mBalanceTotalPlanTextView);

        mAdjustRoundedSignTextView = (TextView) findViewById(R.id.mAdjustRoundedSignTextView);
        mAdjustRoundedTotalTextView = (TextView) findViewById(R.id.mAdjustRoundedTotalTextView);

        //seleccion de mes
        statementContent = (ViewGroup) findViewById(R.id.fr_state_account_statement_content);
        // Tapping the period area opens the month picker with the current labels; fillData
        // disables the area when there are no labels.
        statementContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupStatementActivity.startActivity(StatementsActivity.this, months);
            }
        });
        //click para enviar por email el estado de cuenta
        sendMailContent = (ViewGroup) findViewById(R.id.fr_state_account_send_mail);
        sendMailContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mail needs the chosen statement's periodEnd; it is split into two parts, and the
                // first part and a prefixed second part go to the mail screen. Nothing happens
                // when the split gives fewer than two parts.
                if (statements != null && statements.size() > 0
                        && statements.get(periodeSelected).periodEnd != null) {
                    String[] dates = statements.get(periodeSelected).periodEnd.split(StringVault.decryptSafe("95481"));
                    if (dates.length > 1)
                        startActivity(SendMailActivity.launch(StatementsActivity.this, dates[0], StringVault.decryptSafe("95482")+dates[1], StringVault.decryptSafe("95483")));
                }
            }
        });
        //click para descargar el estado de cuenta
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a share intent carrying the url of the chosen statement and offers it
                // through a chooser; any exception is caught and the tap does nothing.
                if (statements != null && statements.size() > 0) {
                    try {
                        Intent intent = new Intent(StringVault.decryptSafe("95484"));
                        intent.setType(StringVault.decryptSafe("95485"));
                        intent.putExtra(StringVault.decryptSafe("95486"), StringVault.decryptSafe("95487"));
                        intent.putExtra(StringVault.decryptSafe("95488"), statements.get(periodeSelected).url);
                        startActivity(Intent.createChooser(intent, StringVault.decryptSafe("95489")));
                    } catch (Exception e) {

                    }
                }
            }
        });
        //la cerradura nos saca de la vista
        findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing uses the same path as the system back action.
                onBackPressed();
            }
        });

        //Permite al usuario pagar el saldo
        frBalanceToPayDoPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a card selected, opens payment confirmation; the flag is true when the
                // card's provider is any of the three AMEX constants. In add-card mode it opens
                // card entry with 0, null and the current balance; otherwise the tap does nothing.
                if (stateButtonPay == CASE_SELECTED_CARD && cardSelected != null) {
                    ConfirmPayActivity.launch(StatementsActivity.this,
                            cardSelected.aliasprovider == CardProvider.AMEX || cardSelected.aliasprovider == CardProvider.AMEX2 || cardSelected.aliasprovider == CardProvider.AMEX3,
                            cardSelected, mBalance);
                } else if (stateButtonPay == CASE_ADD_CARD) {
                    CardAddUpdateActivity.launch(StatementsActivity.this,
                            0, null, mBalanceDataVo.balance);
                }
            }
        });
        //otros métodos de pago
        mOtherPaymentMethods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the whole balance data to the other-payment-methods screen, with false as
                // the flag.
                LoginActivity.startActivity(StatementsActivity.this, mBalanceDataVo, false);
            }
        });
        //enviar a pagar el monto diferente al listado
        frEditAmountTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Paying an amount other than the listed one also needs a selected card, and uses
                // the same AMEX check as the pay button.
                if (stateButtonPay == CASE_SELECTED_CARD && cardSelected != null) {
                    PayDifferentAmountActivity.launch(StatementsActivity.this,
                            cardSelected.aliasprovider == CardProvider.AMEX || cardSelected.aliasprovider == CardProvider.AMEX2 || cardSelected.aliasprovider == CardProvider.AMEX3,
                            cardSelected, mBalanceDataVo);
                }
            }
        });

    }
    /**
     * Shows the amounts from the balance summary. It runs from both successRouted and fillData, so
     * whichever runs last sets the text. For period 0, the summary's prevbalance replaces the
     * statement prevBalance that fillData set; for any other period, the statement value stays.
     */
    public final void fillSummary() {
        if (mSummary != null) {
            if (periodeSelected == 0) {
                mBalanceTotalTextView.setText(mSummary.prevbalance);
            }
            mYourPaymentTextView.setText(mSummary.payment);
            mExtraServicesTextView.setText(mSummary.othercharges);
            mOtherChargesTextView.setText(mSummary.otherchargesinvoce);
        }
    }

    @Override
    public void successRouted(ServiceResponse2 response) {
        try {
            // A null anywhere in the response chain stops the assignments at that point. Fields
            // assigned before it keep their new values, and the rest of the method is skipped.
            mBalanceDataVo = response.responseVO.balanceDataVo;
            mBalance = response.responseVO.balanceDataVo.balance;
            mSummary = response.responseVO.balanceDataVo.summary;
            fillSummary();
        } catch (NullPointerException npe) {
            return;
        }

        // Shows the balance after a fixed prefix; the date line gets a default text that the
        // branches below may replace.
        frBalanceToPayAmountTextview.setText(StringVault.decryptSafe("95557") + mBalance);
        frBalanceToPaySubtitleTextview.setText(response.responseVO.balanceDataVo.text1);

        frBalanceToPayDateTextview.setText(StringVault.decryptSafe("95558"));
        try {
            // A null mBalance makes parseFloat throw NullPointerException, which the catch below
            // handles.
            float balanceNumber = Float.parseFloat(mBalance);
            // Card selection runs before the branch on the amount, so the button state and text
            // are updated even when nothing is owed.
            boolean isDomiciled = setDefaultPayMethodAndFoundRecurrent(
                    response.responseVO.balanceDataVo.arrayCards);
            // A balance of "0.00" gives 0 and takes this branch: the pay layout is hidden and the
            // message box is shown with its own date text. "350.50" takes the else branch.
            if (balanceNumber <= 0) {
                frBalanceToPayDoPayLayout.setVisibility(View.GONE);
                mOtherPaymentMethods.setVisibility(balanceNumber > 0 ? View.VISIBLE: View.GONE);
                frBalanceToPayDateTextview.setText(StringVault.decryptSafe("95559"));
                frBalanceTiPayMsgDomicilied.setVisibility(View.VISIBLE);
                // Without a recurrent card the message box gets a different text.
                if (!isDomiciled) {
                    msgDomiciliedCardTextView.setText(StringVault.decryptSafe("95560"));
                }
            } else {
                // With a positive balance and a recurrent card, the message is shown and the pay
                // button is hidden.
                if (isDomiciled) {
                    frBalanceTiPayMsgDomicilied.setVisibility(View.VISIBLE);
                    frBalanceToPayDoPayBtn.setVisibility(View.GONE);
                }
                // The edit-amount link is shown only when no card is recurrent and text2 begins
                // with the given prefix; otherwise it is hidden.
                if (!isDomiciled && response.responseVO.balanceDataVo.text2.startsWith(StringVault.decryptSafe("95561"))) {
                    frEditAmountTextview.setVisibility(View.VISIBLE);
                } else {
                    frEditAmountTextview.setVisibility(View.GONE);
                }
                // The due-date line is text2 followed by payDate, parsed with serviceDate and
                // formatted with humanDate. A ParseException or null keeps the text set earlier.
                frBalanceToPayDateTextview.setText(
                        response.responseVO.balanceDataVo.text2
                                + humanDate.format(serviceDate.parse(response.responseVO.balanceDataVo.payDate)));
            }
        } catch (ParseException | NullPointerException ignored) {
        }
    }
    /**
     * @param card Tarjeta seleccionada por el usuario o pre-seleccionada
     */
    public final void putDataCard(PaymentCard card) {
        // Builds the pay button text from a prefix, then the bank name in lower case with its
        // first letter capitalized ("BANCO" becomes "Banco"), then a separator and the card number
        // without its first two characters ("**1234" becomes "1234"). A null bank or number leaves
        // out its part.
        String buttonText = StringVault.decryptSafe("95554");
        if (card.getBank() != null) {
            buttonText += StringUtils.capitalize(card.getBank().toLowerCase());
        }
        if (card.getCardnumber() != null) {
            buttonText += StringVault.decryptSafe("95555") + card.getCardnumber().substring(2);
        }
        frBalanceToPayDoPayBtn.setText(buttonText);
        // Stores a copy, so the selected card is a separate object from the entry in mCards.
        cardSelected = card.copy();
    }


    /**
     *  Seta la tarjeta por default para pagos
     *
     * @param cards Tarjetas del usuario
     * @return boolean true si tiene tarjetas en domiciliacion
     */
    public final boolean setDefaultPayMethodAndFoundRecurrent(List<PaymentCard> cards) {
        // Also enables the pay button again, whatever state the previous response left it in.
        mCards = cards == null ? new ArrayList<PaymentCard>() : cards;
        frBalanceToPayDoPayBtn.setEnabled(true);

        // With at least one card the button goes to card mode. The loop stops at the first
        // recurrent card. Only when no card is recurrent is the first card preselected through
        // putDataCard; otherwise cardSelected and the button text keep their previous values.
        if (mCards.size() > 0) {
            stateButtonPay = CASE_SELECTED_CARD;

            boolean isDomiciled = false;
            for(PaymentCard cardTemp: mCards) {
                if (cardTemp.isrecurrent) {
                    isDomiciled = true;
                    break;
                }
            }
            if (!isDomiciled) {
                putDataCard(mCards.get(0));
            }
            return isDomiciled;
        } else {
            // With no cards the button switches to add-card mode and shows the add-card label, and
            // false is returned.
            stateButtonPay = CASE_ADD_CARD;
            frBalanceToPayDoPayBtn.setText(R.string.act_manage_cards_add);
            return false;
        }

    }

    /**
     * Actualiza los datos mostrados al usuario
     */
    public final void fillData(){
        // The body runs under the activity's own monitor.
        synchronized (this) {
            // An index outside the list shows the no-statements view instead. For example, three
            // statements with periodeSelected 3 fail this check, and so does an empty list with
            // index 0.
            if (periodeSelected < statements.size()) {
                BillStatement bundleStatement = statements.get(periodeSelected);

                mBalanceTotalTextView.setText(bundleStatement.prevBalance);

                // Plan label is a fixed prefix followed by the bundle name from the statement
                // response.
                mPlanContractedTextView.setText(StringVault.decryptSafe("95533") + bundlePlan);
                mBalanceTotalPlanTextView.setText(bundleStatement.bundleBalance);

                mBalanceTotalAditionalTextView.setText(bundleStatement.otherCharges);

                //seccion 2
                mBalanceTotalPaySonTextView.setText(bundleStatement.discountBalance);


                //seccion 3
                mSectionThreeTextView.setText(StringVault.decryptSafe("95534") + bundleStatement.payDiscountDate);
                mBalanceTotalPriceListTextView.setText(bundleStatement.totalBalance);

                mPartThreeTextView.setText(StringVault.decryptSafe("95535") + bundleStatement.payDate);

                mDiscountsTextView.setText(bundleStatement.discount);
                // Without month labels a fixed no-month text is shown and the period area is
                // disabled, so the picker cannot be opened.
                if (months != null && months.size() > 0) {
                    periodeMonthTextView.setText(months.get(periodeSelected));
                    statementContent.setEnabled(true);
                } else {
                    periodeMonthTextView.setText(StringVault.decryptSafe("95536"));
                    statementContent.setEnabled(false);
                }
                // Runs after the statement values are set, so for period 0 a loaded summary
                // overrides the statement's previous balance.
                fillSummary();
                if (periodeSelected == 0) {
                    mYourPaymentLL.setVisibility(View.GONE);
                    mDiscountsLL.setVisibility(View.GONE);
                    mOtherChargesLL.setVisibility(View.GONE);
                    mExtraServicesLL.setVisibility(View.GONE);
                    mAdditionalChargesLL.setVisibility(View.GONE);
                } else {
                    mYourPaymentLL.setVisibility(View.GONE);
                    mDiscountsLL.setVisibility(View.GONE);
                    mOtherChargesLL.setVisibility(View.GONE);
                    mExtraServicesLL.setVisibility(View.GONE);
                    mAdditionalChargesLL.setVisibility(View.GONE);
                }

            } else {
                // Shows the same view as a failed statements request.
                errorGetStatements();
            }
        }
    }

    /**
     * Muestra un mensaje de error y sale de la vista
     */
    @Override
    public void errorRouted() {
        //mensaje de error
        AlertDialogs.Builder alert = new AlertDialogs.Builder(new ContextThemeWrapper(this, R.style.alerta_tema));
        // Both accepting and cancelling the dialog leave the screen through onBackPressed.
        alert.setTitle(R.string.sorry);
        alert.setMessage(R.string.balance_error);
        alert.setPositiveButton(R.string.aceptar, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onBackPressed();
            }
        });
        alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onBackPressed();
            }
        });
        // The dialog is shown only while the activity is not finishing.
        if (!isFinishing()) {
            alert.create().show();
        }
    }

    /**
     * Adds exactly one label to months for each call, so the labels follow the order of the
     * statements.
     */
    public final void getMonthsName(int monthCode) {
        String currentMonth = StringVault.decryptSafe("95537");
        switch(monthCode) {
            case 1:
                months.add(currentMonth);
                break;
            // Both code 1 and code 13 add the currentMonth label. Codes outside 1 to 13 add the
            // no-month text, so months keeps one entry per statement.
            case 2:
                months.add(StringVault.decryptSafe("95548"));
                break;
            case 3:
                months.add(StringVault.decryptSafe("95547"));
                break;
            case 4:
                months.add(StringVault.decryptSafe("95546"));
                break;
            case 5:
                months.add(StringVault.decryptSafe("95545"));
                break;
            case 6:
                months.add(StringVault.decryptSafe("95544"));
                break;
            case 7:
                months.add(StringVault.decryptSafe("95543"));
                break;
            case 8:
                months.add(StringVault.decryptSafe("95542"));
                break;
            case 9:
                months.add(StringVault.decryptSafe("95541"));
                break;
            case 10:
                months.add(StringVault.decryptSafe("95540"));
                break;
            case 11:
                months.add(StringVault.decryptSafe("95539"));
                break;
            case 12:
                months.add(StringVault.decryptSafe("95538"));
                break;
            case 13:
                months.add(currentMonth);
                break;
            default:
                months.add(StringVault.decryptSafe("95536"));
                break;
        }
    }

    @Override
    public void successGetStatements(ServiceResponse2 response) {
        // Copies the statement list into a new ArrayList and starts a new months list, so labels
        // from an earlier response are dropped.
        bundlePlan = response.responseVO.statementVO.bundle;
        statements = new ArrayList<>(response.responseVO.statementVO.statements);
        months = new ArrayList<>();
        int maxYearMonth = 0;
        for(BillStatement bs : statements) {
            String date = bs.periodEnd;
            // A statement without periodEnd adds the no-month text.
            if (date != null) {
                // The first piece of the split periodEnd is parsed as the month code that
                // getMonthsName maps to a label.
                String[] dateSplit = date.split(StringVault.decryptSafe("95556"));
                getMonthsName(Integer.parseInt(dateSplit[0]));
                if (Integer.parseInt(dateSplit[0]) > maxYearMonth) {
                    maxYearMonth = Integer.parseInt(dateSplit[0]);
                }
            } else {
                months.add(StringVault.decryptSafe("95536"));
            }
        }
        // Draws the period at the current periodeSelected; index 0 after a first load.
        fillData();
    }

    @Override
    public void errorGetStatements() {
        // Hides the statement info and shows the no-statements view.
        statemenstInfo.setVisibility(View.GONE);
        noStatements.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        ActivityTracker.notifyPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }
}
