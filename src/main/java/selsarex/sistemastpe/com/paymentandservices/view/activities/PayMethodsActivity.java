/*
 * Shows the ways to pay an amount: the saved cards in a list, an entry that opens the add-card
 * screen, and one that opens the cash payment options. References, cards, commerces and the amount
 * arrive as extras from start and are shown in onCreate. Each time the screen resumes,
 * RouteCheckPresenter refreshes them, and requests are cancelled on pause. A child result under
 * request code 1235 with RESULT_OK is passed back to the caller and closes the screen.
 */
package selsarex.sistemastpe.com.paymentandservices.view.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;

import app.billing.RouteCheckPresenter;

import app.payment.adapter.PayCardListAdapter;

import selsarex.sistemastpe.com.paymentandservices.model.statements.Card;
import selsarex.sistemastpe.com.paymentandservices.model.statements.Commerce;
import selsarex.sistemastpe.com.paymentandservices.model.statements.Reference;
import selsarex.sistemastpe.com.paymentandservices.model.statements.ResponseBilling;

public class PayMethodsActivity extends BaseSelsaRexActivity implements RouteCheckPresenter.RouteView {

    public ImageView exitImage;
    public TextView titleText;
    public TextView subtitleText;
    public TextView addCardText;
    public TextView payCashText;
    public ViewGroup addCardContent;
    public ViewGroup payCashContent;
    public View separatorLine;
    public RecyclerView methodsRecycler;

    public ArrayList<Commerce> commerces;
    public ArrayList<Reference> references;
    public ArrayList<Card> cards;
    /**
     * Starts as the extra and is replaced by the balance on each billing refresh, so the adapter
     * and the add-card screen get the latest value.
     */
    public String amount;

    public RouteCheckPresenter presenter;

    /**
     * The lists go in as Parcelable array list extras and are read back with
     * getParcelableArrayListExtra in onCreate; the caller receives the result under request code
     * 1235.
     */
    public static void start(Activity activity, String amount, ArrayList<Reference> references, ArrayList<Card> cards, ArrayList<Commerce> commerces) {
        Intent intent = new Intent(activity, PayMethodsActivity.class);
        intent.putExtra("extraBankReferences", references);
        intent.putExtra("extraCardList", cards);
        intent.putExtra("extraCommerces", commerces);
        intent.putExtra("extraAmount", amount);
        activity.startActivityForResult(intent, 1235);
    }

    /**
     * setupList needs bound views and the cards extra, so bindResources runs first; the presenter
     * is created last, and its first fetch happens in onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarEnabled(false);
        setContentView(R.layout.payments__activity_pay_methods);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        references = getIntent().getParcelableArrayListExtra("extraBankReferences");
        cards = getIntent().getParcelableArrayListExtra("extraCardList");
        commerces = getIntent().getParcelableArrayListExtra("extraCommerces");
        amount = getIntent().getStringExtra("extraAmount");

        bindResources();
        setFont();
        setOnClicks();
        setupList();
        applyStatusBar();

        presenter = new RouteCheckPresenter(this, this);
        presenter.onStart();
    }

    /**
     * Pending billing requests are cancelled while paused, and onResume starts a fresh fetch.
     */
    @Override
    public void onPause() {
        super.onPause();
        presenter.cancelRequests();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.fetchRouted();
    }

    @Override
    public void errorRouted() {

    }

    @Override
    public void onBillingLoaded(ResponseBilling responseBilling) {
        amount = responseBilling.responseVO.balanceDataVo.balance;
        // Null arrays from the response become empty lists, so cards.size() in setupList has a
        // list to read; non-null arrays are copied into new lists.
        commerces = responseBilling.responseVO.balanceDataVo.arrayCommerces == null
                ? new ArrayList<Commerce>()
                : new ArrayList<>(responseBilling.responseVO.balanceDataVo.arrayCommerces);

        cards = responseBilling.responseVO.balanceDataVo.arrayCards == null
                ? new ArrayList<Card>()
                : new ArrayList<>(responseBilling.responseVO.balanceDataVo.arrayCards);

        setupList();
    }

    public final void setupList() {
        // The separator is hidden when there are no cards and shown again when a refresh brings
        // cards.
        separatorLine.setVisibility(cards.size() == 0 ? View.GONE : View.VISIBLE);

        // A new adapter and layout manager are made on every call, so a refresh replaces the list
        // contents instead of updating the previous adapter.
        PayCardListAdapter adapter = new PayCardListAdapter(this, amount, cards);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this){

        };

        methodsRecycler.setLayoutManager(linearLayoutManager);
        methodsRecycler.setAdapter(adapter);
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect; the
     * colour is parsed from the hex string.
     */
    public void applyStatusBar() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#fafafa"));
    }

    public final void bindResources() {
        exitImage = findViewById(R.id.act_pay_methods_exit);
        titleText = findViewById(R.id.act_pay_methods_title);
        subtitleText = findViewById(R.id.act_pay_methods_subtitle);
        addCardText = findViewById(R.id.act_pay_methods_add_card);
        payCashText = findViewById(R.id.act_pay_methods_pay_cash);
        addCardContent = findViewById(R.id.act_pay_methods_add_card_content);
        payCashContent = findViewById(R.id.act_pay_methods_pay_cash_content);
        separatorLine = findViewById(R.id.act_pay_methods_line_separator);
        methodsRecycler = findViewById(R.id.act_pay_methods_recycler);
    }

    /**
     * Only RESULT_OK under request code 1235 closes this screen and passes the data on; any other
     * result leaves the screen open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1235 && resultCode == Activity.RESULT_OK){
            setResult(resultCode, data);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    /**
     * Bold goes to the title; regular goes to the subtitle and the two option labels.
     */
    public final void setFont() {
        Typeface typefaceBold = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Bold.ttf");
        Typeface typefaceRegular = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.ttf");
        titleText.setTypeface(typefaceBold);
        subtitleText.setTypeface(typefaceRegular);
        addCardText.setTypeface(typefaceRegular);
        payCashText.setTypeface(typefaceRegular);
    }

    public final void setOnClicks() {
        // The exit icon closes the screen directly with the slide transition and sets no result.
        exitImage.setOnClickListener((v -> {
            PayMethodsActivity.this.finish();
            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        }));

        // The amount is read at tap time, so it reflects the latest billing refresh.
        addCardContent.setOnClickListener(v -> CardAddUpdateActivity.startCardActivityWithoutPlan(this, 0, null, amount));

        payCashContent.setOnClickListener((v) -> AlternativePaymentFormsActivity.start(this, false));
    }

}
