/*
 * Lists the user's saved cards for a given amount in a RecyclerView, with an empty Card appended
 * as the last item. The start method passes the card list and amount as extras under request code
 * 1234. onCreate shows those cards at once, and each onResume asks RouteCheckPresenter for fresh
 * billing data, whose onBillingLoaded callback replaces the list and rebuilds the adapter. Pending
 * requests are cancelled in onPause, and child results under code 1234 with RESULT_OK or code 1
 * close the screen and pass back to the caller.
 */
package selsarex.sistemastpe.com.paymentandservices.view.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.TotalPlay.totalplay.R;

import payments.client.com.services.ui.util.SpacingItemDecoration;
import ui.ScreenMetrics;

import java.util.ArrayList;

import app.billing.RouteCheckPresenter;

import app.payment.adapter.CardListAdapter;

import mx.com.lanlevo.core4.auth.ProfileActivity;

import selsarex.sistemastpe.com.paymentandservices.model.statements.Card;
import selsarex.sistemastpe.com.paymentandservices.model.statements.ResponseBilling;

public class ManageCardsActivity extends BaseSelsaRexActivity implements RouteCheckPresenter.RouteView {

    public TextView toolbarTitle;
    public TextView subtitleText;
    public ViewGroup addCardContainer;
    public RecyclerView cardsRecycler;
    public ScrollView scrollView;

    public RouteCheckPresenter presenter;
    /**
     * Replaced wholesale on each billing refresh; setupCards appends an empty Card to it, so its
     * size is one more than the number of cards received.
     */
    public ArrayList<Card> cards;
    public String amount;

    public ScreenMetrics screenHelper;
    public CardListAdapter adapter;

    public static void start(Activity activity, ArrayList<Card> cardList, String amount) {
        Intent intent = new Intent(activity, ManageCardsActivity.class);
        intent.putExtra("extraCardList", cardList);
        intent.putExtra("extraAmount", amount);
        activity.startActivityForResult(intent, 1234);
    }

    /**
     * screenHelper is created before setupCards runs, because configureLayout reads the screen
     * size from it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarEnabled(true);
        screenHelper = new ScreenMetrics();
        setTitle("");

        setContentView(R.layout.payments__activity_manage_cards_dark);

        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        cards = getIntent().getParcelableArrayListExtra("extraCardList");
        amount = getIntent().getStringExtra("extraAmount");
        bindResources();
        setFont();
        scrollToTop();
        setupCards();
        View logInButton  = findViewById(R.id.action_bar_login);

        logInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { ProfileActivity.startActivity(ManageCardsActivity.this); }
        });

        // The presenter is created last; onResume runs after onCreate, so the first billing fetch
        // starts as soon as the screen resumes.
        presenter = new RouteCheckPresenter(this, this);
        presenter.onStart();
    }

    /**
     * Pending billing requests are cancelled while the screen is in the background, and onResume
     * starts a new fetch.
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
        // A null card array becomes an empty list, and a non-null one is copied, so the blank
        // entry that setupCards appends goes into this activity's own list rather than the
        // response's array.
        cards = responseBilling.responseVO.balanceDataVo.arrayCards == null ? new ArrayList<Card>() : new ArrayList<>(responseBilling.responseVO.balanceDataVo.arrayCards);
        setupCards();
    }

    /**
     * Each call builds a new adapter over the list after appending a blank entry; a second call on
     * the same list would add a second blank, which is why onBillingLoaded replaces cards before
     * calling it.
     */
    public final void setupCards() {
        cards.add(new Card());
        adapter = new CardListAdapter(cards, this, amount);
        adapter.updateCards(cards);
        configureLayout();
    }

    public void configureLayout() {
        // Size classes up to 2 get a single column. Larger screens get a staggered grid whose
        // column count comes from the card__list_columns resource.
        if (screenHelper.getScreenSize(this) <= 2) {
            cardsRecycler.setLayoutManager(new LinearLayoutManager(this));
            cardsRecycler.setAdapter(adapter);
        } else {
            cardsRecycler.setLayoutManager(new StaggeredGridLayoutManager(getResources().getInteger(R.integer.card__list_columns), StaggeredGridLayoutManager.VERTICAL));
            cardsRecycler.setAdapter(adapter);
            // The spacing decoration is added only when none is present, so repeated refreshes do
            // not stack extra spacing on the grid.
            if (cardsRecycler.getItemDecorationCount() == 0) {
                cardsRecycler.addItemDecoration(new SpacingItemDecoration(5));
            }
        }
    }

    public final void bindResources() {
        toolbarTitle = findViewById(R.id.toolbar_custom_title_textview);
        subtitleText = findViewById(R.id.act_manage_cards_subtitle);
        addCardContainer = findViewById(R.id.act_pay_methods_list_card_add);
        cardsRecycler = findViewById(R.id.act_manage_cards_recycler);
        scrollView = findViewById(R.id.mContecntScrollview);
    }

    /**
     * For request code 1234, RESULT_OK (-1) closes this screen passing only the code, and code 1
     * closes it passing the data on; anything else goes to the default handling.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        if(requestCode == 1234 && resultCode == Activity.RESULT_OK){
            setResult(resultCode);
            finish();
        } else if (requestCode == 1234 && resultCode == 1) {
            setResult(resultCode, data);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    /**
     * Only the toolbar title, in medium, and the subtitle, in regular, get fonts here.
     */
    public final void setFont() {
        Typeface typefaceMedium = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Medium.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Bold.ttf");
        Typeface typefaceRegular = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.ttf");
        toolbarTitle.setTypeface(typefaceMedium);
        subtitleText.setTypeface(typefaceRegular);
    }

    /**
     * Posted to the ScrollView's queue, so the scroll runs after the view has been laid out rather
     * than before it has a size.
     */
    public void scrollToTop() {
        scrollView.post(new Runnable() {
            public void run() {
                scrollView.scrollTo(0, 0);
                scrollView.pageScroll(ScrollView.FOCUS_UP);
                scrollView.smoothScrollTo(0, 0);
            }
        });
    }

}
