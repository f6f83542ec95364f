/*
 * Shows a customer's billing statements and lets them pick a period, download the statement, email
 * it or start a payment. onCreateView binds the views, which also starts StatementsPresenter
 * loading the statements and creates RouteCheckPresenter, then sets fonts and click listeners. The
 * presenter callbacks fill the statements list and its parallel periodLabels list, and
 * showStatement renders the entry at selectedIndex. onBillingLoaded stores a summary and balance
 * that updateSummary lays over the rendered statement. The period picker returns a new index
 * through onActivityResult, which renders again. The views must be bound before fonts or listeners
 * are set, since both dereference the bound fields.
 */
package app.payment.page;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.billing.RouteCheckPresenter;
import app.billing.StatementsPresenter;
import app.config.AppBuildInfo;
import app.session.SessionManager;

import com.TotalPlay.totalplay.R;

import mx.com.lanlevo.core4.auth.AuthManager;

import selsarex.sistemastpe.com.paymentandservices.model.statements.ResponseBilling;
import selsarex.sistemastpe.com.paymentandservices.model.statements.StatementsItem;
import selsarex.sistemastpe.com.paymentandservices.model.statements.Summary;
import selsarex.sistemastpe.com.paymentandservices.view.activities.PayMethodsActivity;
import selsarex.sistemastpe.com.paymentandservices.view.activities.PopupSatementActivity;
import selsarex.sistemastpe.com.paymentandservices.view.activities.SendMailActivity;
import selsarex.sistemastpe.com.paymentandservices.view.activities.StatementWebViewActivity;

/**
 * Acts as the view for both presenters, so their results arrive through the overridden callbacks
 * below and not through return values.
 */
public class StatementFragment extends HelperFragment implements StatementsPresenter.StatementsView, RouteCheckPresenter.RouteView {

    /**
     * Replaced with a fresh copy on each load; index i here always pairs with index i in
     * periodLabels.
     */
    private ArrayList<StatementsItem> statements = new ArrayList<>();
    /**
     * Handed to the period picker on click, so the picker shows one label per statement in the
     * same order.
     */
    private ArrayList<String> periodLabels = new ArrayList<>();

    private View rootView;
    private StatementsPresenter billingPresenter;

    private TextView accountTitle;
    private TextView noAccountTitle;
    private TextView noAccountText;
    private TextView periodTitle;
    private TextView periodMonth;
    private TextView monthChargesTitle;
    private View sendEmailButton;
    private View downloadButton;

    //Elements update prices
    private View blurButton;
    private TextView otherChargesText;
    private TextView paymentText;
    private TextView extraServicesText;
    private TextView discountsText;

    private ViewGroup statementContentLayout;
    private View loadingView;
    private View noStatementsView;
    private View statementsInfoView;
    /**
     * Defaults to 0, so the first statement in the list is shown until the picker returns another
     * index.
     */
    private int selectedIndex;
    private Button doPayButton;

    private ViewGroup sendMailLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with attachToRoot false, because the fragment returns the view itself and the
        // framework attaches it.
        rootView = inflater.inflate(R.layout.payments__fragment_state_account, container, false);
        // Must run first: setFont and setOnClick dereference the fields this call assigns.
        bindViews();
        setFont();
        setOnClick();
        sendMailLayout =  rootView.findViewById(R.id.fr_state_account_send_mail);
        sendMailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In demo flavors the tap does nothing.
                if(!AppBuildInfo.flavor.startsWith("demo")) {
                    if (statements != null && statements.size() > 0
                            && statements.get(selectedIndex).periodEnd != null) {
                        // The part before the slash is the same value parsed as the closing month
                        // elsewhere; for periodEnd "05/23" the mail screen gets "05" and "2023",
                        // because the second part is prefixed with "20".
                        String dates[] =  statements.get(selectedIndex).periodEnd.split("/");
                        // A periodEnd with no slash yields a single part, and no screen is opened.
                        if (dates.length > 1)
                            getActivity().startActivity(SendMailActivity.createIntent(getActivity(), dates[0], "20"+dates[1],""));
                    }
                }
            }
        });
        return rootView;
    }

    private void bindViews() {
        discountsLayout         = (ViewGroup) rootView.findViewById(R.id.discounts_layout);
        paymentLayout           = (ViewGroup) rootView.findViewById(R.id.your_payment_layout);
        extraServicesLayout     = (ViewGroup) rootView.findViewById(R.id.extra_services_layout);
        otherChargesLayout      = (ViewGroup) rootView.findViewById(R.id.other_charges_layout);
        additionalChargesLayout = (ViewGroup) rootView.findViewById(R.id.additional_charges_layout);
        discountsText           = (TextView) rootView.findViewById(R.id.mDiscountsTextView);
        otherChargesText        = (TextView) rootView.findViewById(R.id.mOtherChargesTextView);
        paymentText             = (TextView) rootView.findViewById(R.id.mYourPaymentTextView);
        extraServicesText       = (TextView) rootView.findViewById(R.id.mExtraServicesTextView);

        iconEmail               = (ImageView) rootView.findViewById(R.id.mIconButtonImageViewEmail);
        titleButtonEmail        = (TextView) rootView.findViewById(R.id.mTitleButtonEmail);
        iconDownload            = (ImageView) rootView.findViewById(R.id.mIconButtonImageViewDownload);
        titleButtonDownload     = (TextView) rootView.findViewById(R.id.mTitleButtonDownload);

        accountTitle            = (TextView) rootView.findViewById(R.id.fr_state_account_title);
        noAccountTitle          = (TextView) rootView.findViewById(R.id.fr_state_account_no_account_title_textview);
        noAccountText           = (TextView) rootView.findViewById(R.id.fr_state_account_no_account_textview);
        periodTitle             = (TextView) rootView.findViewById(R.id.fr_state_account_period_title_textview);
        periodMonth             = (TextView) rootView.findViewById(R.id.fr_state_account_period_month_textview);
        monthChargesTitle       = (TextView) rootView.findViewById(R.id.fr_state_account_month_charges_title_textview);

        sendEmailButton         = rootView.findViewById(R.id.fr_state_account_send_email_button);
        downloadButton          = rootView.findViewById(R.id.fr_state_account_download_button);
        doPayButton             = (Button) rootView.findViewById(R.id.fr_state_account_do_pay_button);

        //Elements update prices
        balanceBefore  = (TextView) rootView.findViewById(R.id.mBalanceBeforeTextView);
        moneySign      = (TextView) rootView.findViewById(R.id.mMoneySignTextView);
        balanceTotal   = (TextView) rootView.findViewById(R.id.mBalanceTotalTextView);
        planContracted = (TextView) rootView.findViewById(R.id.mPlanContractedTextView);
        planMoneySign  = (TextView) rootView.findViewById(R.id.mMoneySignPlanTextView);

        additionalCharges     = (TextView) rootView.findViewById(R.id.mAditionalChargesTextView);
        additionalMoneySign   = (TextView) rootView.findViewById(R.id.mMoneySignAditionalTextView);
        additionalBalanceTotal= (TextView) rootView.findViewById(R.id.mBalanceTotalAditionalTextView);
        sectionOne            = (TextView) rootView.findViewById(R.id.mSectionOneTextView);

        sectionTwo          = (TextView) rootView.findViewById(R.id.mSectionTwoTextView);
        sectionThree        = (TextView) rootView.findViewById(R.id.mSectionThreeTextView);
        paySonMoneySign     = (TextView) rootView.findViewById(R.id.mMoneySignPaySonTextView);;
        paySonBalanceTotal  = (TextView) rootView.findViewById(R.id.mBalanceTotalPaySonTextView);

        partOne          = (TextView) rootView.findViewById(R.id.mPartOneTextView);
        partTwo          = (TextView) rootView.findViewById(R.id.mPartTwoTextView);
        partThree        = (TextView) rootView.findViewById(R.id.mPartThreeTextView);;
        priceListMoneySign     = (TextView) rootView.findViewById(R.id.mMoneySignPriceListTextView);;
        priceListBalanceTotal  = (TextView) rootView.findViewById(R.id.mBalanceTotalPriceListTextView);

        rentPlan          = (TextView) rootView.findViewById(R.id.mRentPlanTextView);
        rentMoney         = (TextView) rootView.findViewById(R.id.mMoneyRentTextView);
        rentTotal         = (TextView) rootView.findViewById(R.id.mRentTotalTextView);

        rentMoney           = (TextView) rootView.findViewById(R.id.mMoneyRentTextView);;
        rentTotal           = (TextView) rootView.findViewById(R.id.mRentTotalTextView);;
        serviceExtras       = (TextView) rootView.findViewById(R.id.mServiceExtrasTextView);
        extrasServiceSign   = (TextView) rootView.findViewById(R.id.mExtrasServiceSignTextView);;
        extrasServiceTotal  = (TextView) rootView.findViewById(R.id.mExtrasServiceTotalTextView);;
        discountPromotion      = (TextView) rootView.findViewById(R.id.mDiscountPromotionTextView);
        discountPromotionSign  = (TextView) rootView.findViewById(R.id.mDiscountPromotionSignTextView);
        discountPromotionTotal = (TextView) rootView.findViewById(R.id.mDiscountPromotionTotalTextView);
        movies         = (TextView) rootView.findViewById(R.id.mMoviesTextView);
        moviesSign     = (TextView) rootView.findViewById(R.id.mMoviesSignTextView);
        moviesTotal    = (TextView) rootView.findViewById(R.id.mMoviesTotalTextView);
        adjustRounded     = (TextView) rootView.findViewById(R.id.mAdjustRoundedTextView);
        balanceTotalPlan  = (TextView) rootView.findViewById(R.id.mBalanceTotalPlanTextView);
        adjustRoundedSign  = (TextView) rootView.findViewById(R.id.mAdjustRoundedSignTextView);
        adjustRoundedTotal = (TextView) rootView.findViewById(R.id.mAdjustRoundedTotalTextView);

        statementContentLayout  = (ViewGroup) rootView.findViewById(R.id.fr_state_account_statement_content);
        loadingView             = rootView.findViewById(R.id.core4__loading_anim);
        noStatementsView        = rootView.findViewById(R.id.payments__no_statements);
        statementsInfoView      = rootView.findViewById(R.id.payments__statements_info);
        blurButton              =rootView.findViewById(R.id.fr_state_account_content_blur_btn);

        // Created here so that statement loading starts as soon as the views exist; results come
        // back through onStatementsLoaded or onStatementsError.
        billingPresenter = new StatementsPresenter(getActivity(), this);
        billingPresenter.onStart();
        billingPresenter.fetchStatements();


        // A missing session or profile throws here; the session is closed and the method returns
        // early, so statementPresenter stays null, which is why onResume and onDestroyView check
        // it for null.
        try {
        //set account
            noAccountText.setText(SessionManager.getSession().getProfileVO().getAccount());
        } catch (NullPointerException ne) {
            AuthManager.getInstance().closeSession(getActivity());
            return;
        }

        // The cast assumes the hosting activity is an AppCompatActivity; any other host throws
        // ClassCastException.
        statementPresenter = new RouteCheckPresenter((AppCompatActivity) getActivity(),  this);
        statementPresenter.onStart();

    }

    @Override
    public void onStatementsLoaded(ResponseBilling responseBilling) {
        // Kept in a field because showStatement builds the plan line from it on every later
        // selection.
        bundleName = responseBilling.responseVO.statementVO.bundle;
        // The list is copied, and periodLabels is rebuilt from scratch, so a reload replaces both.
        // Labels line up index-for-index with statements; a statement with no periodEnd, or with a
        // month outside 1 to 13, gets a " - " label.
        statements = new ArrayList<>(responseBilling.responseVO.statementVO.statements);

        periodLabels = new ArrayList<>();

        int latest = 0;
        for (StatementsItem statement : statements) {
            if (statement.periodEnd == null) {
                periodLabels.add(" - ");
                continue;
            }
            // The part before the first slash is the closing month; "03/24" gives 3 and the label
            // "Febrero - Marzo".
            String[] periodEnd = statement.periodEnd.split("/");
            addPeriodLabel(Integer.parseInt(periodEnd[0]));

            if (Integer.parseInt(periodEnd[0]) > latest) {
                latest = Integer.parseInt(periodEnd[0]);
            }
        }

        // If the list came back empty, showStatement finds index 0 out of range and switches to
        // the no-statements view instead.
        showStatement();
        // The spinner is hidden only after the first render, so the user never sees empty fields.
        loadingView.setVisibility(View.GONE);

    }

    /**
     * Called both after a load and after the picker returns, so it re-reads selectedIndex each
     * time and rewrites every field.
     */
    protected synchronized void showStatement() {

        // Covers an empty list and a picker index beyond the list, and shows the no-statements
        // view instead of throwing.
        if (selectedIndex >= statements.size()) {
            onStatementsError();
            return;
        }

        StatementsItem statement = statements.get(selectedIndex);
        // For index 0 this value is overwritten by summary.prevbalance inside updateSummary when a
        // summary has arrived.
        balanceTotal.setText(statement.prevBalance);
        planContracted.setText("Tu plan contratado: " + bundleName);
        balanceTotalPlan.setText(statement.bundleBalance);
        additionalBalanceTotal.setText(statement.otherCharges);
        paySonBalanceTotal.setText(statement.discountBalance);
        // Dates are shown as received, with only the "Antes de: " prefix added.
        sectionThree.setText("Antes de: " + statement.payDiscountDate);
        priceListBalanceTotal.setText(statement.totalBalance);
        partThree.setText("Antes de: " + statement.payDate);
        discountsText.setText(statement.discount);

        // Because labels are built one per statement, any index that passed the range check above
        // is also valid here.
        if (periodLabels != null && periodLabels.size() > 0) {
            periodMonth.setText(periodLabels.get(selectedIndex));
            // This layout is the period picker's tap target, so disabling it stops the picker from
            // opening with no labels.
            statementContentLayout.setEnabled(true);
        } else {
            periodMonth.setText(" - ");
            statementContentLayout.setEnabled(false);
        }
        // Runs after the statement fields are set so that summary values take precedence over the
        // same fields.
        updateSummary();
        if (selectedIndex == 0) {
            paymentLayout.setVisibility(View.GONE);
            discountsLayout.setVisibility(View.GONE);
            otherChargesLayout.setVisibility(View.GONE);
            extraServicesLayout.setVisibility(View.GONE);
            additionalChargesLayout.setVisibility(View.GONE);
        } else {
            paymentLayout.setVisibility(View.GONE);
            discountsLayout.setVisibility(View.GONE);
            otherChargesLayout.setVisibility(View.GONE);
            extraServicesLayout.setVisibility(View.GONE);
            additionalChargesLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBillingLoaded(ResponseBilling responseBilling) {
        // A missing responseVO or balanceDataVo throws before either field is assigned, so summary
        // and balance keep their earlier values. An unparseable balance is handled inside
        // updateSummary.
        try {
            // Stored in fields so that a later showStatement can apply them again through
            // updateSummary.
            summary = responseBilling.responseVO.balanceDataVo.summary;
            balance = responseBilling.responseVO.balanceDataVo.balance;
            // Billing data may arrive before or after the statements; calling here and from
            // showStatement covers both orders.
            updateSummary();
        } catch (NullPointerException ne) {
            // Incomplete billing response is ignored
        }
    }

    private void updateSummary() {
        // Stays null until onBillingLoaded succeeds, so before that only the statement values are
        // shown.
        if (summary != null) {

            // Only the first statement takes its previous balance from the summary; other indexes
            // keep the statement's own prevBalance.
            if (selectedIndex == 0) {
                balanceTotal.setText(summary.prevbalance);
            }
            paymentText.setText(summary.payment);
            extraServicesText.setText(summary.othercharges);
            otherChargesText.setText(summary.otherchargesinvoce);

            try {
                // A balance of "0.00" or "-12.5" parses to 0 or below and hides the blur button;
                // "150.5" leaves it unchanged. Nothing in this class makes the button visible
                // again.
                if (Float.parseFloat(balance) <= 0) {
                    blurButton.setVisibility(View.GONE);
                }
            } catch (NumberFormatException | NullPointerException e) {
                // A missing or non-numeric balance leaves the blur button as it is
            }

        }
    }

    /**
     * Needs a Context and bound views, so it runs only after bindViews in onCreateView.
     */
    private void setFont() {
        // Both typefaces are loaded from app assets on each call and shared across all the labels
        // below.
        Typeface montserratB = Typeface.createFromAsset(getContext().getAssets(), "fonts/Montserrat-Bold.ttf");
        Typeface montserratR = Typeface.createFromAsset(getContext().getAssets(), "fonts/Montserrat-Regular.ttf");

        accountTitle.setTypeface(montserratB);
        noAccountTitle.setTypeface(montserratB);
        monthChargesTitle.setTypeface(montserratB);
        periodMonth.setTypeface(montserratR);
        noAccountText.setTypeface(montserratR);
        periodTitle.setTypeface(montserratR);
        titleButtonEmail.setTypeface(montserratR);
        titleButtonDownload.setTypeface(montserratR);
        doPayButton.setTypeface(montserratR);
        balanceBefore.setTypeface(montserratR);
        moneySign.setTypeface(montserratR);
        balanceTotal.setTypeface(montserratR);
        planContracted.setTypeface(montserratR);
        planMoneySign.setTypeface(montserratR);
        balanceTotalPlan.setTypeface(montserratR);
        additionalCharges.setTypeface(montserratR);
        additionalMoneySign.setTypeface(montserratR);
        additionalBalanceTotal.setTypeface(montserratR);
        sectionOne.setTypeface(montserratR);
        sectionTwo.setTypeface(montserratB);
        // A few labels use the bold face together with a fixed color; the rest use the regular
        // face and keep their layout color.
        sectionTwo.setTextColor(Color.parseColor("#1a76d2"));
        sectionThree.setTypeface(montserratR);
        paySonMoneySign.setTypeface(montserratR);
        paySonBalanceTotal.setTypeface(montserratR);
        partOne.setTypeface(montserratR);
        partTwo.setTypeface(montserratB);
        partTwo.setTextColor(Color.parseColor("#3b4559"));
        partThree.setTypeface(montserratR);
        priceListMoneySign.setTypeface(montserratR);
        priceListBalanceTotal.setTypeface(montserratR);
        rentPlan.setTypeface(montserratR);
        rentMoney.setTypeface(montserratR);
        rentTotal.setTypeface(montserratR);
        serviceExtras.setTypeface(montserratR);
        extrasServiceSign.setTypeface(montserratR);
        extrasServiceTotal.setTypeface(montserratR);
        discountPromotion.setTypeface(montserratR);
        discountPromotionSign.setTypeface(montserratR);
        discountPromotionTotal.setTypeface(montserratR);
        movies.setTypeface(montserratB);
        movies.setTextColor(Color.parseColor("#3b4559"));
        moviesSign.setTypeface(montserratR);
        moviesTotal.setTypeface(montserratR);
        adjustRounded.setTypeface(montserratR);
        adjustRoundedSign.setTypeface(montserratR);
        adjustRoundedTotal.setTypeface(montserratR);


    }

    /**
     * Each listener reads statements, periodLabels and selectedIndex when tapped, so it sees the
     * latest loaded data.
     */
    private void setOnClick() {

        statementContentLayout.setOnClickListener(new View.OnClickListener() {//Period picker
            @Override
            public void onClick(View v) {
                // The request code links this launch to the branch in onActivityResult that reads
                // the chosen index.
                startActivityForResult(PopupSatementActivity.createIntent(getContext(), periodLabels), PopupSatementActivity.requestCode);
            }
        });

        downloadButton.setOnClickListener(new View.OnClickListener() { //Button Download
            @Override
            public void onClick(View v) {
                // As with the mail action, demo flavors skip the download.
                if(!AppBuildInfo.flavor.startsWith("demo") ) {
                    if (statements != null && statements.size() > 0) {
                        // Opens the url of the statement currently selected in the picker.
                        startActivity(StatementWebViewActivity.createIntent(getContext(), statements.get(selectedIndex).url));
                    }
                }
            }
        });

        doPayButton.setOnClickListener(new View.OnClickListener() { //Button Pay
            @Override
            public void onClick(View v) {
                // Payment is started with a "--" placeholder argument and three empty lists, none
                // of them taken from the loaded statement.
                PayMethodsActivity.start(getActivity(), "--", new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
            }
        });

    }

    /**
     * Maps a closing month to a "previous month - closing month" label. Both 1 and 13 give
     * "Diciembre - Enero". Any other value adds " - ", so periodLabels stays as long as
     * statements.
     */
    private void addPeriodLabel(int latestMonth) {
        // Called once for each statement that has a periodEnd, so each call adds exactly one
        // label.
        switch (latestMonth) {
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

    /**
     * Shared by the presenter's failure path and by showStatement's out-of-range path.
     */
    @Override
    public void onStatementsError() {
        loadingView.setVisibility(View.GONE);
        statementsInfoView.setVisibility(View.GONE);
        noStatementsView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves selectedIndex and the screen as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PopupSatementActivity.requestCode) {
                // A result without the extra falls back to 0, the first statement.
                selectedIndex = data.getIntExtra("extraStatementSelect", 0);
                // showStatement checks the new index against the list before using it.
                showStatement();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when the session check in bindViews returned early.
        if (statementPresenter != null) {
            // Cancels only the route presenter's requests when the view goes away.
            statementPresenter.cancelRequests();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (statementPresenter != null) {
            // Runs on every resume, so the route check repeats each time the fragment returns to
            // the foreground.
            statementPresenter.fetchRouted();
        }
    }

    @Override
    public void errorRouted() {
        // A failed route check hides the blur button, the same outcome as a balance of zero or
        // less in updateSummary.
        blurButton.setVisibility(View.GONE);
    }


    /**
     * Written only by onBillingLoaded and read by updateSummary.
     */
    private Summary summary;
    /**
     * Kept as text and parsed only when needed, so a missing or non-numeric value is tolerated in
     * updateSummary.
     */
    private String balance;
    /**
     * Created in bindViews after the session check, and used by onResume, onDestroyView and
     * errorRouted.
     */
    private RouteCheckPresenter statementPresenter;

    /**
     * Taken from the statements response and shown on the plan line for every selected period.
     */
    private String bundleName;
    private TextView  sectionOne;
    private TextView  sectionTwo;
    private TextView  sectionThree;
    private TextView  paySonMoneySign;
    private TextView  paySonBalanceTotal;
    private TextView  partOne;
    private TextView  partTwo;
    private TextView  partThree;
    private TextView  priceListMoneySign;
    private TextView  priceListBalanceTotal;
    private TextView  rentPlan;
    private TextView  rentMoney;
    private TextView  rentTotal;
    private TextView  serviceExtras;
    private TextView  extrasServiceSign;
    private TextView  extrasServiceTotal;
    private TextView  discountPromotion;
    private TextView  discountPromotionSign;
    private TextView  discountPromotionTotal;
    private TextView  movies;
    private TextView  moviesSign;
    private TextView  moviesTotal;
    private TextView  adjustRounded;
    private TextView  adjustRoundedSign;
    private TextView  adjustRoundedTotal;



    /**
     * These five layouts are hidden by showStatement whenever a statement is rendered.
     */
    private ViewGroup         discountsLayout;
    private ViewGroup         paymentLayout;
    private ViewGroup         extraServicesLayout;
    private ViewGroup         otherChargesLayout;
    private ViewGroup         additionalChargesLayout;
    private ImageView         iconEmail;
    private TextView          titleButtonEmail;
    private ImageView         iconDownload;
    private TextView          titleButtonDownload;
    // Elements update prices
    private TextView          balanceBefore;
    private TextView          moneySign;
    private TextView          balanceTotal;
    private TextView          planContracted;
    private TextView          planMoneySign;
    private TextView          additionalBalanceTotal;
    private TextView          balanceTotalPlan;
    private TextView          additionalCharges;
    private TextView          additionalMoneySign;
}
