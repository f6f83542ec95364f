/*
 * Shows the user's saved payment cards in a list, with entries for adding a card or paying another
 * way, and refreshes them from a remote request. A caller starts it through launch, which packs
 * the balance and lists into the intent. onCreate unpacks them, binds the views, applies fonts and
 * click listeners, fills the card list and creates the RoutedRequest presenter. On each resume the
 * presenter is asked for fresh data, and successRouted replaces the balance and cards and rebuilds
 * the adapter. A successful result from a child screen is forwarded to the caller, and this screen
 * then closes.
 */
package payments.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;

import app.card.edit.RoutedRequest;
import app.billing.model2.AccountBalance;
import app.billing.model2.BankPayment;
import app.billing.model2.CommerceInfo;
import app.billing.model2.PaymentCard;
import app.billing.model2.ServiceResponse2;
import payment.cards.ui.PayCardListAdapter;

/**
 * Screen where the user can see all available payment methods :
 *
 * 1-Cards.
 * 2-Alternative payment forms.
 *
 */
public class PayMethodsActivity extends BaseActivity implements RoutedRequest.RoutedCallback {

    //Views-----------------------------------------------------------------
    public ImageView exitScreen;
    public TextView titleTextview;
    public TextView subtititleTextView;
    public TextView addCardTextView;
    public TextView payCashTextView;
    public ViewGroup addCardContent;
    public ViewGroup payCashContent;
    public RecyclerView cardsRecycler;
    public View separatorLayout;

    //Objects--------------------------------------------------------------
    public RoutedRequest mRoutedPresenter;
    /**
     * These are filled from the intent in onCreate and replaced by successRouted; mCards and
     * mBalance feed the card adapter.
     */
    public ArrayList<BankPayment> mBankReferences;
    public ArrayList<PaymentCard> mCards;
    public ArrayList<CommerceInfo> mListCommerce;
    public String mBalance;

    //Launch----------------------------------------------------------------
    public static void launch(final Activity activity,
                              final String balance,
                              final ArrayList<BankPayment>  arrayReferences,
                              final ArrayList<PaymentCard> arrayCards,
                              final ArrayList<CommerceInfo> arrayListCommerceInfo) {

        final Intent intent = new Intent(activity, PayMethodsActivity.class);

        // Each extra is stored under a key string fetched from StringVault rather than a literal.
        intent.putExtra(StringVault.getString("139624"), arrayReferences);
        intent.putExtra(StringVault.getString("139625"), arrayCards);
        intent.putExtra(StringVault.getString("139626"), arrayListCommerceInfo);
        intent.putExtra(StringVault.getString("139627"),     balance);

        // Started for a result with request code 1235, the same code onActivityResult in this
        // class matches.
        activity.startActivityForResult(intent,1235);
    }

    //Overrides----------------------------------------------------------------

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        // The tracker is told of creation before super.onCreate runs; resume and pause follow the
        // same order.
        ActivityTracker.notifyCreate(this, savedInstanceState);

        super.onCreate(savedInstanceState);

            setToolbarEnabled(false);
            setContentView(R.layout.payments__activity_pay_methods);

            // The slide animation is applied only on API levels above P, that is 29 and up; older
            // devices keep the default transition.
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                overridePendingTransition(R.anim.trans_left_in,R.anim.trans_left_out);
            }

            // The lists are read back as Parcelable array lists, so their element types must be
            // Parcelable.
            mBankReferences  = getIntent().getParcelableArrayListExtra(StringVault.getString("139628"));
            mCards           = getIntent().getParcelableArrayListExtra(StringVault.getString("139629"));
            mListCommerce    = getIntent().getParcelableArrayListExtra(StringVault.getString("139630"));
            mBalance         = getIntent().getStringExtra(StringVault.getString("139631"));

            // Views must be bound first, because setFont, setOnClicks and setCarAdapter all
            // dereference the view fields.
            bindResources();

            setFont();

            setOnClicks();

            setCarAdapter();

            setStatusBarWhite();

            // The presenter is created after the views exist; onResume depends on it being set
            // when it calls getRouted.
            mRoutedPresenter = new RoutedRequest(this, this);
            mRoutedPresenter.onCreate();

    }

    public void setStatusBarWhite() {

        Window window = this.getWindow();
        // This flag is required for setStatusBarColor to take effect; the color is parsed from a
        // StringVault string.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(StringVault.getString("139634")));
    }

    public final void bindResources() {

        exitScreen            = findViewById(R.id.act_pay_methods_exit);
        titleTextview         = findViewById(R.id.act_pay_methods_title);
        subtititleTextView    = findViewById(R.id.act_pay_methods_subtitle);
        addCardTextView       = findViewById(R.id.act_pay_methods_add_card);
        payCashTextView       = findViewById(R.id.act_pay_methods_pay_cash);
        addCardContent        = findViewById(R.id.act_pay_methods_add_card_content);
        payCashContent        = findViewById(R.id.act_pay_methods_pay_cash_content);
        separatorLayout       = findViewById(R.id.act_pay_methods_line_separator);
        cardsRecycler         = findViewById(R.id.act_pay_methods_recycler);
    }

    public final void setFont() {

        // Two typefaces are loaded from asset paths: medium for the title and regular for the
        // other three labels.
        Typeface typefaceMedium  =  Typeface.createFromAsset(getAssets(),StringVault.getString("139632"));
        Typeface typefaceRegular =  Typeface.createFromAsset(getAssets(),StringVault.getString("139633"));

        titleTextview.setTypeface(typefaceMedium);
        subtititleTextView.setTypeface(typefaceRegular);
        addCardTextView.setTypeface(typefaceRegular);
        payCashTextView.setTypeface(typefaceRegular);
    }

    public final void setOnClicks() {

        exitScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Finishing first and then overriding the transition makes leaving use the same
                // slide animation as opening.
                finish();
                if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    overridePendingTransition(R.anim.trans_left_in,R.anim.trans_left_out);
                }
            }
        });

        addCardContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // mBalance is read at click time, so a balance refreshed by successRouted is the
                // one passed on.
                CardAddUpdateActivity.launch(PayMethodsActivity.this, 0, null, mBalance);
            }
        });

        payCashContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                AlternativePaymentFormsActivity.launch(PayMethodsActivity.this, false);

            }
        });
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

        // This is the same animation override as the exit button, applied after the default back
        // handling.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            overridePendingTransition(R.anim.trans_left_in,R.anim.trans_left_out);
        }
    }

    @Override
    public void onResume() {

        ActivityTracker.notifyResume(this);

        super.onResume();
        // Each resume sends a new request, so data changed on a child screen is reloaded on
        // return; the reply arrives in successRouted or errorRouted.
        mRoutedPresenter.getRouted();
    }

    @Override
    public void onPause() {

        ActivityTracker.notifyPause(this);

        super.onPause();
        // The presenter is stopped on every pause, pairing with the getRouted call in onResume.
        mRoutedPresenter.onStop();
    }

    public final void setCarAdapter() {

        // For example, an empty card list hides the separator (GONE), while one or more cards show
        // it (VISIBLE).
        if (mCards.size() == 0) {

            separatorLayout.setVisibility(View.GONE);
        } else {
            separatorLayout.setVisibility(View.VISIBLE);
        }

        // A new adapter and layout manager are built on every call, replacing what the recycler
        // showed; this is how successRouted refreshes the list.
        final PayCardListAdapter adapter = new PayCardListAdapter(this,mBalance,mCards);
        final CardsLayoutManager layoutManager = new CardsLayoutManager(this,this);

        cardsRecycler.setLayoutManager(layoutManager);
        cardsRecycler.setAdapter(adapter);
    }

    @Override
    public void successRouted(ServiceResponse2 response) {

        AccountBalance balanceDataVo = response.responseVO.balanceDataVo;
        // The balance is set before setCarAdapter so the new adapter receives the refreshed value.
        mBalance = balanceDataVo.balance;

        // A null array in the response becomes an empty list, and a non-null one is copied into a
        // new list, so setCarAdapter gets a non-null mCards here.
        mListCommerce   = balanceDataVo.arrayCommerces == null  ? new ArrayList<>() : new ArrayList<>(response.responseVO.balanceDataVo.arrayCommerces);
        mCards          = balanceDataVo.arrayCards     == null  ? new ArrayList<>() : new ArrayList<>(response.responseVO.balanceDataVo.arrayCards);

        setCarAdapter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful result from a launched payment screen is passed back to the caller
        if(requestCode == 1235 && resultCode == RESULT_OK){

            setResult(resultCode,data);
            finish();
        }
    }

    @Override
    public void errorRouted() {

    }
}
