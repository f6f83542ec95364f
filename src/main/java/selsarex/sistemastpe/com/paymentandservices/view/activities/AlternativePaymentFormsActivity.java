/*
 * Shows the ways to pay outside the app: a CLABE hint, a bank pay reference, a list of bank
 * references and a grid of commerces. onCreate binds views, applies fonts, scrolls either to the
 * bottom or to the top, and creates a RouteCheckPresenter. onResume asks the presenter to fetch,
 * and onPause cancels its pending requests. When billing data arrives through onBillingLoaded, the
 * references and commerces are stored in fields and both recyclers are rebuilt from them. Results
 * that come back with request code 1234 are passed on to the caller and close this screen.
 */
package selsarex.sistemastpe.com.paymentandservices.view.activities;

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

import com.TotalPlay.totalplay.R;

import app.billing.RouteCheckPresenter;
import app.payment.adapter.CommerceListAdapter;
import app.payment.adapter.ReferenceListAdapter;
import app.util.RecyclerHelper;

import mx.fenvomex.client.indicator.decoration.GridSpacingDecoration;

import payments.client.com.services.ui.util.SpacingItemDecoration;
import ui.ScreenMetrics;

import java.util.ArrayList;
import java.util.List;

import mx.com.lanlevo.core4.auth.ProfileActivity;

import selsarex.sistemastpe.com.paymentandservices.model.statements.BankAlias;
import selsarex.sistemastpe.com.paymentandservices.model.statements.Commerce;
import selsarex.sistemastpe.com.paymentandservices.model.statements.Reference;
import selsarex.sistemastpe.com.paymentandservices.model.statements.ResponseBilling;

public class AlternativePaymentFormsActivity extends BaseSelsaRexActivity implements RouteCheckPresenter.RouteView {

    public TextView titleTextView;
    public TextView subtitleTextView;
    public TextView clabeNumberTextView;
    public TextView clabeNumberHintTextView;
    public TextView bankWindowTextView;
    public TextView title2TextView;
    public TextView subtitle2TextView;
    public TextView payReferenceTextView;
    public TextView payReferenceHintTextView;
    public TextView bankReferenceTextView;
    public TextView useToPayTextView;
    public TextView toolbarTitleTextView;
    public RecyclerView referencesRecycler;
    public RecyclerView convenienceReferencesRecycler;
    public ReferenceListAdapter referencesAdapter;
    /**
     * Filled from the billing response and read by setupReferencesRecycler, which needs it to be
     * non-null, so it has to be set before that call.
     */
    public Reference[] references;
    public CommerceListAdapter convenienceAdapter;
    public NestedScrollView scrollContent;
    public RouteCheckPresenter presenter;
    /**
     * Starts empty and is replaced by the list from each billing response before the commerce grid
     * is rebuilt.
     */
    public List<Commerce> commerces = new ArrayList<>();

    /**
     * Launches this screen for a result with request code 1234, the same code onActivityResult
     * checks. When isShowPlaces is true, onCreate scrolls to the bottom of the content instead of
     * the top.
     */
    public static void start(Activity context, boolean isShowPlaces) {
        Intent starter = new Intent(context, AlternativePaymentFormsActivity.class);
        starter.putExtra("isShowPlaces", isShowPlaces);
        context.startActivityForResult(starter, 1234);
    }

    /**
     * Presenter callback that stores the commerces, copies the reference list into an array and
     * then rebuilds both recyclers. The array is assigned first because setupReferencesRecycler
     * reads it.
     */
    @Override
    public void onBillingLoaded(ResponseBilling response) {
        commerces = response.responseVO.balanceDataVo.arrayCommerces;
        List<Reference> references = response.responseVO.balanceDataVo.arrayReferences;
        AlternativePaymentFormsActivity.this.references = references.toArray(new Reference[references.size()]);
        setupReferencesRecycler();
        setupConvenienceRecycler();
    }

    public final void scrollToPlacesIfRequested() {
        // The extra defaults to false when it is absent, and that case scrolls to the top.
        boolean requestedPlaceScroll = getIntent().getBooleanExtra("isShowPlaces", false);
        if (requestedPlaceScroll) {
            // Once laid out, scroll down to the end of the content
            scrollContent.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            int height = scrollContent.getHeight();
                            // Layout callbacks can fire before the view has a size. Waiting for a
                            // positive height and then removing the listener makes the scroll
                            // happen only once.
                            if (height > 0) {
                                scrollContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                int bottom = scrollContent.getChildAt(scrollContent.getChildCount() - 1).getBottom()
                                        + scrollContent.getPaddingBottom();
                                // The distance left to scroll is the last child's bottom plus the
                                // bottom padding, minus the visible height and the current offset.
                                // For example, a bottom of 2000 plus padding 40, with height 800
                                // and scrollY 0, gives 1240.
                                int totalContentHeight = bottom - height - scrollContent.getScrollY();
                                scrollContent.smoothScrollBy(0, totalContentHeight);
                                scrollContent.scrollBy(0, totalContentHeight);
                            }
                        }
                    });
        } else {
            scrollToTop();
        }
    }

    public final void setupConvenienceRecycler() {
        ScreenMetrics screenMetrics = new ScreenMetrics();
        int deviceType = screenMetrics.getDeviceType(this);
        int spanCount;
        // Device types up to 2 get three columns and higher types get six.
        if (deviceType <= 2) {
            spanCount = 3;
        } else {
            spanCount = 6;
        }
        final StaggeredGridLayoutManager layoutManager =
                new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        convenienceReferencesRecycler.setLayoutManager(layoutManager);
        convenienceAdapter = new CommerceListAdapter();
        // Clears decorations left by an earlier call. Each billing load runs this method again,
        // and the spacing would otherwise stack.
        while (convenienceReferencesRecycler.getItemDecorationCount() > 0) {
            convenienceReferencesRecycler.removeItemDecorationAt(0);
        }
        // 5 dp is converted to pixels and used as the gap, together with the span count.
        convenienceReferencesRecycler.addItemDecoration(new GridSpacingDecoration(RecyclerHelper.dpToPx(this, 5), spanCount));
        convenienceReferencesRecycler.setAdapter(convenienceAdapter);
        convenienceAdapter.setCommerces(commerces);
    }


    public final void setupReferencesRecycler() {
        // With no references the method returns before any adapter is created, so
        // referencesAdapter keeps its previous value and the hint views keep their text.
        if (references.length < 1) {
            return;
        }
        ScreenMetrics screenMetrics = new ScreenMetrics();
        int deviceType = screenMetrics.getDeviceType(this);
        // Small device types show one column. Larger ones get a two-column staggered grid with
        // spacing 10, and old decorations are cleared first so repeated loads do not stack them.
        if (deviceType <= 2) {
            referencesRecycler.setLayoutManager(new LinearLayoutManager(this));
            referencesAdapter = new ReferenceListAdapter();
            referencesRecycler.setAdapter(referencesAdapter);
        } else {
            final StaggeredGridLayoutManager layoutManager =
                    new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            referencesRecycler.setLayoutManager(layoutManager);
            referencesAdapter = new ReferenceListAdapter();
            referencesRecycler.setAdapter(referencesAdapter);
            while (referencesRecycler.getItemDecorationCount() > 0) {
                referencesRecycler.removeItemDecorationAt(0);
            }
            referencesRecycler.addItemDecoration(new SpacingItemDecoration(10));

        }

        // This local list shadows the field and collects only the references that the list should
        // show.
        List<Reference> references = new ArrayList<>();
        for (Reference reference : this.references) {
            // Banco Azteca references fill both hint texts and the adapter prefix with only their
            // digits and dots, so "Ref 12.3-4" becomes "12.34". They are also listed, and if
            // several match, the last one's text wins.
            if (reference.aliasbank == BankAlias.BANCO_AZTECA) {
                payReferenceHintTextView.setText(reference.reference.replaceAll("[^\\d.]", ""));
                bankReferenceTextView.setText(reference.reference.replaceAll("[^\\d.]", ""));
                referencesAdapter.setReferencePrefix(reference.reference.replaceAll("[^\\d.]", ""));
                references.add(reference);
            } else if (reference.aliasbank == BankAlias.SPEI) {
                // The CLABE is the last word of the SPEI reference
                String refereceWithClabe = reference.reference;
                // Takes everything from the last space to the end, so the space itself is kept,
                // and the reference has to contain a space. SPEI entries only feed the CLABE hint
                // and are left out of the list.
                String clabe = refereceWithClabe.substring(refereceWithClabe.lastIndexOf(' '));
                clabeNumberHintTextView.setText(clabe);
            } else {
                references.add(reference);
            }
        }
        referencesAdapter.setReferences(references);
    }

    public void applyStatusBarStyle() {
        // Adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets the window paint the status bar in
        // the color set next.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#1e1e28"));
    }

    /**
     * Must run before setFont, scrollToPlacesIfRequested and the recycler setup, because all of
     * them use these fields.
     */
    public final void bindResources() {
        titleTextView = findViewById(R.id.act_alternative_payment_forms_title);
        subtitleTextView = findViewById(R.id.act_alternative_payment_forms_subtitle);
        clabeNumberTextView = findViewById(R.id.act_alternative_payment_forms_clabe_number_textview);
        clabeNumberHintTextView = (TextView) findViewById(R.id.act_alternative_payment_forms_clabe_number_hint_textview);
        bankWindowTextView = (TextView) findViewById(R.id.act_alternative_payment_forms_bank_window_textview);
        // The string is parsed as HTML so that its markup is rendered.
        bankWindowTextView.setText(Html.fromHtml(getString(R.string.act_alternative_payment_forms_bank_window)));
        title2TextView = (TextView) findViewById(R.id.act_alternative_payment_forms_title2);
        subtitle2TextView = (TextView) findViewById(R.id.act_alternative_payment_forms_subtitle2);
        payReferenceTextView = (TextView) findViewById(R.id.act_alternative_payment_forms_pay_reference_textview);
        payReferenceHintTextView = (TextView) findViewById(R.id.act_alternative_payment_forms_pay_reference_hint_textview);
        bankReferenceTextView = (TextView) findViewById(R.id.act_alternative_payment_forms_bank_reference_textview);
        useToPayTextView = (TextView) findViewById(R.id.act_alternative_payment_forms_use_to_pay_textview);
        toolbarTitleTextView = findViewById(R.id.toolbar_custom_title_textview);
        toolbarTitleTextView.setText(R.string.act_alternative_payment_forms_toobar_title);
        referencesRecycler = findViewById(R.id.act_alternative_payment_forms_references_recycler);
        // Nested scrolling is turned off on both recyclers so that the NestedScrollView scrolls
        // the whole page as one.
        ViewCompat.setNestedScrollingEnabled(referencesRecycler, false);
        convenienceReferencesRecycler = findViewById(R.id.act_alternative_payment_forms__convenience_references_recycler);
        ViewCompat.setNestedScrollingEnabled(convenienceReferencesRecycler, false);
        scrollContent = findViewById(R.id.mScrollContent);
    }

    /**
     * Results for request code 1234 with RESULT_OK or the custom code 1 are passed to this
     * screen's caller and the screen closes. Only code 1 also passes the data intent, and anything
     * else goes to the default handling.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            setResult(resultCode);
            finish();
        }
        else if (requestCode == 1234 && resultCode == 1) {
            setResult(resultCode, data);
            finish();
        }else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Order matters here. The layout must be set before bindResources, and the views must be bound
     * before setFont and the scroll call use them. The presenter starts last, with this activity
     * as both context and view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarEnabled(true);
        setTitle("");
        setContentView(R.layout.payments__activity_alternative_payment_forms);
        bindResources();
        setFont();
        scrollToPlacesIfRequested();
        applyStatusBarStyle();
        View view = findViewById(R.id.action_bar_login);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileActivity.startActivity(AlternativePaymentFormsActivity.this);
            }
        });
        presenter = new RouteCheckPresenter(this, this);
        presenter.onStart();
    }

    /**
     * Pending requests are cancelled whenever the screen leaves the foreground, and onResume
     * fetches again, so the data is requested anew on every return.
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

    /**
     * Load errors are ignored, and the screen keeps whatever it already shows.
     */
    @Override
    public void errorRouted() {}

    public final void setFont() {
        // Typefaces are created from the asset files each time this method runs.
        final Typeface boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Bold.ttf");
        final Typeface mediumTypeface = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Medium.ttf");
        final Typeface regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.ttf");
        titleTextView.setTypeface(boldTypeface);
        subtitleTextView.setTypeface(regularTypeface);
        clabeNumberTextView.setTypeface(regularTypeface);
        clabeNumberHintTextView.setTypeface(regularTypeface);
        bankWindowTextView.setTypeface(regularTypeface);
        title2TextView.setTypeface(boldTypeface);
        subtitle2TextView.setTypeface(regularTypeface);
        payReferenceTextView.setTypeface(regularTypeface);
        payReferenceHintTextView.setTypeface(regularTypeface);
        useToPayTextView.setTypeface(regularTypeface);
        toolbarTitleTextView.setTypeface(mediumTypeface);
    }

    public void scrollToTop() {
        // Posted so it runs after the pending layout pass. The instant scroll, the page-up and the
        // smooth scroll all target the top.
        scrollContent.post(new Runnable() {
            @Override
            public void run() {
                scrollContent.scrollTo(0, 0);
                scrollContent.pageScroll(View.FOCUS_UP);
                scrollContent.smoothScrollTo(0, 0);
            }
        });
    }

}
