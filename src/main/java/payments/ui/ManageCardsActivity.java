/*
 * Shows a list of payment cards and refreshes it from a routed request each time the screen
 * resumes. onCreate reads a card list and balance string from the intent, binds views, sets fonts
 * and builds the adapter. Whenever the card list changes, setCardAdapter builds a new adapter and
 * setLayoutManagerRecycler picks a list or grid layout by screen width class. Results that come
 * back for request code 1234 are passed on to this screen's caller before it finishes.
 */
package payments.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.provider.ActivityTracker;

import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;

import app.card.edit.RoutedRequest;
import app.billing.model2.PaymentCard;
import app.billing.model2.ServiceResponse2;
import payment.cards.ui.ManageCardsAdapter;
import mx.melberio.activation.ProfileActivity;
import payments.client.com.services.ui.util.ScreenDetector;
import payments.client.com.services.ui.util.SpacingItemDecoration;

public class ManageCardsActivity extends BaseActivity implements RoutedRequest.RoutedCallback {
    public TextView toolbarTitleTextView;

    public TextView subtitleTextView;


    public ViewGroup addCardContent;
    public RecyclerView mRecyclerViewCards;
    public ManageCardsAdapter mPaymentCardsAdapter;
    public ScrollView mContentScrollView;
    public ArrayList<PaymentCard> mCards;
    public String mBalance;
    public ScreenDetector mTypeScreen;
    public RoutedRequest mRoutedPresenter;


    /**
     * Starts this screen for result with request code 1234, the same code onActivityResult below
     * checks for results from screens opened here.
     */
    public static void launch(Activity activity, ArrayList<PaymentCard> cards, String balance) {

        Intent intent = new Intent(activity, ManageCardsActivity.class);
        intent.putExtra(StringDecoder.decryptSafe("139607"), cards);
        intent.putExtra(StringDecoder.decryptSafe("139608"), balance);
        activity.startActivityForResult(intent, 1234);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        setToolbarEnabled(true);
        mTypeScreen = new ScreenDetector();

        setTitle(StringDecoder.decryptSafe("139609"));
        setContentView(R.layout.payments__activity_manage_cards_dark);

        // The slide transition runs only on API levels above 28 (Android P); the same check is
        // repeated in onBackPressed.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        }

        mCards = getIntent().getParcelableArrayListExtra(StringDecoder.decryptSafe("139610"));
        mBalance = getIntent().getStringExtra(StringDecoder.decryptSafe("139611"));
        // Order matters: views must be bound before setFont and prepareScrollView use them, and
        // mCards must be read before setCardAdapter appends to it.
        bindResources();
        setFont();
        prepareScrollView();

        setCardAdapter();

        findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              ProfileActivity.startActivity(ManageCardsActivity.this);
            }
        });

        // This activity is passed as the RoutedCallback, so request results arrive in
        // successRouted or errorRouted.
        mRoutedPresenter = new RoutedRequest(this, this);
        mRoutedPresenter.onCreate();

    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
        // Requests the cards again on every resume, so the list can be rebuilt each time the
        // screen comes back to the foreground.
        mRoutedPresenter.getRouted();

    }

    @Override
    public void onPause() {
        ActivityTracker.notifyPause(this);
        super.onPause();
        // Stops the presenter on pause, pairing with the getRouted call made in onResume.
        mRoutedPresenter.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // With RESULT_OK only the code is passed up; with result code 1 the returned data intent
        // is passed along too. Either way this screen closes, and any other code goes to the base
        // class.
        if (requestCode == 1234 &&
                resultCode == RESULT_OK) {
            setResult(resultCode);
            finish();
        } else if (requestCode == 1234 &&
                resultCode == 1) {
            setResult(resultCode, data);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void prepareScrollView() {
        // post defers the scroll until the view has been laid out, so moving to the top takes
        // effect after the content is measured.
        mContentScrollView.post(new Runnable() {
            @Override
            public void run() {
                mContentScrollView.scrollTo(0, 0);
                mContentScrollView.pageScroll(View.FOCUS_UP);
                mContentScrollView.smoothScrollTo(0, 0);
            }
        });
    }

    public final void bindResources() {

        toolbarTitleTextView = (TextView) findViewById(R.id.toolbar_custom_title_textview);
        subtitleTextView = (TextView) findViewById(R.id.act_manage_cards_subtitle);
        addCardContent = (ViewGroup) findViewById(R.id.act_pay_methods_list_card_add);
        mRecyclerViewCards = (RecyclerView) findViewById(R.id.act_manage_cards_recycler);
        mContentScrollView = (ScrollView) findViewById(R.id.mContecntScrollview);
    }


    public final void setFont() {

        Typeface titleTypeface = Typeface.createFromAsset(getAssets(), StringDecoder.decryptSafe("139612"));
        Typeface.createFromAsset(getAssets(), StringDecoder.decryptSafe("139613"));
        Typeface subtitleTypeface = Typeface.createFromAsset(getAssets(), StringDecoder.decryptSafe("139614"));

        toolbarTitleTextView.setTypeface(titleTypeface);
        subtitleTextView.setTypeface(subtitleTypeface);
    }

    public void setLayoutManagerRecycler() {
        int widthScreen;

        widthScreen = mTypeScreen.screenDetect(this);

        // Width classes up to 2 get a single-column list; larger ones get a staggered grid whose
        // column count comes from R.integer.card__list_columns.
        if (widthScreen <= 2) {
            mRecyclerViewCards.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerViewCards.setAdapter(mPaymentCardsAdapter);
        } else {
            mRecyclerViewCards.setLayoutManager(new StaggeredGridLayoutManager(getResources().getInteger(R.integer.card__list_columns), StaggeredGridLayoutManager.VERTICAL));
            mRecyclerViewCards.setAdapter(mPaymentCardsAdapter);
            // setCardAdapter can run again after successRouted, and the count check keeps the
            // spacing decoration built with 5 from being added a second time.
            if (mRecyclerViewCards.getItemDecorationCount() == 0) {
                mRecyclerViewCards.addItemDecoration(new SpacingItemDecoration(5));
            }
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        }
    }

    public final void setCardAdapter() {
        // Appends a default PaymentCard to mCards itself, so the adapter shows one more item than
        // there are cards: 3 cards give 4 items. Each call creates a new adapter that replaces the
        // previous one.
        mCards.add(new PaymentCard());
        mPaymentCardsAdapter = new ManageCardsAdapter(mCards, this, mBalance);
        mPaymentCardsAdapter.setModels(mCards);
        setLayoutManagerRecycler();
    }


    @Override
    public void successRouted(ServiceResponse2 routedResponse) {
        // A null card array becomes an empty list, which still shows the single default item after
        // setCardAdapter. A non-null array is copied, so the appended item is not added to the
        // response's own list.
        mCards = routedResponse.responseVO.balanceDataVo.arrayCards == null ? new ArrayList<>() : new ArrayList<>(routedResponse.responseVO.balanceDataVo.arrayCards);

        setCardAdapter();
    }

    @Override
    public void errorRouted() {

    }
}
