/*
 * Shows a payments screen with bank transfer references and a grid of places to pay, filled by a
 * RoutedRequest presenter. onCreate inflates the layout, binds views, sets fonts and picks a
 * starting scroll position from a boolean intent extra, then builds the presenter. Each onResume
 * asks the presenter for data through getRouted. successRouted stores the commerce list and the
 * reference array, then builds both recycler adapters. A result that comes back under request code
 * 1234 can close this screen and pass that result on to its own caller.
 */
package payments.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.billing.model2.BankPayment;
import app.billing.model2.CommerceInfo;
import selsarex.sistemastpe.com.paymentandservices.model.statements.BankAlias;
import app.billing.model2.ServiceResponse2;
import payments.client.com.services.ui.util.ScreenDetector;
import payments.client.com.services.ui.util.SpacingItemDecoration;
import app.card.edit.RoutedRequest;
import payment.cards.ui.BankReferenceAdapter;
import payment.cards.ui.PlaceListAdapter;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.List;

import mx.melberio.activation.ProfileActivity;
import mx.vellarel.le27fa135.util.DimenUtils;
import mx.fenvomex.client.indicator.decoration.GridSpacingDecoration;
import app.provider.ActivityTracker;
import runtime.strings.StringDecoder;

public class AlternativePaymentFormsActivity extends BaseActivity implements RoutedRequest.RoutedCallback {
    public TextView toolbarTitleTextView;
    public TextView titleTextView;
    public TextView subtitleTextView;
    public TextView clabeNumberTextView;
    public TextView clabeNumberHintTextView;
    public TextView bankWindowTextView;
    public TextView titleText2TextView;
    public TextView subtitleText2Texview;
    public TextView payReferenceTextView;
    public TextView payReferenceHintTextView;
    public TextView payBankReferenceTextView;
    public TextView useToPayTextView;
    public RecyclerView referencesRecycler;
    public RecyclerView convenienceReferencesRecycler;
    public RoutedRequest mRoutedPresenter;
    /**
     * Starts empty and is replaced, not appended to, by each successRouted call;
     * setAdapterPlaceToPay hands it to the places adapter.
     */
    public List<CommerceInfo> mListCommerce = new ArrayList<>();
    /**
     * Stays null until successRouted fills it, so setAdapterReference must only run after that.
     */
    public BankPayment[] mListReference;
    public BankReferenceAdapter mReferenceBankAdapter;
    public PlaceListAdapter mPlacesToPayAdapter;
    public NestedScrollView mScrollContent;

    /**
     * Starts this screen for a result under request code 1234, the same code onActivityResult
     * checks; scrollBottom travels as a boolean intent extra.
     */
    public static void launch(Activity activity, boolean scrollBottom) {
        Intent i = new Intent(activity, AlternativePaymentFormsActivity.class);
        i.putExtra(StringDecoder.decryptSafe("139646"), scrollBottom);
        activity.startActivityForResult(i, 1234);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setToolbarEnabled(true);
        setTitle(StringDecoder.decryptSafe("139647"));
        setContentView(R.layout.payments__activity_alternative_payment_forms);
        // setContentView must come before bindResources, and bindResources before setFont and
        // prepareBottomScrollView, because those read the view fields it assigns.
        bindResources();
        setFont();
        prepareBottomScrollView();
        setStatusBarBlue();
        findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProfileActivity.startActivity(AlternativePaymentFormsActivity.this);
            }
        });
        // This activity is passed in twice, and since it implements RoutedCallback the presenter
        // can report back through successRouted and errorRouted.
        mRoutedPresenter = new RoutedRequest(this, this);
        mRoutedPresenter.onCreate();
    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
        // Runs on every resume, so successRouted can run several times; the adapters are rebuilt
        // each time, and the decoration-count checks stop the spacing from stacking.
        mRoutedPresenter.getRouted();
    }

    @Override
    public void onPause() {
        ActivityTracker.notifyPause(this);
        super.onPause();
        // Pairs with getRouted in onResume, so the presenter is stopped whenever the screen leaves
        // the foreground.
        mRoutedPresenter.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK and 1 is Activity.RESULT_FIRST_USER; for either, the result is
        // passed on to this screen's caller and this screen finishes, with the data intent
        // forwarded only in the second case. Any other result goes to the base class.
        if (requestCode == 1234 && resultCode == -1) {
            setResult(resultCode);
            finish();
        } else if (requestCode == 1234 && resultCode == 1) {
            setResult(resultCode, data);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void setStatusBarBlue() {
        Window window = getWindow();
        // setStatusBarColor only takes effect while the window draws system bar backgrounds, so
        // the flag is added first; Color.parseColor throws IllegalArgumentException if the decoded
        // string is not a color it can parse.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(StringDecoder.decryptSafe("139654")));
    }

    public final void prepareBottomScrollView() {
        // When the extra is false or absent, the screen scrolls to the top instead.
        if (getIntent().getBooleanExtra(StringDecoder.decryptSafe("139648"), false)) {
            // Heights are zero until layout finishes, so the scroll amount is worked out in a
            // global layout callback rather than right away.
            mScrollContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    final int visibleHeight = mScrollContent.getHeight();
                    // wait for re-layout
                    if (visibleHeight > 0) {
                        // remove immediately so the scroll runs only once
                        mScrollContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        final View lastChild = mScrollContent.getChildAt(mScrollContent.getChildCount() - 1);
                        // Example: a last child bottom of 1800 plus bottom padding of 20 gives
                        // 1820; with a visible height of 1000 and scrollY 0, deltaScrollY is 820,
                        // which brings the end of the content to the bottom edge.
                        final int lastChildBottom = lastChild.getBottom() + mScrollContent.getPaddingBottom();
                        final int deltaScrollY = lastChildBottom - visibleHeight - mScrollContent.getScrollY();
                        mScrollContent.smoothScrollBy(0, deltaScrollY);
                        // scrollBy moves by the same offset without animation.
                        mScrollContent.scrollBy(0, deltaScrollY);
                    }
                }
            });
        } else {
            prepareTopScrollView();
        }
    }

    public void prepareTopScrollView() {
        // Posted so the scroll runs after the pending layout pass, when the content size is known.
        mScrollContent.post(new Runnable() {
            @Override
            public void run() {
                mScrollContent.scrollTo(0, 0);
                mScrollContent.pageScroll(View.FOCUS_UP);
                mScrollContent.smoothScrollTo(0, 0);
            }
        });
    }

    public final void bindResources() {
        titleTextView = findViewById(R.id.act_alternative_payment_forms_title);
        subtitleTextView = findViewById(R.id.act_alternative_payment_forms_subtitle);
        clabeNumberTextView = findViewById(R.id.act_alternative_payment_forms_clabe_number_textview);
        clabeNumberHintTextView = findViewById(R.id.act_alternative_payment_forms_clabe_number_hint_textview);
        bankWindowTextView = findViewById(R.id.act_alternative_payment_forms_bank_window_textview);
        // Html.fromHtml renders the markup in the string resource as styled text.
        bankWindowTextView.setText((Html.fromHtml(getString(R.string.act_alternative_payment_forms_bank_window))));
        titleText2TextView = findViewById(R.id.act_alternative_payment_forms_title2);
        subtitleText2Texview = findViewById(R.id.act_alternative_payment_forms_subtitle2);
        payReferenceTextView = findViewById(R.id.act_alternative_payment_forms_pay_reference_textview);
        payReferenceHintTextView = findViewById(R.id.act_alternative_payment_forms_pay_reference_hint_textview);
        payBankReferenceTextView = findViewById(R.id.act_alternative_payment_forms_bank_reference_textview);
        useToPayTextView = findViewById(R.id.act_alternative_payment_forms_use_to_pay_textview);
        toolbarTitleTextView = findViewById(R.id.toolbar_custom_title_textview);
        toolbarTitleTextView.setText(R.string.act_alternative_payment_forms_toobar_title);
        referencesRecycler = findViewById(R.id.act_alternative_payment_forms_references_recycler);
        // Nested scrolling is off on both recyclers, so drags move mScrollContent as a whole
        // rather than the list inside it.
        ViewCompat.setNestedScrollingEnabled(referencesRecycler, false);
        convenienceReferencesRecycler = findViewById(R.id.act_alternative_payment_forms__convenience_references_recycler);
        ViewCompat.setNestedScrollingEnabled(convenienceReferencesRecycler, false);
        mScrollContent = findViewById(R.id.mScrollContent);
    }

    public final void setFont() {
        // Each createFromAsset call loads a font file from the app's assets. The first font goes
        // to both titles, the third to the body texts and the second to the toolbar title.
        Typeface titleTypeface = Typeface.createFromAsset(getAssets(), StringDecoder.decryptSafe("139651"));
        Typeface arial = Typeface.createFromAsset(getAssets(), StringDecoder.decryptSafe("139652"));
        Typeface bodyTypeface = Typeface.createFromAsset(getAssets(), StringDecoder.decryptSafe("139653"));

        titleTextView.setTypeface(titleTypeface);
        subtitleTextView.setTypeface(bodyTypeface);
        clabeNumberTextView.setTypeface(bodyTypeface);
        clabeNumberHintTextView.setTypeface(bodyTypeface);
        bankWindowTextView.setTypeface(bodyTypeface);
        titleText2TextView.setTypeface(titleTypeface);
        subtitleText2Texview.setTypeface(bodyTypeface);
        payReferenceTextView.setTypeface(bodyTypeface);
        payReferenceHintTextView.setTypeface(bodyTypeface);
        useToPayTextView.setTypeface(bodyTypeface);
        toolbarTitleTextView.setTypeface(arial);
    }

    public final void setAdapterReference() {
        // An empty array returns before any layout manager or adapter is set, which leaves the
        // list as it was.
        if (mListReference.length < 1) {
            return;
        }

        // Screen sizes up to 2 from ScreenDetector get a single-column list, and larger ones get a
        // two-column staggered grid.
        if (new ScreenDetector().screenDetect(this) <= 2) {
            referencesRecycler.setLayoutManager(new LinearLayoutManager(this));
            mReferenceBankAdapter = new BankReferenceAdapter();
            referencesRecycler.setAdapter(mReferenceBankAdapter);
        } else {
            int spanCountReference = 2;
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCountReference, StaggeredGridLayoutManager.VERTICAL);
            referencesRecycler.setLayoutManager(layoutManager);
            mReferenceBankAdapter = new BankReferenceAdapter();
            referencesRecycler.setAdapter(mReferenceBankAdapter);
            // The count check adds the spacing of 10 only once, since this method can run on every
            // successful load.
            if (referencesRecycler.getItemDecorationCount() == 0) {
                referencesRecycler.addItemDecoration(new SpacingItemDecoration(10));
            }
        }
        List<BankPayment> items = new ArrayList<>();
        for (BankPayment item : mListReference) {
            BankAlias aliasbank = item.aliasbank;
            // References split three ways. The first alias fills the two reference text views and
            // the adapter's reference text after the replacement, and is listed. SPEI only
            // supplies the CLABE text and is not listed. Every other bank is listed unchanged.
            if (aliasbank == BankAlias.BANCO_AZTECA) {
                // replaceAll treats its first argument as a regular expression.
                payReferenceHintTextView.setText(item.reference.replaceAll(StringDecoder.decryptSafe("139649"), StringDecoder.decryptSafe("139650")));
                payBankReferenceTextView.setText(item.reference.replaceAll(StringDecoder.decryptSafe("139649"), StringDecoder.decryptSafe("139650")));
                mReferenceBankAdapter.setTextReference(item.reference.replaceAll(StringDecoder.decryptSafe("139649"), StringDecoder.decryptSafe("139650")));
                items.add(item);
            } else if (aliasbank == BankAlias.SPEI) {
                // the CLABE is the part of the reference from its last space on
                int position = item.reference.lastIndexOf(' ');
                // substring starts at the space itself, so the CLABE text keeps a leading space:
                // for "REF 0123" the position is 3 and clabe is " 0123". A reference with no space
                // gives position -1, and substring(-1) throws StringIndexOutOfBoundsException.
                String clabe = item.reference.substring(position);
                clabeNumberHintTextView.setText(clabe);
            } else {
                items.add(item);
            }
        }
        // The adapter gets only the listed items, so if every reference is SPEI it receives an
        // empty list.
        mReferenceBankAdapter.update(items);
    }

    public final void setAdapterPlaceToPay() {
        int spanCountReference;
        // Screen sizes up to 2 use 3 columns, and larger ones use 6.
        if (new ScreenDetector().screenDetect(this) <= 2) {
            spanCountReference = 3;
        } else {
            spanCountReference = 6;
        }
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCountReference, StaggeredGridLayoutManager.VERTICAL);
        convenienceReferencesRecycler.setLayoutManager(layoutManager);
        mPlacesToPayAdapter = new PlaceListAdapter();
        // The spacing decoration is added only on the first call, and it keeps the span count from
        // that call.
        if (convenienceReferencesRecycler.getItemDecorationCount() == 0) {
            convenienceReferencesRecycler.addItemDecoration(new GridSpacingDecoration(DimenUtils.dpToPx(this, 5), spanCountReference));
        }
        convenienceReferencesRecycler.setAdapter(mPlacesToPayAdapter);
        // Hands over the list that successRouted stored.
        mPlacesToPayAdapter.update(mListCommerce);
    }

    @Override
    public void successRouted(ServiceResponse2 response) {
        // Replaces both data sets with the response, then rebuilds the reference list before the
        // places grid.
        mListCommerce = response.responseVO.balanceDataVo.arrayCommerces;
        int sizeReference = response.responseVO.balanceDataVo.arrayReferences.size();
        mListReference = new BankPayment[sizeReference];
        // toArray fills the given array when it is large enough, which it is here because it was
        // sized from the same list.
        mListReference = (BankPayment[]) response.responseVO.balanceDataVo.arrayReferences.toArray(mListReference);
        setAdapterReference();
        setAdapterPlaceToPay();
    }

    @Override
    public void errorRouted() {

    }
}
