/*
 * Drives the prepaid payment screen, from account data to the choice of how to pay.
 * onPrepaidLoaded, the PrepaidCallback entry point, stores the account's balance, TV add-on count
 * and saved cards, then posts a request for the plans that can be bought. The returned plans fill
 * a single-select carousel with the middle item preselected, and each selection reruns
 * updateSummary. updateSummary computes the amount due and sets buttonState, one of three
 * pay-button modes that the pay button's click handler reads to open card confirmation, open the
 * add-card screen, or pay straight through the payment presenter. Payment outcomes come back
 * through showError(String) and showTicket, and any child result of RESULT_OK also finishes this
 * screen.
 */
package mx.com.lanlevo.core4.prepaid;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;
import com.android.volley.NoConnectionError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import app.dialog.LoadingDialog;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.util.StringResources;

import mx.com.lanlevo.core4.auth.ProfileActivity;
import mx.com.lanlevo.core4.prepaid.model.PrepaidPlan;
import mx.com.lanlevo.core4.prepaid.model.PrepaidRequest;
import mx.com.lanlevo.core4.prepaid.model.PrepaidResponse;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;
import mx.com.lanlevo.widget.AlertDialog2;

import section.SingleSelectSection;

import selsarex.sistemastpe.com.paymentandservices.model.statements.Card;
import selsarex.sistemastpe.com.paymentandservices.model.statements.CardType;
import selsarex.sistemastpe.com.paymentandservices.view.activities.BaseResultActivity;
import selsarex.sistemastpe.com.paymentandservices.view.activities.CardAddUpdateActivity;
import selsarex.sistemastpe.com.paymentandservices.view.activities.ConfirmPayActivity;

import prepaid.PrepaidPlanAdapter;

import app.prepaid.PrepaidBalancePresenter;
import app.prepaid.PrepaidCallback;
import app.prepaid.PrepaidPaymentPresenter;

import app.config.RetryPolicies;

import bank.BankNames;

@SuppressWarnings("Convert2Lambda")
public class MakePaymentActivity extends AppCompatActivity implements PrepaidCallback, PrepaidPaymentPresenter.PayView {

    // Pay button modes: add a new card, pay without a charge, pay with the selected card
    public static int addCardState = 16, payNowState = 17, payWithCardState = 18;

    /**
     * Mexican Spanish currency formatter, shared by the price, balance and amount-due labels.
     */
    public final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(new Locale("es", "MX"));
    public final Gson gson = new Gson();

    public RequestQueue requestQueue;
    public TextView daysText, priceText, balanceText, dueText, otherCardsText;
    public Button payButton;
    public RecyclerView packagesList;

    /**
     * Read from planAdapter on every summary update, then used for the result screens and the pay
     * actions.
     */
    public PrepaidPlan selectedPlan;
    /**
     * Last loaded account response; updateSummary overwrites its toPay field with the computed
     * amount due.
     */
    public PrepaidResponse response;
    public SingleSelectSection<PrepaidPlan> planAdapter;
    public long balance;
    public Integer tvAddsCount;
    /**
     * Starts empty; setCards can swap in another list, and onPrepaidLoaded then clears and refills
     * whichever list is current.
     */
    public List<Card> cards;
    public Card selectedCard;
    public PrepaidBalancePresenter cardPresenter;
    public PrepaidPaymentPresenter paymentPresenter;
    /**
     * Starts at addCardState in the constructor and is reassigned only by setCards and
     * updateSummary.
     */
    public int buttonState;

    public MakePaymentActivity() {
        buttonState = addCardState;
        cards = new ArrayList<>();
    }

    /**
     * Launched for a result with request code 1235, so the caller receives whatever
     * onActivityResult forwards here.
     */
    public static void startActivity(Activity context) {
        context.startActivityForResult(new Intent(context, MakePaymentActivity.class), 1235);
    }

    @Override
    public void showError(String mes) {
        // The failure screen shows the selected plan's price, not the computed amount due.
        BaseResultActivity.launch(this, BaseResultActivity.caseFailure, String.valueOf(selectedPlan.price), mes);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    @Override
    public void showTicket(String mes) {
        // The success screen shows the amount updateSummary last stored in response.toPay.
        BaseResultActivity.launch(this, BaseResultActivity.caseSuccess, String.valueOf(response.toPay), mes);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    public final void bindViews() {
        daysText = findViewById(R.id.resume_days);
        priceText = findViewById(R.id.resume_price);
        balanceText = findViewById(R.id.resume_balance);
        dueText = findViewById(R.id.resume_due_payment);
        payButton = findViewById(R.id.prepaid__do_pay_btn);
        otherCardsText = findViewById(R.id.prepaid__other_cards);
    }

    /**
     * For a NoConnectionError the title is the network_error text. Otherwise the title comes from
     * VolleyUtils, and a null or empty message falls back to that same network_error text.
     * Accepting the dialog finishes the activity.
     */
    public final void showError(VolleyError error) {
        error.printStackTrace();
        AlertDialog2.Builder dialog = new AlertDialog2.Builder(new ContextThemeWrapper(this, R.style.alerta_tema));
        dialog.setMessage(R.string.error);
        if (error instanceof NoConnectionError) {
            dialog.setTitleRes(R.string.network_error);
        } else {
            String title = VolleyUtils.getErrorMessage(error);
            dialog.setTitleText(title == null || title.length() <= 0 ? getString(R.string.network_error) : title);
        }
        dialog.setNegativeButton(R.string.aceptar, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MakePaymentActivity.this.finish();
            }
        });
        // The dialog is not shown once the activity is already finishing.
        if (!isFinishing()) {
            dialog.create().show();
        }
    }

    /**
     * Builds a label like "Pagar con <bank> *<digits>". The bank is lowercased before the
     * display-name lookup, and the card number is shown from its third character on, so "1234"
     * becomes " *34". Either part is skipped when it is null.
     */
    public final void showSelectedCard(Card se) {
        String textButton = "Pagar con ";
        if (se.getBank() != null)
            textButton += BankNames.getDisplayName(se.getBank().toLowerCase());
        if (se.getCardnumber() != null) {
            textButton += " *" + se.getCardnumber().substring(2);
        }
        payButton.setText(textButton);
        selectedCard = se.clone();
    }

    @Override
    public void errorRouted() {
        // Routing failures reuse the Volley error dialog by passing a generic ServerError.
        showError(new ServerError());
        LoadingDialog.hide();
    }

    /**
     * A null list counts as empty. A non-empty list preselects its first card and switches to the
     * pay-with-card mode. An empty one switches to add-card mode with a plain "Pagar" label. The
     * button is enabled in both cases.
     */
    public final void setCards(List<Card> list) {
        cards = list == null ? new ArrayList<Card>() : list;
        payButton.setEnabled(true);
        if (cards.size() > 0) {
            otherCardsText.setVisibility(View.VISIBLE);
            buttonState = payWithCardState;
            showSelectedCard(cards.get(0));
        } else {
            otherCardsText.setVisibility(View.INVISIBLE);
            buttonState = addCardState;
            payButton.setText("Pagar");
        }
    }

    /**
     * Computes toPay as balance plus plan price. For example, a balance of 100 with a price of 200
     * gives 300, which is shown as the amount due and uses the card modes. A balance of -400 with
     * a price of 300 gives -100, so the amount due shows 0 and the button switches to payNowState.
     * The plan also gets the account's TV add-on count before it can be paid.
     */
    public final synchronized void updateSummary() {
        try {
            selectedPlan = planAdapter.getSelected();
            selectedPlan.tvAdds = tvAddsCount;
            daysText.setText(selectedPlan.days + " días");
            priceText.setText(currencyFormat.format(selectedPlan.price));
            balanceText.setText(currencyFormat.format(balance));
            response.toPay = balance + selectedPlan.price;
            if (response.toPay > 0) {
                dueText.setText(currencyFormat.format(Math.abs(response.toPay)));
                // Re-derives the button mode from the current cards, which also undoes an earlier
                // payNowState.
                setCards(cards);
                otherCardsText.setVisibility(View.VISIBLE);
            } else {
                dueText.setText(currencyFormat.format(0));
                buttonState = payNowState;
                payButton.setText(getString(R.string.prepaid__pay_now));
                otherCardsText.setVisibility(View.INVISIBLE);
            }
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPrepaidLoaded(PrepaidResponse plan) {
        response = plan;
        // The balance is kept as a long, and every later sum and label uses this value.
        balance = (long) plan.balance;
        tvAddsCount = plan.bundleDetail.tvAdds;

        // The card list is refilled in place, and a null arrayCards leaves it empty.
        cards.clear();
        if (plan.arrayCards != null) {
            cards.addAll(plan.arrayCards);
        }

        LoadingDialog.show(this, R.string.dialog_loading_service);
        String url = StringResources.getString(R.string.prepaid__plans_url);
        PrepaidRequest prepaidRequest = new PrepaidRequest();
        // The request body is the JSON of a PrepaidRequest that carries only the account's TV
        // add-on count.
        prepaidRequest.tvAdds = tvAddsCount;

        GsonRequest<PrepaidPlan[]> request = new GsonRequest<>(url, gson.toJson(prepaidRequest),
                PrepaidPlan[].class, null, new Response.Listener<PrepaidPlan[]>() {
            @Override
            public void onResponse(PrepaidPlan[] response2) {
                // Attaches the adapter first, then scrolls to and selects the middle plan. For 5
                // plans that is index 2, for 4 plans index 2, and for 1 plan index 0.
                planAdapter.setItems(Arrays.asList(response2));
                packagesList.setAdapter(planAdapter);
                packagesList.scrollToPosition(response2.length / 2);
                planAdapter.setSelected(response2.length / 2);
                LoadingDialog.hide();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showError(error);
                LoadingDialog.hide();
            }
        });
        // Added to this activity's own queue from onCreate, without a tag.
        request.setRetryPolicy(RetryPolicies.DEFAULT_POLICY);
        requestQueue.add(request);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every child result, code and data, is passed on to this activity's caller. Only
        // RESULT_OK also closes this screen.
        setResult(resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.trans_left_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.trans_left_in, R.anim.fade_out);
        // Each activity instance creates its own request queue.
        requestQueue = VolleyUtils.createRequestQueue(this);
        setContentView(R.layout.prepaid__activity_make_payment);
        bindViews();

        ((TextView) findViewById(R.id.txt_title_header)).setText(getResources().getText(R.string.make_a_payment__title));
        findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileActivity.startActivity(MakePaymentActivity.this);
            }
        });

        packagesList = findViewById(R.id.home__packages_list);
        // The fixed-size and slide-on-fling options apply only when the layout supplies a
        // DiscreteScrollView.
        if (packagesList instanceof DiscreteScrollView) {
            packagesList.setHasFixedSize(true);
            ((DiscreteScrollView) packagesList).setSlideOnFling(true);
        }

        // SingleSelectSection wraps PrepaidPlanAdapter and reports selections. Each selection
        // reruns updateSummary.
        planAdapter = new SingleSelectSection<>();
        PrepaidPlanAdapter adapter = new PrepaidPlanAdapter();
        planAdapter.setAdapter(adapter);
        planAdapter.setListener(new SingleSelectSection.SelectionListener() {
            @Override
            public void onSelected(SingleSelectSection<?> section, int position) {
                updateSummary();
            }
        });

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Card mode needs a selected card. It passes a flag that is true for the three
                // AMEX card types, along with the amount due as a string. Add-card mode needs the
                // response to be loaded. Pay-now mode charges through the payment presenter with
                // the selected plan.
                if (buttonState == payWithCardState && selectedCard != null) {
                    ConfirmPayActivity.start(MakePaymentActivity.this,
                            selectedCard.aliasprovider == CardType.AMEX
                                    || selectedCard.aliasprovider == CardType.AMEX2
                                    || selectedCard.aliasprovider == CardType.AMEX3,
                            selectedCard, selectedPlan, String.valueOf(response.toPay));
                } else if (buttonState == addCardState && response != null) {
                    CardAddUpdateActivity.startCardActivity(MakePaymentActivity.this, 0,
                            null, selectedPlan, String.valueOf(response.toPay));
                } else if (buttonState == payNowState) {
                    paymentPresenter.payPlan(selectedPlan);
                }
            }
        });
        // The button is enabled before any account data arrives, so a click then only acts in a
        // mode whose condition is met.
        payButton.setEnabled(true);

        otherCardsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The payment-methods screen opens only after the account response has loaded,
                // using request code 3.
                if (response != null)
                    PrepaidPaymentMethodsActivity.start(MakePaymentActivity.this, response, selectedPlan, 3);
            }
        });

        // Only cardPresenter receives the create, start and stop lifecycle calls. paymentPresenter
        // is used only by the pay-now branch.
        cardPresenter = new PrepaidBalancePresenter(this, this);
        cardPresenter.onCreate();
        paymentPresenter = new PrepaidPaymentPresenter(this, this);
    }

    @Override
    public void onStart() {
        super.onStart();
        cardPresenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        cardPresenter.onStop();
    }
}
