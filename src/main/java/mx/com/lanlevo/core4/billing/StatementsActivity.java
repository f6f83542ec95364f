/*
 * Shows the account's billing balance and its statements, and routes the user to payment, card
 * management, share and email screens. onCreate binds views through bindViews, checks that the
 * session has an account, then creates a RouteCheckPresenter and a StatementsPresenter; onStart
 * calls fetchRouted and the statements fetch starts in onCreate. onStatementsLoaded fills the
 * statements and periodLabels lists in the same order, so the shared statementIndex picks one
 * entry from each in showStatement. onBillingLoaded fills the balance section and, through
 * loadCards, sets cardMode and selectedCard, which the pay and edit-amount click handlers read
 * only when tapped. A pick in the period popup comes back in onActivityResult, which changes
 * statementIndex and redraws the statement.
 */
package mx.com.lanlevo.core4.billing;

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

import com.TotalPlay.totalplay.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.billing.RouteCheckPresenter;
import app.billing.StatementsPresenter;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.ProfileActivity;
import mx.com.lanlevo.widget.AlertDialog2;

import selsarex.sistemastpe.com.paymentandservices.model.statements.BalanceDataVo;
import selsarex.sistemastpe.com.paymentandservices.model.statements.Card;
import selsarex.sistemastpe.com.paymentandservices.model.statements.CardType;
import selsarex.sistemastpe.com.paymentandservices.model.statements.ResponseBilling;
import selsarex.sistemastpe.com.paymentandservices.model.statements.StatementsItem;
import selsarex.sistemastpe.com.paymentandservices.model.statements.Summary;
import selsarex.sistemastpe.com.paymentandservices.view.activities.CardAddUpdateActivity;
import selsarex.sistemastpe.com.paymentandservices.view.activities.ConfirmPayActivity;
import selsarex.sistemastpe.com.paymentandservices.view.activities.PopupSatementActivity;
import selsarex.sistemastpe.com.paymentandservices.view.activities.SendMailActivity;

import bank.BankNames;
import mx.garrobex.mobile.onboarding.activation.SessionManager;

public class StatementsActivity extends AppCompatActivity implements StatementsPresenter.StatementsView, RouteCheckPresenter.RouteView {

    public View otherPaymentMethodsView;
    public TextView balanceAmountView;
    public TextView balanceDateView;
    public Button payButton;
    public TextView emailTitleView;
    public TextView downloadTitleView;
    public TextView otherChargesView;
    public TextView extraServicesView;
    public TextView discountsView;
    public TextView yourPaymentView;
    public ViewGroup yourPaymentLayout;
    public ViewGroup otherChargesLayout;
    public ViewGroup extraServicesLayout;
    public ViewGroup additionalChargesLayout;
    public ViewGroup discountsLayout;
    public TextView balanceSubtitleView;
    public View payLayout;
    public View domiciledMsgLayout;
    public TextView domiciledMsgView;
    public View noStatementsView;
    public View statementsInfoView;
    public TextView accountView;
    public Button doPayButton;
    public View downloadButton;
    public TextView periodTitleView;
    public ViewGroup statementContentLayout;
    public ViewGroup sendMailLayout;
    public TextView periodMonthView;
    public TextView monthChargesTitleView;
    public ImageView downloadIconView;
    public ImageView emailIconView;
    public TextView accountTitleView;
    public TextView noAccountTitleView;
    public TextView balanceBeforeView;
    public TextView moneySignView;
    public TextView balanceTotalView;
    public TextView planContractedView;
    public TextView planMoneySignView;
    public TextView planBalanceTotalView;
    public TextView additionalChargesView;
    public TextView additionalMoneySignView;
    public TextView additionalBalanceTotalView;
    public TextView sectionOneView;
    public TextView sectionTwoView;
    public TextView sectionThreeView;
    public TextView paySonMoneySignView;
    public TextView paySonBalanceTotalView;
    public TextView partOneView;
    public TextView partTwoView;
    public TextView discountPromotionSignView;
    public TextView partThreeView;
    public TextView discountPromotionTotalView;
    public TextView moviesView;
    public TextView priceListMoneySignView;
    public TextView priceListTotalView;
    public TextView moviesSignView;
    public TextView rentPlanView;
    public TextView moviesTotalView;
    public TextView rentMoneySignView;
    public TextView adjustRoundedView;
    public TextView rentTotalView;
    public TextView adjustRoundedSignView;
    public TextView serviceExtrasView;
    public TextView adjustRoundedTotalView;
    public TextView extrasServiceSignView;
    public TextView extrasServiceTotalView;
    public TextView discountPromotionView;
    public Summary summary;
    public BalanceDataVo balanceData;
    public Card selectedCard;
    /**
     * Balance as the text received in the billing response; onBillingLoaded parses it with
     * Float.parseFloat and the pay button passes it unchanged to ConfirmPayActivity.
     */
    public String balanceAmount;
    public StatementsPresenter accountPresenter;
    /**
     * dateFormat parses the billing payDate and monthFormat renders it in Spanish (Mexico) as day
     * and month name, so day 5 of month 3 becomes "05 de marzo".
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    public final SimpleDateFormat monthFormat = new SimpleDateFormat("dd 'de' MMMM", new Locale("es", "MX"));
    // Pay button modes: no saved cards (add one) or pay with a saved card
    public static int addCardMode = 0x10;
    /**
     * The pay and edit-amount handlers compare cardMode with these two values, so they must stay
     * distinct.
     */
    public static int payCardMode = 0x12;
    public List<Card> cards = new ArrayList<>();
    public ArrayList<StatementsItem> statements = new ArrayList<>();
    public ArrayList<String> periodLabels = new ArrayList<>();
    /**
     * Shared index into both statements and periodLabels; it starts at 0 and only onActivityResult
     * changes it, from the popup's "extraStatementSelect" extra.
     */
    public int statementIndex;
    /**
     * Plan name taken from the statement response and shown after "Tu plan contratado: " in
     * showStatement.
     */
    public String bundle;
    /**
     * Until loadCards runs, the mode is pay-with-card, but with selectedCard still null the pay
     * and edit-amount taps do nothing.
     */
    public int cardMode = payCardMode;

    /**
     * Must run after setContentView, because every lookup here searches the inflated layout;
     * onCreate calls it right after. The click handlers set here read fields such as statements,
     * statementIndex, cardMode and balanceData at tap time, so they see data loaded later by the
     * presenter callbacks.
     */
    public final void bindViews() {
        noStatementsView = findViewById(R.id.payments__no_statements);
        statementsInfoView = findViewById(R.id.payments__statements_info);
        balanceSubtitleView = findViewById(R.id.fr_balance_to_pay_subtitle_textview);
        balanceDateView = findViewById(R.id.fr_balance_to_pay_date_textview);
        balanceAmountView = findViewById(R.id.fr_balance_to_pay_amount_textview);
        // The field is declared further down the class; in Java, field order does not matter to
        // this assignment.
        editAmountView = (TextView) findViewById(R.id.fr_edit_amount_textview);
        payButton = findViewById(R.id.fr_balance_to_pay_do_pay_btn);
        payLayout = findViewById(R.id.fr_balance_to_pay_do_pay_layout);
        domiciledMsgLayout = findViewById(R.id.fr_balance_ti_pay_msg_domicilied);
        domiciledMsgView = findViewById(R.id.fr_balance_ti_pay_msg_domicilied_textview);
        discountsLayout=(ViewGroup)findViewById(R.id.discounts_layout);
        yourPaymentLayout=(ViewGroup)findViewById(R.id.your_payment_layout);
        extraServicesLayout=(ViewGroup)findViewById(R.id.extra_services_layout);
        otherChargesLayout=(ViewGroup)findViewById(R.id.other_charges_layout);
        additionalChargesLayout=(ViewGroup)findViewById(R.id.additional_charges_layout);

        discountsView=(TextView)findViewById(R.id.mDiscountsTextView);
        otherChargesView=(TextView)findViewById(R.id.mOtherChargesTextView);
        yourPaymentView=(TextView)findViewById(R.id.mYourPaymentTextView);
        extraServicesView=(TextView)findViewById(R.id.mExtraServicesTextView);


        emailIconView = (ImageView)findViewById(R.id.mIconButtonImageViewEmail);
        emailTitleView=  (TextView)findViewById(R.id.mTitleButtonEmail);
        downloadIconView= (ImageView)findViewById(R.id.mIconButtonImageViewDownload);
        downloadTitleView= (TextView)findViewById(R.id.mTitleButtonDownload);
        accountTitleView = findViewById(R.id.fr_state_account_title);
        noAccountTitleView = findViewById(R.id.fr_state_account_no_account_title_textview);
        accountView = findViewById(R.id.payments__account);
        periodTitleView = findViewById(R.id.fr_state_account_period_title_textview);
        periodMonthView = findViewById(R.id.fr_state_account_period_month_textview);
        monthChargesTitleView = findViewById(R.id.fr_state_account_month_charges_title_textview);
        otherPaymentMethodsView = findViewById(R.id.payments__other_payment_methods);
        downloadButton = findViewById(R.id.fr_state_account_download_button);
        doPayButton = findViewById(R.id.fr_state_account_do_pay_button);
        balanceBeforeView=(TextView)findViewById(R.id.mBalanceBeforeTextView);
        moneySignView=(TextView)findViewById(R.id.mMoneySignTextView);
        balanceTotalView=(TextView)findViewById(R.id.mBalanceTotalTextView);
        planContractedView=(TextView)findViewById(R.id.mPlanContractedTextView);
        planMoneySignView=(TextView)findViewById(R.id.mMoneySignPlanTextView);
        additionalChargesView=(TextView)findViewById(R.id.mAditionalChargesTextView);
        additionalMoneySignView=(TextView)findViewById(R.id.mMoneySignAditionalTextView);
        additionalBalanceTotalView=(TextView)findViewById(R.id.mBalanceTotalAditionalTextView);
        sectionOneView=(TextView)findViewById(R.id.mSectionOneTextView);
        sectionTwoView=(TextView)findViewById(R.id.mSectionTwoTextView);
        sectionThreeView=(TextView)findViewById(R.id.mSectionThreeTextView);
        paySonMoneySignView=(TextView)findViewById(R.id.mMoneySignPaySonTextView);
        paySonBalanceTotalView=(TextView)findViewById(R.id.mBalanceTotalPaySonTextView);
        partOneView=(TextView)findViewById(R.id.mPartOneTextView);
        partTwoView=(TextView)findViewById(R.id.mPartTwoTextView);
        partThreeView=(TextView)findViewById(R.id.mPartThreeTextView);
        priceListMoneySignView=(TextView)findViewById(R.id.mMoneySignPriceListTextView);
        priceListTotalView=(TextView)findViewById(R.id.mBalanceTotalPriceListTextView);
        rentPlanView=(TextView)findViewById(R.id.mRentPlanTextView);
        rentMoneySignView=(TextView)findViewById(R.id.mMoneyRentTextView);
        rentTotalView=(TextView)findViewById(R.id.mRentTotalTextView);
        rentMoneySignView=(TextView)findViewById(R.id.mMoneyRentTextView);
        rentTotalView=(TextView)findViewById(R.id.mRentTotalTextView);
        serviceExtrasView=(TextView)findViewById(R.id.mServiceExtrasTextView);
        extrasServiceSignView=(TextView)findViewById(R.id.mExtrasServiceSignTextView);
        extrasServiceTotalView=(TextView)findViewById(R.id.mExtrasServiceTotalTextView);
        discountPromotionView=(TextView)findViewById(R.id.mDiscountPromotionTextView);
        discountPromotionSignView=(TextView)findViewById(R.id.mDiscountPromotionSignTextView);
        discountPromotionTotalView=(TextView)findViewById(R.id.mDiscountPromotionTotalTextView);
        moviesView=(TextView)findViewById(R.id.mMoviesTextView);
        moviesSignView=(TextView)findViewById(R.id.mMoviesSignTextView);
        moviesTotalView=(TextView)findViewById(R.id.mMoviesTotalTextView);
        adjustRoundedView=(TextView)findViewById(R.id.mAdjustRoundedTextView);
        planBalanceTotalView=(TextView)findViewById(R.id.mBalanceTotalPlanTextView);
        adjustRoundedSignView=(TextView)findViewById(R.id.mAdjustRoundedSignTextView);
        adjustRoundedTotalView=(TextView)findViewById(R.id.mAdjustRoundedTotalTextView);
        
        statementContentLayout = (ViewGroup) findViewById(R.id.fr_state_account_statement_content);
        statementContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current period labels to the popup; the chosen index comes back
                // through onActivityResult under PopupSatementActivity.requestCode.
                PopupSatementActivity.launchForResult(StatementsActivity.this, periodLabels);
            }
        });
        sendMailLayout = (ViewGroup) findViewById(R.id.fr_state_account_send_mail);
        sendMailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // periodEnd is read as "MM/YY" text: the part before the slash goes out as the
                // month and the part after it gets "20" in front to form a four-digit year.
                // Without a slash, or with an empty list or a null periodEnd, nothing is started.
                if (statements != null && statements.size() > 0
                        && statements.get(statementIndex).periodEnd != null) {
                    String array[] = statements.get(statementIndex).periodEnd.split("/");
                    if (array.length > 1)
                        startActivity(SendMailActivity.createIntent(StatementsActivity.this, array[0], "20" + array[1], ""));
                }
            }
        });
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the selected statement's url as plain text through the system chooser;
                // any exception is swallowed, so a failure shows nothing to the user.
                if (statements != null && statements.size() > 0) {
                    try {

                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Estado de cuenta Totalplay.");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, statements.get(statementIndex).url);
                        startActivity(Intent.createChooser(shareIntent, "Compartir"));

                    } catch (Exception e) {
                    }
                }
            }
        });
        findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In pay mode a selected card is also needed; the AMEX flag is true for any of the
                // three AMEX card types, and the whole balance text is paid. In add mode the card
                // screen opens with request 0, no card and the balance from balanceData.
                if (cardMode == payCardMode && selectedCard != null) {
                    ConfirmPayActivity.startWithoutPlan(StatementsActivity.this, selectedCard.aliasprovider == CardType.AMEX || selectedCard.aliasprovider == CardType.AMEX2 || selectedCard.aliasprovider == CardType.AMEX3 , selectedCard, balanceAmount);
                } else if (cardMode == addCardMode) {
                    CardAddUpdateActivity.startCardActivityWithoutPlan(StatementsActivity.this, 0, null, balanceData.balance);
                }
            }
        });
        otherPaymentMethodsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the loaded balanceData and false to the payment-methods screen;
                // balanceData may have come from saved state if the billing response has not
                // arrived yet.
                PaymentMethodsActivity.startFromBilling(StatementsActivity.this, balanceData, false);
            }
        });

        editAmountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only pay mode with a selected card opens the different-amount screen; it gets
                // the whole balanceData instead of the balance string alone.
                if (cardMode == payCardMode && selectedCard != null) {
                    PayDifferentAmountActivity.start(StatementsActivity.this, selectedCard.aliasprovider == CardType.AMEX || selectedCard.aliasprovider == CardType.AMEX2 || selectedCard.aliasprovider == CardType.AMEX3 , selectedCard, balanceData);
                }
            }
        });
    }

    public TextView editAmountView;

    /**
     * Maps the month of a statement's period end to a "previous month - month" label. Both 1 and
     * 13 give "Diciembre - Enero". Any other value adds the " - " label.
     */
    public final void addPeriodLabel(int month) {
        // The month comes from the first part of a statement's periodEnd, parsed in
        // onStatementsLoaded; each call appends exactly one label, keeping periodLabels aligned
        // with statements.
        switch (month) {
            case 1:
                periodLabels.add("Diciembre - Enero");
                break;
            case 2:
                periodLabels.add("Enero - Febrero");
                break;
            case 3:
                periodLabels.add("Febrero - Marzo");
                break;
            case 4:
                periodLabels.add("Marzo - Abril");
                break;
            case 5:
                periodLabels.add("Abril - Mayo");
                break;
            case 6:
                periodLabels.add("Mayo - Junio");
                break;
            case 7:
                periodLabels.add("Junio - Julio");
                break;
            case 8:
                periodLabels.add("Julio - Agosto");
                break;
            case 9:
                periodLabels.add("Agosto - Septiembre");
                break;
            case 10:
                periodLabels.add("Septiembre - Octubre");
                break;
            case 11:
                periodLabels.add("Octubre - Noviembre");
                break;
            case 12:
                periodLabels.add("Noviembre - Diciembre");
                break;
            case 13:
                periodLabels.add("Diciembre - Enero");
                break;

            default:
                periodLabels.add(" - ");
                break;
        }

    }

    public RouteCheckPresenter billingPresenter;

    @Override
    public void onBillingLoaded(ResponseBilling billing) {

        // These assignments run in order. If any link in the response chain is null, the fields
        // set before it keep their new values, later ones keep their old values, and the rest of
        // the method is skipped.
        try {
            this.balanceData = billing.responseVO.balanceDataVo;
            this.balanceAmount = balanceData.balance;
            this.summary = balanceData.summary;
            showSummary();
        } catch (NullPointerException e) {
            return;
        }
        // Only reached when the whole response chain down to balanceDataVo was non-null, so these
        // reads cannot fail on that chain.
        balanceAmountView.setText("$ " + balanceAmount);
        balanceSubtitleView.setText(billing.responseVO.balanceDataVo.text1);
        // Cleared first so that, if parsing below fails, the date line stays empty and does not
        // keep older text.
        balanceDateView.setText("");
        try {
            float balance = Float.parseFloat(balanceAmount);
            // Called before the branch so that cardMode, selectedCard and the pay button label are
            // set whether or not there is a balance; its result is true when any saved card is
            // recurrent.
            boolean domiciled = loadCards(billing.responseVO.balanceDataVo.arrayCards);
            // A zero or negative balance counts as paid: the pay area is hidden and the thank-you
            // text shows. The domiciled message text is replaced only when no card is recurrent,
            // otherwise the layout's own text stays.
            if (balance <= 0) {
                payLayout.setVisibility(View.GONE);
                otherPaymentMethodsView.setVisibility(balance > 0 ? View.VISIBLE : View.GONE);
                balanceDateView.setText("Gracias por tu pago.");
                domiciledMsgLayout.setVisibility(View.VISIBLE);
                if (!domiciled) {
                    domiciledMsgView.setText("En Totalplay agradecemos tu preferencia. ¡Disfruta la mejor experiencia!");
                }
            } else {
                // With a recurrent card the payment is taken as automatic, so the message is shown
                // and the pay button hidden.
                if (domiciled) {
                    domiciledMsgLayout.setVisibility(View.VISIBLE);
                    payButton.setVisibility(View.GONE);
                }
                // The different-amount link shows only for non-domiciled accounts whose text2
                // starts with "Fecha l"; a null text2 throws here, is caught below, and leaves the
                // date line empty.
                if (!domiciled && billing.responseVO.balanceDataVo.text2.startsWith("Fecha l")) {
                    editAmountView.setVisibility(View.VISIBLE);
                } else {
                    editAmountView.setVisibility(View.GONE);
                }
                // The date line is text2 followed by payDate converted from "dd-MM-yyyy" to "dd de
                // MMMM"; a payDate in another form throws ParseException and the line stays empty.
                balanceDateView.setText(billing.responseVO.balanceDataVo.text2 + monthFormat.format(dateFormat.parse(billing.responseVO.balanceDataVo.payDate)));
            }
        } catch (ParseException | NullPointerException e) {
        }
    }

    /**
     * Draws the statement at statementIndex. An empty list or an index past the end switches to
     * the no-statements view instead, so an empty response ends up the same as a fetch error.
     */
    public final synchronized void showStatement() {
        if (statementIndex >= this.statements.size()) {
            onStatementsError();
            return;
        }
        StatementsItem statement = this.statements.get(statementIndex);
        balanceTotalView.setText(statement.prevBalance);
        planContractedView.setText("Tu plan contratado: "+bundle);
        planBalanceTotalView.setText(statement.bundleBalance);
        additionalBalanceTotalView.setText(statement.otherCharges);
        paySonBalanceTotalView.setText(statement.discountBalance);
        sectionThreeView.setText("Antes de: " + statement.payDiscountDate);
        priceListTotalView.setText(statement.totalBalance);
        partThreeView.setText("Antes de: " + statement.payDate);
        discountsView.setText(statement.discount);

        // periodLabels holds one label per statement, built in onStatementsLoaded, so the same
        // index is valid in both lists; with no labels the popup trigger is disabled.
        if (periodLabels != null && periodLabels.size() > 0) {
            periodMonthView.setText(periodLabels.get(statementIndex));
            statementContentLayout.setEnabled(true);
        } else {
            periodMonthView.setText(" - ");
            statementContentLayout.setEnabled(false);
        }
        // Runs after the statement fields so that, for the first statement, the summary's previous
        // balance replaces statement.prevBalance once the billing data has arrived.
        showSummary();
        // Whatever the index, the five breakdown layouts end up hidden here.
        if (statementIndex == 0) {
            yourPaymentLayout.setVisibility(View.GONE);
            discountsLayout.setVisibility(View.GONE);
            otherChargesLayout.setVisibility(View.GONE);
            extraServicesLayout.setVisibility(View.GONE);
            additionalChargesLayout.setVisibility(View.GONE);

        } else {
            yourPaymentLayout.setVisibility(View.GONE);
            discountsLayout.setVisibility(View.GONE);
            otherChargesLayout.setVisibility(View.GONE);
            extraServicesLayout.setVisibility(View.GONE);
            additionalChargesLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Called from both onBillingLoaded and showStatement because the two responses can arrive in
     * either order; summary stays null until billing loads, so until then the statement's own
     * values remain.
     */
    public final void showSummary(){
        if (this.summary != null){
            if(statementIndex==0) {
                balanceTotalView.setText(this.summary.prevbalance);
            }
            yourPaymentView.setText(this.summary.payment);
            extraServicesView.setText(this.summary.othercharges);
            otherChargesView.setText(this.summary.otherchargesinvoce);
        }
    }

    /**
     * Builds the label as "Pagar con " plus the formatted lowercase bank name, then " *" and the
     * card number from its third character, so "XX1234" adds " *1234". The card number must
     * therefore have at least two characters.
     */
    public final void showSelectedCard(Card card) {
        String label = "Pagar con ";
        if (card.getBank() != null) {
            label += BankNames.format(card.getBank().toLowerCase());
        }
        if (card.getCardnumber() != null) {
            label += " *" + card.getCardnumber().substring(2);
        }
        payButton.setText(label);
        // The pay and edit-amount handlers use this stored card, not the entry in cards.
        selectedCard = card.clone();
    }

    /**
     * A null list counts as empty and switches to add-card mode with the add-card label. With
     * cards present it returns true at the first recurrent one, before showSelectedCard, so
     * selectedCard and the button text keep their earlier values; otherwise the first card is
     * selected and false is returned.
     */
    public final boolean loadCards(List<Card> arrayCards) {
        cards = arrayCards == null ? new ArrayList<>() : arrayCards;
        // Re-enabled on every load, so a button disabled elsewhere becomes usable again once cards
        // arrive.
        payButton.setEnabled(true);
        if (cards.size() > 0) {
            cardMode = payCardMode;

            for (Card card : cards) {
                if (card.isrecurrent) {
                    return true;
                }
            }
            showSelectedCard(cards.get(0));
        } else {
            cardMode = addCardMode;
            payButton.setText(R.string.act_manage_cards_add);
        }
        return false;
    }


    @Override
    public void errorRouted() {
        // Both the accept button and cancelling the dialog go back; the dialog is skipped when the
        // activity is already finishing, since showing it then would target a closing window.
        AlertDialog2.Builder builder = new AlertDialog2.Builder(new ContextThemeWrapper(StatementsActivity.this, R.style.alerta_tema));
        builder.setMessage(R.string.sorry);
        builder.setTitle3(R.string.balance_error);
        builder.setNegativeButton(R.string.aceptar, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onBackPressed();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onBackPressed();
            }
        });
        if (!isFinishing()) builder.create().show();
    }

    @Override
    public void onStatementsError() {
        // Also called by showStatement when statementIndex has no matching statement.
        statementsInfoView.setVisibility(View.GONE);
        noStatementsView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A popup result without data falls back to the first statement.
        if (requestCode == PopupSatementActivity.requestCode && resultCode == RESULT_OK) {
            statementIndex = data != null ? data.getIntExtra("extraStatementSelect", 0) : 0;
            showStatement();
        } else if (requestCode == 1235 && resultCode == RESULT_OK) {
            setResult(resultCode);
        } else if (requestCode ==  1234 && resultCode == RESULT_OK) {
            setResult(resultCode);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the selected card and balance saved by onSaveInstanceState under the same keys,
        // so the pay handlers work before fresh data arrives.
        if (savedInstanceState != null) {
            this.selectedCard = savedInstanceState.getParcelable("cardSelected");
            this.balanceData = savedInstanceState.getParcelable("mBalanceDataVo");
        }
        setContentView(R.layout.core4__activity_statements);
        bindViews();

        // A missing profile or account throws here; the session is closed and onCreate returns
        // before either presenter is created or the statements fetch starts.
        try {
            accountView.setText(SessionManager.getInstance().getProfileVO().getAccount());
        } catch (NullPointerException e) {
            AuthManager.getInstance().closeSession(this);
            return;
        }

        billingPresenter = new RouteCheckPresenter(this, this);
        billingPresenter.attach();
        View author = findViewById(R.id.action_bar_login);
        author.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileActivity.startActivity(StatementsActivity.this);
            }
        });
        // The profile button is hidden when the AuthManager reports a routed session.
        if (AuthManager.getInstance().isRouted()) {
            author.setVisibility(View.GONE);
        }

        accountPresenter = new StatementsPresenter(this, this);
        accountPresenter.attach();
        // The result comes back through onStatementsLoaded or onStatementsError.
        accountPresenter.fetchStatements();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are Parcelable so they survive recreation; statements and period labels are
        // not saved and are fetched again by onCreate.
        outState.putParcelable("cardSelected", selectedCard);
        outState.putParcelable("mBalanceDataVo", balanceData);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible; onStop detaches the same presenter.
        billingPresenter.fetchRouted();
    }

    @Override
    public void onStop() {
        super.onStop();
        billingPresenter.detach();
    }

    @Override
    public void onStatementsLoaded(ResponseBilling response) {

        // Replaces the plan name, the statement list and the labels together; statementIndex is
        // not reset, and showStatement shows the error view when the index no longer fits the new
        // list.
        bundle = response.responseVO.statementVO.bundle;

        statements = new ArrayList<>(response.responseVO.statementVO.statements);
        // A fresh list, so labels from an earlier load cannot shift the index pairing.
        periodLabels = new ArrayList<>();
        int mostRecent = 0;
        for (StatementsItem statementItem : statements) {
            // Statements with a null periodEnd add the " - " label. Labels are appended in
            // statement order so that an index can be shared between the two lists.
            if (statementItem.periodEnd != null) {
                // The part before "/" must be a whole number; other text throws
                // NumberFormatException from parseInt.
                String array[] = statementItem.periodEnd.split("/");
                addPeriodLabel(Integer.parseInt(array[0]));
                if (Integer.parseInt(array[0]) > mostRecent) {
                    mostRecent = Integer.parseInt(array[0]);
                }
            } else {
                periodLabels.add(" - ");
            }
        }
        // Draws the statement at the current index once both lists are rebuilt.
        showStatement();
    }

}
