/*
 * Lists the ways to pay or top up a prepaid account and sends each choice to its own screen. A
 * caller starts it through start, which packs the balance response, an optional encoded plan and a
 * menu option into the intent. onCreate unpacks them, binds views, shows the passed balance at
 * once and asks PrepaidBalancePresenter for fresh data, which comes back through onPrepaidLoaded
 * or errorRouted. The menu option switches between a pay mode (3), which shows the amount owed and
 * sends a tapped card straight to payment confirmation, and a management mode, which offers card
 * editing. Setting balanceResponse to null before leaving for a card screen makes onResume reload
 * it on return, and results from launched screens are passed up to the caller in onActivityResult.
 */
package mx.com.lanlevo.core4.prepaid;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.prepaid.PrepaidBalancePresenter;
import app.prepaid.PrepaidCallback;
import app.util.AnalyticsTracker;
import app.util.AppUtils;

import mx.com.lanlevo.core4.auth.ProfileActivity;
import mx.com.lanlevo.core4.prepaid.model.PrepaidPlan;
import mx.com.lanlevo.core4.prepaid.model.PrepaidResponse;
import mx.com.lanlevo.widget.AlertDialog2;
import mx.com.lanlevo.widget.TotalBaseDrawee;

import selsarex.sistemastpe.com.paymentandservices.model.statements.Card;
import selsarex.sistemastpe.com.paymentandservices.model.statements.CardType;
import selsarex.sistemastpe.com.paymentandservices.view.activities.CardAddUpdateActivity;
import selsarex.sistemastpe.com.paymentandservices.view.activities.ConfirmPayActivity;

/**
 * Implements PrepaidCallback so the presenter can hand back loaded balance data or report a
 * failure to this screen.
 */
public class PrepaidPaymentMethodsActivity extends AppCompatActivity implements PrepaidCallback {

    /**
     * Formats amounts in Mexican pesos, for example 150.5 as $150.50.
     */
    public final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(new Locale("es", "MX"));

    public PrepaidBalancePresenter presenter;

    /**
     * Latest balance data; null means it must be loaded again, which onResume checks.
     */
    public PrepaidResponse balanceResponse;
    public PrepaidPlan selectedPlan;
    /**
     * 3 selects pay mode and any other value selects management mode; 2, the default when the
     * extra is missing, also shows the "other" option.
     */
    public int menuOption;

    public ImageView exitButton;
    public RecyclerView cardRecycler;
    public TextView balanceText;
    public TextView promotionText;
    public View addCardContent;
    public View payAppContent;
    public TotalBaseDrawee payAppIcon;
    public View payCashContent;
    public View payBankContent;
    public View paySpeiContent;
    public View appsContainer;
    public View toolbar;
    public View header2;
    public View ratesView;

    /**
     * The request code depends on the mode, 1235 for pay mode and 1234 otherwise, so the caller
     * can tell the two apart when a result comes back.
     */
    public static void start(Activity activty, PrepaidResponse response, PrepaidPlan plan, int menuOption) {
        Intent intent = new Intent(activty, PrepaidPaymentMethodsActivity.class);
        intent.putExtra("extraBalanceData", response);
        intent.putExtra("menu_option",menuOption);
        // The plan travels as the string from encChain and is rebuilt with the PrepaidPlan string
        // constructor in onCreate.
        if(plan != null) {
            intent.putExtra("extraPrepaidPlanSelected", plan.encChain());
        }
        activty.startActivityForResult(intent, menuOption == 3 ? 1235 : 1234);
    }

    /**
     * Must run after menuOption is read, since the titles and the visibility of the amount,
     * toolbar, second header and "other" option all depend on it.
     */
    public final void bindViews() {
        exitButton = findViewById(R.ViewIds.act_pay_methods_exit);
        cardRecycler = findViewById(R.ViewIds.act_pay_methods_card_recycler);

        addCardContent = findViewById(R.ViewIds.act_pay_methods_add_card_content);
        payAppContent = findViewById(R.ViewIds.act_pay_methods_pay_app_content);
        payAppIcon = findViewById(R.ViewIds.act_pay_methods_pay_app_icon);

        payCashContent = findViewById(R.ViewIds.act_pay_methods_pay_cash_content);
        payBankContent = findViewById(R.ViewIds.act_pay_methods_pay_bank_content);
        paySpeiContent = findViewById(R.ViewIds.act_pay_methods_pay_spei_content);

        appsContainer = findViewById(R.ViewIds.act_pay_methods_apps);

        balanceText = findViewById(R.ViewIds.act_pay_methods_balance);
        promotionText = findViewById(R.ViewIds.act_pay_methods_promotion);
        // Pay mode shows the amount under a total title; other modes hide the amount and show a
        // reminder to check rates instead.
        if(menuOption == 3){
            TextView textView = findViewById(R.ViewIds.act_pay_methods_balance_title);
            textView.setText("Total a pagar ");
            balanceText.setVisibility(View.VISIBLE);
        }else{
            TextView textView2 = findViewById(R.ViewIds.act_pay_methods_cards_title);
            textView2.setText("Administrar tarjetas");

            TextView textView = findViewById(R.ViewIds.act_pay_methods_balance_title);
            textView.setText("Antes de realizar una recarga consulta las tarifas.");
            balanceText.setVisibility(View.GONE);
        }
        ratesView = findViewById(R.ViewIds.act_pay_methods_rates);

        toolbar = findViewById(R.ViewIds.toolbar);
        header2 = findViewById(R.ViewIds.act_pay_methods_header2);
        // Pay mode swaps the regular toolbar for the second header, so only one of the two is
        // visible.
        toolbar.setVisibility(menuOption == 3 ? View.GONE : View.VISIBLE);
        header2.setVisibility(menuOption == 3 ? View.VISIBLE : View.GONE);

        View other = findViewById(R.ViewIds.act_pay_methods_other);
        other.setVisibility(menuOption == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prepaid__activity_payment_methods);
        overridePendingTransition(R.anim.trans_left_in,R.anim.fade_out);

        // Data passed by the caller is used for the first display, before the presenter reports
        // back.
        balanceResponse = getIntent().getParcelableExtra("extraBalanceData");
        if (getIntent().hasExtra("extraPrepaidPlanSelected")) {
            selectedPlan = new PrepaidPlan(getIntent().getStringExtra("extraPrepaidPlanSelected"));
        }

        // Defaults to 2 when the caller did not set the option.
        menuOption = getIntent().getIntExtra("menu_option",2);
        bindViews();

        // Builds the promotion line from two emoji code points around the text; Character.toChars
        // is needed because both lie above 0xFFFF and take two chars each.
        String tmpStr = new String(Character.toChars(0x1F911)) + " " + "Paga y obtén 5 Megas " + new String(Character.toChars(0x1F381));
        promotionText.setText(tmpStr);

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        payBankContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that need balance data do nothing while it is null, such as between leaving
                // for a card screen and the reload finishing.
                if(balanceResponse != null) {
                    PrepaidBankReferencesActivity.start(PrepaidPaymentMethodsActivity.this, balanceResponse);
                }
            }
        });

        payCashContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(balanceResponse != null) {
                    PrepaidCommercesActivity.start(PrepaidPaymentMethodsActivity.this, balanceResponse);
                }
            }
        });

        paySpeiContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        addCardContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(balanceResponse == null) {
                    return;
                }
                // Mode 0 with no card opens the add form; the amount passed is the current toPay
                // as text.
                CardAddUpdateActivity.startCardActivity( PrepaidPaymentMethodsActivity.this, 0, null, selectedPlan,String.valueOf(balanceResponse.toPay));
                // Pay mode keeps its data, so the amount owed set by the caller is not replaced on
                // return.
                if(menuOption != 3) {
                    // The balance is loaded again in onResume
                    balanceResponse = null;
                }
            }
        });

        payAppContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first app in arrayApps is offered; an absent or empty list makes the
                // tap do nothing.
                if(balanceResponse != null && balanceResponse.arrayApps != null && !balanceResponse.arrayApps.isEmpty()){
                    openBankApp(balanceResponse.arrayApps.get(0).deepLink);
                }
            }
        });

        // Header
        findViewById(R.ViewIds.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        findViewById(R.ViewIds.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileActivity.startActivity(PrepaidPaymentMethodsActivity.this);
            }
        });

        ratesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (balanceResponse != null) {
                    RatesActivity.start(PrepaidPaymentMethodsActivity.this, balanceResponse);
                }
            }
        });

        // Shows the intent's balance right away; without it nothing is drawn and onResume triggers
        // a load.
        updateBalance();

        // Created here, before onResume and onPause call into it.
        presenter = new PrepaidBalancePresenter(this, this);
        presenter.initialize();
    }

    /**
     * The analytics event is logged only when starting the deep link does not throw. If it fails
     * for any reason, the store page of a fixed app package is opened instead, and when no
     * activity can handle that either, the error is only printed.
     */
    public final void openBankApp(String deeplink) {
        try {
            Intent intent=new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(deeplink));
            startActivity(intent);

            Bundle bundle = new Bundle();
            bundle.putString("item_name", "PAGO CON BAZ");
            AnalyticsTracker.getInstance(this).logEvent("pago_apps", bundle);
        } catch (Exception e) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=mx.com.bancoazteca.bazdigitalmovil")));
            } catch (ActivityNotFoundException e2) {
                e2.printStackTrace();
            }
        }

    }

    @Override
    public void errorRouted() {
        // Accepting and cancelling the dialog both leave the screen, since there is no balance to
        // work with.
        AlertDialog2.Builder builder = new AlertDialog2.Builder(new ContextThemeWrapper(this, R.style.alerta_tema));
        builder.setMessage(R.string.sorry);
        builder.setTitle3(R.string.balance_error);
        builder.setNegativeButton(R.string.aceptar, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PrepaidPaymentMethodsActivity.this.onBackPressed();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                PrepaidPaymentMethodsActivity.this.onBackPressed();
            }
        });
        // Skips showing the dialog when the activity is already finishing, as there is no screen
        // left to show it on.
        if(!isFinishing()) {
            builder.create().show();
        }
    }

    @Override
    public void onPrepaidLoaded(PrepaidResponse response) {
        try{
            // Keeps the toPay of the data held so far, so the amount owed that came with the
            // intent survives a refresh; when the field was cleared before leaving for a card
            // screen, the newly loaded value is used as is.
            if (balanceResponse != null) {
                response.toPay = balanceResponse.toPay;
            }
            this.balanceResponse = response;
        }catch (NullPointerException e){

        }

        updateBalance();
    }

    /**
     * Rebuilds the amount, the app shortcut and the card list from balanceResponse, and does
     * nothing while it is null.
     */
    public final void updateBalance() {
        if(balanceResponse == null) {
            return;
        }

        // Pay mode shows toPay and other modes balance; with balance 200 and toPay 99.9 this gives
        // $99.90 in pay mode and $200.00 otherwise.
        double totalInt = menuOption != 3 ? balanceResponse.balance:balanceResponse.toPay;
        balanceText.setText(currencyFormat.format(totalInt));

        try{
            // A null app list hides the apps row; if reading the first app's image then throws,
            // the exception is printed and the visibility already set stays.
            appsContainer.setVisibility(balanceResponse.arrayApps == null ? View.GONE : View.VISIBLE);
            payAppIcon.setImageURI(balanceResponse.arrayApps.get(0).images.getDarkUrl());
        }catch (Exception e){
            e.printStackTrace();
        }

        // A new adapter is built on every call, so the list reflects the latest cards and toPay.
        PaymentCardAdapter paymentCardAdapter = new PaymentCardAdapter(this, balanceResponse.toPay, balanceResponse.arrayCards);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this){
        };
        cardRecycler.setLayoutManager(linearLayoutManager);
        cardRecycler.setAdapter(paymentCardAdapter);
    }

    /**
     * Finishes this screen and passes the outcome to its caller: a successful 1235 result keeps
     * the returned data, a successful 1234 result passes only the code, and any 1237 result passes
     * its code in pay mode. Other results leave the screen open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1235 && resultCode == RESULT_OK) {
            setResult(resultCode, data);
            this.finish();
        }else if(requestCode == 1234 && resultCode == RESULT_OK){
            setResult(resultCode);
            this.finish();

        }else if (requestCode == 1237 && menuOption == 3){
            setResult(resultCode);
            this.finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The exit animation is set after the back handling so it applies to this screen's
        // closing.
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in,R.anim.trans_left_out);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pauses the presenter together with the activity.
        presenter.pause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Loads only when no data is held: on a first start without intent data, or after a card
        // screen cleared it.
        if(balanceResponse == null) {
            presenter.loadBundleInfo();
        }
    }

    /**
     * An inner class, so row taps can clear the outer balanceResponse and read menuOption and
     * selectedPlan.
     */
    public class PaymentCardAdapter extends RecyclerView.Adapter<PaymentCardViewHolder> {

        public final double toPay;
        public Activity activity;
        public List<Card> cards;

        public PaymentCardAdapter(Activity activity, double toPay, List<Card> cards) {
            // A null card list becomes empty, so the list shows no rows and getItemCount returns
            // 0.
            this.cards = cards != null ? cards : new ArrayList<Card>();
            this.activity = activity;
            this.toPay = toPay;
        }

        @Override
        public PaymentCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payments__item_pay_card_list_dark, parent, false);
            return new PaymentCardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(PaymentCardViewHolder holder, final int position) {

            // Cards flagged as recurrent get the domiciliation badge.
            if(cards.get(position).isrecurrent){
                holder.domiciliatedView.setVisibility(View.VISIBLE);
            }else{
                holder.domiciliatedView.setVisibility(View.GONE);
            }

            // Editing is hidden in pay mode, where a tap pays instead.
            holder.editView.setVisibility(menuOption == 3 ? View.GONE : View.VISIBLE);

            String bankAndNumber = "";

            if (cards.get(position).getBank() != null) {
                bankAndNumber += cards.get(position).getBank();
            }

            // Cleared first because holders are reused; without it a card of another provider
            // would keep the previous row's logo.
            holder.cardImage.setImageDrawable(null);
            if(cards.get(position).aliasprovider != null) {
                if (cards.get(position).aliasprovider == CardType.VISA) {
                    holder.cardImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_type_visa));
                    // The first character of the stored card number is dropped; Amex drops two. An
                    // unknown or null provider shows only the bank, and the image is cleared.
                    bankAndNumber += " **** " + cards.get(position).getCardnumber().substring(1);
                } else if (cards.get(position).aliasprovider == CardType.AMEX || cards.get(position).aliasprovider == CardType.AMEX2 || cards.get(position).aliasprovider == CardType.AMEX3) {
                    holder.cardImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_type_amex));
                    bankAndNumber += " ****** **" + cards.get(position).getCardnumber().substring(2);
                } else if (cards.get(position).aliasprovider == CardType.MASTERCARD) {
                    holder.cardImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_type_mastercard));
                    bankAndNumber += " **** " + cards.get(position).getCardnumber().substring(1);
                }
            }

            holder.bankAndNumberText.setText(bankAndNumber);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The clone goes to the next screen so changes there do not touch the list's
                    // own card.
                    Card copyCard = cards.get(position).clone();
                    // Management mode opens the card in edit mode 1 and clears the balance so it
                    // reloads on return; pay mode sends the card and amount to payment
                    // confirmation, flagging any of the three Amex types.
                    if(menuOption != 3) {
                        balanceResponse = null;
                        CardAddUpdateActivity.startCardActivity(AppUtils.getHostActivity(v), 1, copyCard, selectedPlan,String.valueOf(toPay));
                    }else{
                        boolean isAmerx = (copyCard.aliasprovider == CardType.AMEX || copyCard.aliasprovider == CardType.AMEX2 || copyCard.aliasprovider == CardType.AMEX3);
                        ConfirmPayActivity.startWithoutPlan(activity,isAmerx,copyCard,String.valueOf(toPay));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return cards.size();
        }
    }

    /**
     * Holds the row views, looked up once per inflated row.
     */
    public static class PaymentCardViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView bankAndNumberText;
        public ImageView cardImage;
        public View domiciliatedView;
        public View editView;

        public PaymentCardViewHolder(View itemView) {
            super(itemView);

            this.nameText = itemView.findViewById(R.ViewIds.item_card_list_name);
            this.bankAndNumberText = itemView.findViewById(R.ViewIds.item_card_list_bank_and_number);
            this.cardImage = itemView.findViewById(R.ViewIds.item_card_list_image_card);
            this.domiciliatedView = itemView.findViewById(R.ViewIds.item_pay_card_domicilied);
            this.editView = itemView.findViewById(R.ViewIds.item_pay_card_edit);
        }
    }

}
