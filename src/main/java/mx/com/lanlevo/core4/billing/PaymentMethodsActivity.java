/*
 * Shows the payment options for an account balance and starts each one: bank references, cash
 * stores, SPEI, saved cards, a banking app deep link and PayPal. The balance arrives as an intent
 * extra and is refreshed through RouteCheckPresenter, whose onBillingLoaded callback rebuilds the
 * PayPal section and the card list. The PayPal path runs from updatePaypalButton through
 * createPaypalOrder and onPaypalApproved to CaptureCompleteListener, which calls
 * sendCaptureToServer. The server response then leads to onPaymentSuccess or onPaymentError. The
 * shared paymentInProgress flag is set when an order is created and stops onStart from refetching
 * the balance while the PayPal flow has the screen.
 */
package mx.com.lanlevo.core4.billing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;
import com.android.volley.VolleyError;
import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.OrderIntent;
import com.paypal.checkout.createorder.UserAction;
import app.payments.checkout.state.ErrorInfo;
import app.payments.checkout.experience.Amount;
import com.paypal.checkout.order.AppContext;
import com.paypal.checkout.order.CaptureOrderResult;
import com.paypal.checkout.order.Order;
import app.payments.checkout.experience.PurchaseUnit;
import com.paypal.checkout.paymentbutton.PaymentButton;

import app.billing.RouteCheckPresenter;

import app.util.AnalyticsTracker;
import app.util.AppLog;
import app.util.AppUtils;
import app.util.StringResources;

import app.session.CookieStore;

import app.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import mx.com.lanlevo.billing.model.PaymentsImage;
import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.ProfileActivity;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.volley.StringRequest;
import mx.com.lanlevo.volley.VolleyUtils;
import mx.com.lanlevo.widget.TotalBaseDrawee;

import org.json.JSONObject;

import selsarex.sistemastpe.com.paymentandservices.model.statements.BalanceDataVo;
import selsarex.sistemastpe.com.paymentandservices.model.statements.Card;
import selsarex.sistemastpe.com.paymentandservices.model.statements.CardType;
import selsarex.sistemastpe.com.paymentandservices.model.statements.ResponseBilling;
import selsarex.sistemastpe.com.paymentandservices.view.activities.BaseResultActivity;
import selsarex.sistemastpe.com.paymentandservices.view.activities.CardAddUpdateActivity;
import selsarex.sistemastpe.com.paymentandservices.view.activities.ConfirmPayActivity;

import mx.garrobex.mobile.onboarding.activation.SessionManager;

/**
 * Permite mostrar a todos los métodos de pago
 */
public class PaymentMethodsActivity extends AppCompatActivity implements RouteCheckPresenter.RouteView, AppUtils.ButtonListener {


    /**
     * Created in onCreate before the first onStart, which needs it to fetch; onStop cancels its
     * pending requests.
     */
    public RouteCheckPresenter billingPresenter;
    /**
     * Starts as the intent extra and is replaced by each billing response that carries balance
     * data. It may be null; the bank, cash, SPEI and app handlers check for that before using it.
     */
    public BalanceDataVo balanceData;
    public View headerView;
    public ImageView exitButton;
    public View addCardView, payAppView, payCashView, payBankView, paySpeiView;
    public TotalBaseDrawee payAppIcon;
    public RecyclerView cardRecycler;
    public TextView promotionText;
    public PaymentButton paypalButton;
    public View paypalIcon;
    /**
     * Read from "extra_toolbar". When true the header is hidden, and tapping a card opens it for
     * editing instead of paying.
     */
    public boolean toolbarVisible;
    /**
     * True from order creation until the buyer cancels, PayPal reports an error or the capture
     * request is queued; while it is true, onStart skips the balance refresh.
     */
    public boolean paymentInProgress;
    /**
     * Read from "extra_baz" and consumed once by populateBalance to show the extra-megas alert.
     */
    public boolean bazEnabled;

    /**
     * Billing entry point that never asks for the extra-megas alert.
     */
    public static void startFromBilling(Activity host, BalanceDataVo balanceData, boolean showToolbar) {
        start(host, false, balanceData, showToolbar);
    }

    /**
     * The request code follows the toolbar flag: 1234 with the toolbar, 1235 without. The same two
     * codes are the ones onActivityResult reacts to.
     */
    public static void start(Activity host, boolean baz, BalanceDataVo balanceData, boolean showToolbar) {
        Intent intent = new Intent(host, PaymentMethodsActivity.class);
        intent.putExtra("extraBalanceData", balanceData);
        intent.putExtra("extra_toolbar", showToolbar);
        intent.putExtra("extra_baz", baz);
        host.startActivityForResult(intent, showToolbar ? 1234 : 1235);
    }

    @Override
    public void onBillingLoaded(ResponseBilling prepaidBillingVO) {
        // If any link in the response chain is null, the exception is swallowed and the previous
        // balanceData stays; the PayPal section and list are then rebuilt from it.
        try {
            balanceData = prepaidBillingVO.responseVO.balanceDataVo;
        } catch (NullPointerException ex) {
            // The response may come without balance data
        }
        updatePaypalButton();
        populateBalance();
    }

    @Override
    public void errorRouted() {
        // Passing this as the button listener means pressing OK calls clickBtnOk, which leaves the
        // screen; the other alerts in this class use the same pattern.
        AppUtils.showAlert(this, "Lo sentimos ",
                getString(R.string.balance_error), "error", this);
    }

    /**
     * Must run after setContentView and after toolbarVisible is read, because the header
     * visibility is set from that flag.
     */
    public final void bindViews() {
        exitButton = findViewById(R.id.act_pay_methods_exit);
        paypalButton = findViewById(R.id.act_pay_methods_paypal);
        paypalIcon = findViewById(R.id.ic_paypal);
        cardRecycler = findViewById(R.id.act_pay_methods_card_recycler);
        addCardView = findViewById(R.id.act_pay_methods_add_card_content);
        payAppView = findViewById(R.id.act_pay_methods_pay_app_content);
        payAppIcon = findViewById(R.id.act_pay_methods_pay_app_icon);
        payCashView = findViewById(R.id.act_pay_methods_pay_cash_content);
        payBankView = findViewById(R.id.act_pay_methods_pay_bank_content);
        paySpeiView = findViewById(R.id.act_pay_methods_pay_spei_content);
        promotionText = findViewById(R.id.act_pay_methods_promotion);
        headerView = findViewById(R.id.act_pay_methods_header2);
        headerView.setVisibility(toolbarVisible ? View.GONE : View.VISIBLE);
    }


    /**
     * Picks the analytics event name from the profile auth type and prepaid status and sends the
     * section as its only parameter. For example, ACCOUNT with prepaid logs "prepago_triple_play",
     * and MOROSO logs one event either way. Auth types other than these three log nothing.
     */
    public void logEvent(String section) {
        if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
            if (AuthManager.getInstance().isPrepaid()) {
                Bundle params = new Bundle();
                params.putString("section", section);
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("prepago_doble_play", params);
            } else {

                Bundle params = new Bundle();
                params.putString("section", section);
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("doble_play", params);
            }
        } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
            if (AuthManager.getInstance().isPrepaid()) {
                Bundle params = new Bundle();
                params.putString("section", section);
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("prepago_triple_play", params);
            } else {
                Bundle params = new Bundle();
                params.putString("section", section);
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("triple_play", params);
            }
        } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.MOROSO) {
            Bundle params = new Bundle();
            params.putString("section", section);
            AnalyticsTracker.getInstance(getApplicationContext()).logEvent("enrrutado_por_pago_normal", params);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A child that returns OK for request 1235 passes its result and data up to this screen's
        // caller, and this screen closes; for 1234 only the result code is passed. Other codes or
        // non-OK results leave the screen open.
        if (requestCode == 1235 && resultCode == RESULT_OK) {
            setResult(resultCode, data);
            finish();
        } else if (requestCode == 1234 && resultCode == RESULT_OK) {
            setResult(resultCode);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The transition is set after the default back handling so it applies to this screen's
        // closing.
        overridePendingTransition(R.anim.fade_in, R.anim.trans_left_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core4__activity_payment_methods);
        overridePendingTransition(R.anim.trans_left_in, R.anim.fade_out);

        // Extras are read before bindViews because the header visibility depends on
        // toolbarVisible.
        balanceData = getIntent().getParcelableExtra("extraBalanceData");
        toolbarVisible = getIntent().getBooleanExtra("extra_toolbar", false);
        bazEnabled = getIntent().getBooleanExtra("extra_baz", false);
        bindViews();

        // Both emoji are built from code points because they lie outside the 16-bit char range and
        // need surrogate pairs.
        promotionText.setText(new String(Character.toChars(0x1F911)) + " Paga y obtén 5 Megas " + new String(Character.toChars(0x1F381)));

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        payBankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The references screen opens only when the balance carries a reference list;
                // otherwise the tap is ignored.
                if (balanceData != null && balanceData.arrayReferences != null) {
                    BankReferencesActivity.start(PaymentMethodsActivity.this, balanceData);
                }
            }
        });
        payCashView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (balanceData != null) {
                    CommercesActivity.start(PaymentMethodsActivity.this, balanceData);
                }
            }
        });
        paySpeiView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (balanceData != null) {
                    SPEIActivity.open(PaymentMethodsActivity.this, balanceData);
                }
            }
        });
        addCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 0 with no card opens the add-card form for the current balance.
                CardAddUpdateActivity.startCardActivityWithoutPlan(PaymentMethodsActivity.this, 0, null, balanceData.balance);
            }
        });
        payAppView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (balanceData != null && balanceData.arrayApps != null && !balanceData.arrayApps.isEmpty()) {
                    // Only the first app entry's deep link is used. An empty list does nothing.
                    openBazApp(balanceData.arrayApps.get(0).deepLink);
                }
            }
        });
        findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileActivity.startActivity(PaymentMethodsActivity.this);
            }
        });
        // The first fill uses the intent extra so the screen has content before the presenter
        // answers; onBillingLoaded fills it again with fresh data.
        populateBalance();
        billingPresenter = new RouteCheckPresenter(this, this);
        billingPresenter.onStart();
        updatePaypalButton();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Skip the refresh while a PayPal payment is being processed
        if (!paymentInProgress)
            billingPresenter.fetchRouted();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels pending presenter requests while the screen is out of view; the next onStart
        // starts a new fetch.
        billingPresenter.cancelRequests();
    }

    public final void populateBalance() {
        // With no balance, the card list keeps its previous adapter, or has none on the first run.
        if (balanceData == null) return;
        try {
            // Uses the first image with a non-null url3X3 from the first app entry. Any exception
            // here, such as an empty app list, is printed and also skips the extra-megas alert,
            // but the card list below is still built.
            for (PaymentsImage imageData : balanceData.arrayApps.get(0).mims) {
                if (imageData.url3X3 != null) {
                    payAppIcon.setImageURI(imageData.url3X3);
                    break;
                }
            }
            if (bazEnabled) {
                // Cleared before showing so that later fills from onBillingLoaded do not show the
                // alert again.
                bazEnabled = false;
                showAddDeviceAlert();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        CardListAdapter cardAdapter = new CardListAdapter(this, balanceData.balance, balanceData.arrayCards);
        // Vertical scrolling is turned off on the card list's own layout manager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        cardRecycler.setLayoutManager(layoutManager);
        cardRecycler.setAdapter(cardAdapter);
    }




    @Override
    public void clickBtnOk() {
        onBackPressed();
    }

    /**
     * Lists saved cards with a bank name, brand image and masked number; a tap either edits the
     * card or pays with it, depending on toolbarVisible.
     */
    public class CardListAdapter extends RecyclerView.Adapter<CardViewHolder> {
        public List<Card> cards;
        public Activity activity;
        public final String balance;



        public CardListAdapter(Activity activity, String balance, List<Card> cards) {
            // A null list becomes empty, so getItemCount returns 0.
            if (cards == null)
                cards = new ArrayList<>();

            this.cards = cards;
            this.activity = activity;
            this.balance = balance;
        }

        @Override
        public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootView = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.payments__item_pay_card_list_dark, parent, false);
            return new CardViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(CardViewHolder holder, final int position) {

            String cardInfo = "";

            // Visibility is set in both branches because holders are reused between cards.
            if (cards.get(position).isrecurrent) {
                holder.domiciliatedIcon.setVisibility(View.VISIBLE);
            } else {
                holder.domiciliatedIcon.setVisibility(View.GONE);
            }

            holder.editButton.setVisibility(toolbarVisible ? View.VISIBLE : View.GONE);

            if (cards.get(position).getBank() != null) {
                cardInfo += cards.get(position).getBank();
            }

            // Cleared first so a reused holder does not keep the previous card's brand image;
            // cards of other brands show no image and only the bank name.
            holder.cardImage.setImageDrawable(null);
            if (cards.get(position).aliasprovider != null) {
                if (cards.get(position).aliasprovider == CardType.VISA) {
                    holder.cardImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_type_visa));
                    // substring(1) drops the first character of the stored number, so "51234" from
                    // a bank "B" gives "B **** 1234".
                    cardInfo += " **** " + cards.get(position).getCardnumber().substring(1);
                } else if (cards.get(position).aliasprovider == CardType.AMEX ||
                        cards.get(position).aliasprovider == CardType.AMEX2 ||
                        cards.get(position).aliasprovider == CardType.AMEX3) {
                    holder.cardImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_type_amex));
                    // Amex types use a longer mask and drop two leading characters, so "371234"
                    // becomes " ****** **1234" after the bank name.
                    cardInfo += " ****** **" + cards.get(position).getCardnumber().substring(2);
                } else if (cards.get(position).aliasprovider == CardType.MASTERCARD) {
                    holder.cardImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_type_mastercard));
                    cardInfo += " **** " + cards.get(position).getCardnumber().substring(1);
                }
            }

            AppLog.logWarning("Card", "Id: " + cards.get(position).getId() + " " + cardInfo);
            holder.bankAndNumberText.setText(cardInfo);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes a clone rather than the list entry itself to the next screen.
                    Card card = cards.get(position).clone();
                    // In toolbar mode the card opens in edit mode 1; otherwise it goes to payment
                    // confirmation, flagged as Amex for any of the three Amex types.
                    if (toolbarVisible) {
                        CardAddUpdateActivity.startCardActivityWithoutPlan(AppUtils.getHostActivity(v), 1, card, balance);
                    } else {
                        boolean isAmex = card.aliasprovider == CardType.AMEX ||
                                card.aliasprovider == CardType.AMEX2 ||
                                card.aliasprovider == CardType.AMEX3;
                        ConfirmPayActivity.startWithoutPlan(activity, isAmex, card, balance);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return cards.size();
        }
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {


        public TextView nameText;
        public TextView bankAndNumberText;
        public ImageView cardImage;
        public View domiciliatedIcon;
        public View editButton;

        /**
         * Looks up each row view once, when the row is inflated, so binding only sets values.
         */
        public CardViewHolder(View itemView) {
            super(itemView);


            nameText = itemView.findViewById(R.id.item_card_list_name);
            bankAndNumberText = itemView.findViewById(R.id.item_card_list_bank_and_number);
            cardImage = itemView.findViewById(R.id.item_card_list_image_card);
            domiciliatedIcon = itemView.findViewById(R.id.item_pay_card_domicilied);
            editButton = itemView.findViewById(R.id.item_pay_card_edit);

        }

    }

    /**
     * Reached from the server response. It closes the spinner opened on approval, shows the
     * success screen with the order id and, on a second line, the capture id, then closes this
     * screen.
     */
    private void onPaymentSuccess(CaptureOrderResult.Success result, String authorizationId, String jsonResponse) {
        logEvent("PayPal_PagoExitoso");
        LoadingDialog.dismiss();
        BaseResultActivity.launch(this, BaseResultActivity.caseSuccess,
                balanceData.balance, result.getOrderResponse().getId() + "\nNo. de autorización " + authorizationId);
        finish();
    }

    /**
     * Leaves the screen open with an error alert built from the request failure.
     */
    private void onPaymentError(VolleyError error) {
        logEvent("PayPal_PagoErrorTotalplay");
        LoadingDialog.dismiss();
        AppUtils.showAlert(this, "Lo sentimos ",
                VolleyUtils.getErrorMessage(error), "error", this);
    }

    // --- PayPal Logic

    public final void updatePaypalButton() {
        // Needs a balance string; without one, no handlers are set and the PayPal row keeps its
        // layout visibility.
        if (balanceData == null || balanceData.balance == null) return;
        View paypalRoot = findViewById(R.id.act_pay_methods_pay_paypal_content);
        paypalRoot.setVisibility(View.VISIBLE);
        // For a balance of "350.50", taps on the row go to the PayPal button. For "0" or "-10",
        // the button is hidden, the plain icon is shown and taps only show a no-balance alert.
        if (Double.parseDouble(balanceData.balance) > 0) {
            paypalRoot.setOnClickListener(this::onPaypalButtonClicked);
        } else {
            paypalButton.setVisibility(View.GONE);
            paypalIcon.setVisibility(View.VISIBLE);
            paypalRoot.setOnClickListener(this::onNoBalanceClicked);
        }
        // The callbacks are registered in both cases, so the button has its order, approval,
        // cancel and error handlers even when hidden.
        paypalButton.setup(
                this::createPaypalOrder,
                this::onPaypalApproved,
                this::onPaypalCancelled,
                this::onPaypalError
        );
    }

    private void onPaypalButtonClicked(View view) {
        logEvent("PayPal_Boton");
        // The whole row is clickable, and this forwards the tap to the PayPal button, which starts
        // checkout.
        paypalButton.performClick();
    }

    private void onNoBalanceClicked(View view) {
        logEvent("PayPal_Boton");
        AppUtils.showAlert(this, "Lo sentimos ", "No existe saldo pendiente.", "error", this);
    }

    /**
     * Called by the PayPal button to build a capture order for the full balance in MXN, tagged
     * with the account as its custom id.
     */
    private void createPaypalOrder(CreateOrderActions createOrderActions) {
        // Set before the PayPal screens take over, so onStart skips the refresh when they return
        // here.
        paymentInProgress = true;
        AppLog.logDebug("create", "Create order");
        final ArrayList<PurchaseUnit> purchaseUnits = new ArrayList<>();
        purchaseUnits.add(
                new PurchaseUnit.Builder()
                        .amount(
                                new Amount.Builder()
                                        .currencyCode(CurrencyCode.MXN)
                                        .value(balanceData.balance)
                                        .build()
                        )
                        .description("Pago Paypal - Único - MTP")
                        .customId(SessionManager.getInstance().getProfileVO().account)
                        .build()
        );
        Order order = new Order(
                OrderIntent.CAPTURE,
                new AppContext.Builder()
                        .userAction(UserAction.PAY_NOW)
                        .build(),
                purchaseUnits
        );

        createOrderActions.create(order, (CreateOrderActions.OnOrderCreated) null);
    }

    private void onPaypalApproved(Approval approval) {
        // The spinner stays up until CaptureCompleteListener, onPaymentSuccess or onPaymentError
        // closes it.
        LoadingDialog.show(this, R.string.dialog_loading_service);
        AppLog.logInfo("CaptureOrder", String.format("Approval: %s", approval.getData()));
        // The capture result goes to CaptureCompleteListener, which calls sendCaptureToServer on
        // success.
        approval.getOrderActions().capture(new CaptureCompleteListener(this));
    }

    private void onPaypalCancelled() {
        // Clearing the flag lets the next onStart refresh the balance again.
        paymentInProgress = false;
        AppLog.logVerbose("OnCancel", "Buyer cancelled the PayPal experience.");
    }

    private void onPaypalError(ErrorInfo errorInfo) {
        logEvent("PayPal_PagoErrorPayPal");
        paymentInProgress = false;
        AppLog.logVerbose("OnError", String.format("Error: %s", errorInfo));
    }

    public final void sendCaptureToServer(CaptureOrderResult.Success result) throws Exception {
        // The capture id is read from the first capture of the first purchase unit. A missing key
        // throws, and CaptureCompleteListener turns that into an alert.
        String authid = result.getOrderResponse().getJson()
                .getJSONArray("purchase_units").getJSONObject(0)
                .getJSONObject("payments")
                .getJSONArray("captures").getJSONObject(0)
                .getString("id");

        JSONObject body = new JSONObject();
        body.put("orderId", result.getOrderResponse().getId());
        body.put("authorizationId", authid);
        body.put("amount", balanceData.balance);
        // Routed sessions send the auth token; others send the session cookie.
        if (AuthManager.getInstance().isRouted()) {
            body.put("token", AuthManager.getInstance().getToken());
        } else {
            body.put("session", CookieStore.getSessionCookie());
        }

        StringRequest request = new StringRequest(
                StringResources.getString(R.string.paypal_proccess_payment_url),
                body.toString(),
                null,
                (json) -> onPaymentSuccess(result, authid, json),
                this::onPaymentError
        );
        // The request runs asynchronously, and its response lands in onPaymentSuccess or
        // onPaymentError.
        VolleyUtils.createRequestQueue(this).add(request);
        // Cleared once the request is queued, before the server answers.
        paymentInProgress = false;
    }


    // --- BAZ Logic

    public final void showAddDeviceAlert() {
        View view = LayoutInflater.from(this).inflate(R.layout.prepaid__alert_add_device, null);
        TextView text = view.findViewById(androidx.media.R.id.text);
        TextView buttonOk = view.findViewById(R.id.btnAceptar);
        buttonOk.setText("Vámos");
        view.findViewById(R.id.btnCancelar).setVisibility(View.GONE);
        text.setText("10 MEGAS EXTRA");
        // The cancel button is hidden, so the dialog has one button; touching outside it dismisses
        // it without finishing the screen.
        Dialog alert = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.alerta_tema))
                .setView(view).create();
        alert.setCanceledOnTouchOutside(true);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK opens the first app's deep link when an app list exists, then finishes this
                // screen either way.
                if (balanceData != null && balanceData.arrayApps != null) {
                    openBazApp(balanceData.arrayApps.get(0).deepLink);
                }
                finish();
            }
        });
        alert.show();
    }

    /**
     * Opens the deep link with a VIEW intent and logs "pago_apps" only after the start succeeds.
     * If anything in the try throws, for example when no app handles the link, the fixed market
     * URI opens instead.
     */
    public final void openBazApp(String deepLink) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(deepLink));
            startActivity(intent);
            Bundle params = new Bundle();
            params.putString("item_name", "PAGO CON BAZ");
            AnalyticsTracker.getInstance(this).logEvent("pago_apps", params);
        } catch (Exception e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=mx.com.bancoazteca.bazdigitalmovil")));
        }
    }

}
