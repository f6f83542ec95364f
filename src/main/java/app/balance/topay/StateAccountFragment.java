/*
 * Shows the billing statement for one chosen period, fills its labels from a list of statements,
 * and fills a separate balance summary that controls whether the pay area stays visible.
 * onCreateView inflates the layout, and bindSourcer binds the views and starts the statements
 * request. setFont and setOnClick then run, and onResume asks for the summary.
 * successGetStatements builds the statements list and a months list that runs alongside it, and
 * fillData renders the entry at periodeSelected. successRouted stores the summary and balance, and
 * fillSummary draws them. That method is also called from fillData, so the summary shows whichever
 * callback comes last. Picking another period in the popup returns an index through
 * onActivityResult, which runs fillData again with the same lists.
 */
package app.balance.topay;

import android.app.Activity;
import app.ui.BaseFragment;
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

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;

import app.card.edit.RoutedRequest;
import app.card.edit.StatementsRequest;
import app.billing.model2.PaymentCard;
import app.billing.model2.AccountBalance;
import app.billing.model2.BalanceSummary;
import app.billing.model2.CommerceInfo;
import app.billing.model2.ServiceResponse2;
import app.billing.model2.BankPayment;
import app.billing.model2.BillStatement;
import payments.ui.PayMethodsActivity;
import payments.ui.StatementWebViewActivity;
import payments.ui.SendMailActivity;
import payments.ui.PopupStatementActivity;

import mx.talrolor.onboarding.AppBuildConfig;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;

/**
 * Acts as the callback target of both requests: StatementsRequest reports through
 * successGetStatements and errorGetStatements, and RoutedRequest through successRouted and
 * errorRouted.
 */
public class StateAccountFragment extends BaseFragment implements StatementsRequest.StatementsCallback, RoutedRequest.RoutedCallback {

    /**
     * Every view field below is assigned in bindSourcer or onCreateView from rootView. Each stays
     * null until the view has been created, so any method that touches them needs onCreateView to
     * have run first.
     */
    public TextView mDiscountsTextView, mOtherChargesTextView, mYourPaymentTextView, mExtraServicesTextView, noAccountTextView;
    public ViewGroup mDiscountsLL, mYourPaymentLL, mExtraServicesLL, mOtherChargesLL, mAdditionalChargesLL;
    public ImageView mIconButtonEmailImageView, mIconButtonDownloadImageView;
    public TextView mTitleButtonDownload, mTitleButtonEmail;
    public TextView mBalanceBeforeTextView, mMoneySignTextView, mBalanceTotalTextView, mPlanContractedTextView, mMoneySignPlanTextView, mAditionalChargesTextView;
    public TextView mMoneySignAditionalTextView, mBalanceTotalAditionalTextView, mSectionOneTextView, mSectionTwoTextView, mSectionThreeTextView;
    public TextView mMoneySignPaySonTextView, mBalanceTotalPaySonTextView, mPartOneTextView, mPartTwoTextView, mPartThreeTextView, mMoneySignPriceListTextView;
    public TextView mBalanceTotalPriceListTextView, mRentPlanTextView, mMoneyRentTextView, mRentTotalTextView, mServiceExtrasTextView;
    public TextView mExtrasServiceSignTextView, mExtrasServiceTotalTextView, mDiscountPromotionTextView, mDiscountPromotionSignTextView;
    public TextView mDiscountPromotionTotalTextView, mMoviesTextView, mMoviesSignTextView, mMoviesTotalTextView;
    public TextView mAdjustRoundedTextView, mBalanceTotalPlanTextView, mAdjustRoundedSignTextView;
    public TextView mAdjustRoundedTotalTextView;
    public TextView accountTitleTextView, noAccountTitleTextView, monthChargesTitleTextView;
    public TextView periodeMonthTextView, periodeTitleTextView;
    public Button doPayButton;
    public View sendMailButton, downloadButton, loadingView;
    public ViewGroup sendMailContent;
    public StatementsRequest mStatementPresenter;
    /**
     * Stays null when the selected profile cannot be read in bindSourcer, which is why onResume
     * and onDestroyView check it.
     */
    public RoutedRequest mRoutedPresenter;
    public View rootView;
    /**
     * Index into both statements and months. It starts at 0 and is replaced only by the popup
     * result. fillData checks it against statements.size() before it reads an entry.
     */
    public int periodeSelected;
    /**
     * Plan name taken from the statements response and appended to the plan label in fillData.
     */
    public String bundlePlan;
    /**
     * Both are set by successRouted and read by fillSummary. mBalance must be a decimal string,
     * because it goes through Float.parseFloat.
     */
    public BalanceSummary mSummary;
    public String mBalance;
    public View noStatements;
    public View statemenstInfo;
    public View paymentLayout;

    public ViewGroup statementContent;
    /**
     * Both lists start empty, so the click handlers see size 0 before the first response.
     * successGetStatements replaces both lists, and each month entry lines up by index with its
     * statement.
     */
    public ArrayList<BillStatement> statements = new ArrayList<>();
    public ArrayList<String> months = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.payments__fragment_state_account, container, false);
        // Order matters: bindSourcer sets the fields that setFont and setOnClick use, and it
        // starts the statements request only after the views that the callbacks update are bound.
        bindSourcer();
        setFont();
        setOnClick();

        sendMailContent = (ViewGroup) rootView.findViewById(R.id.fr_state_account_send_mail);
        sendMailContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The email screen opens only when the build flavor does not start with a
                // vault-stored prefix, at least one statement exists, and the selected statement
                // has a periodEnd.
                if(!AppBuildConfig.FLAVOR.startsWith(StringVault.decryptSafe("140038")) && statements != null && statements.size() > 0
                        && statements.get(periodeSelected).periodEnd != null){
                    // periodEnd is split on a vault-stored separator. If it splits into parts [a,
                    // b, ...], the screen gets a as the first value and a fixed prefix plus b as
                    // the second. With fewer than two parts the tap does nothing.
                    String date[] = statements.get(periodeSelected).periodEnd.split(StringVault.decryptSafe("140039"));
                    if (date.length > 1)
                        getActivity().startActivity(SendMailActivity.launch(
                            getActivity(),
                            date[0],
                            StringVault.decryptSafe("140040") + date[1],
                            StringVault.decryptSafe("140041")));
                }
            }
        });

        return rootView;
    }

    /**
     * Binds every view, fires the statements request, shows the account of the selected profile,
     * and only then creates the routed presenter.
     */
    public final void bindSourcer() {
        mDiscountsLL = (ViewGroup) rootView.findViewById(R.id.discounts_layout);
        mYourPaymentLL = (ViewGroup) rootView.findViewById(R.id.your_payment_layout);
        mExtraServicesLL = (ViewGroup) rootView.findViewById(R.id.extra_services_layout);
        mOtherChargesLL = (ViewGroup) rootView.findViewById(R.id.other_charges_layout);
        mAdditionalChargesLL = (ViewGroup) rootView.findViewById(R.id.additional_charges_layout);

        mDiscountsTextView = (TextView) rootView.findViewById(R.id.mDiscountsTextView);
        mOtherChargesTextView = (TextView) rootView.findViewById(R.id.mOtherChargesTextView);
        mYourPaymentTextView = (TextView) rootView.findViewById(R.id.mYourPaymentTextView);
        mExtraServicesTextView = (TextView) rootView.findViewById(R.id.mExtraServicesTextView);

        mIconButtonEmailImageView = (ImageView) rootView.findViewById(R.id.mIconButtonImageViewEmail);
        mTitleButtonEmail = (TextView) rootView.findViewById(R.id.mTitleButtonEmail);

        mIconButtonDownloadImageView = (ImageView) rootView.findViewById(R.id.mIconButtonImageViewDownload);
        mTitleButtonDownload = (TextView) rootView.findViewById(R.id.mTitleButtonDownload);

        accountTitleTextView = (TextView) rootView.findViewById(R.id.fr_state_account_title);
        noAccountTitleTextView = (TextView) rootView.findViewById(R.id.fr_state_account_no_account_title_textview);
        noAccountTextView = (TextView) rootView.findViewById(R.id.fr_state_account_no_account_textview);
        periodeTitleTextView = (TextView) rootView.findViewById(R.id.fr_state_account_period_title_textview);
        periodeMonthTextView = (TextView) rootView.findViewById(R.id.fr_state_account_period_month_textview);
        monthChargesTitleTextView = (TextView) rootView.findViewById(R.id.fr_state_account_month_charges_title_textview);

        sendMailButton = rootView.findViewById(R.id.fr_state_account_send_email_button);
        downloadButton = rootView.findViewById(R.id.fr_state_account_download_button);
        doPayButton = (Button) rootView.findViewById(R.id.fr_state_account_do_pay_button);
        mBalanceBeforeTextView = (TextView) rootView.findViewById(R.id.mBalanceBeforeTextView);
        mMoneySignTextView = (TextView) rootView.findViewById(R.id.mMoneySignTextView);
        mBalanceTotalTextView = (TextView) rootView.findViewById(R.id.mBalanceTotalTextView);

        mPlanContractedTextView = (TextView) rootView.findViewById(R.id.mPlanContractedTextView);
        mMoneySignPlanTextView = (TextView) rootView.findViewById(R.id.mMoneySignPlanTextView);

        mAditionalChargesTextView = (TextView) rootView.findViewById(R.id.mAditionalChargesTextView);
        mMoneySignAditionalTextView = (TextView) rootView.findViewById(R.id.mMoneySignAditionalTextView);
        mBalanceTotalAditionalTextView = (TextView) rootView.findViewById(R.id.mBalanceTotalAditionalTextView);

        mSectionOneTextView = (TextView) rootView.findViewById(R.id.mSectionOneTextView);
        mSectionTwoTextView = (TextView) rootView.findViewById(R.id.mSectionTwoTextView);
        mSectionThreeTextView = (TextView) rootView.findViewById(R.id.mSectionThreeTextView);

        mMoneySignPaySonTextView = (TextView) rootView.findViewById(R.id.mMoneySignPaySonTextView);
        mBalanceTotalPaySonTextView = (TextView) rootView.findViewById(R.id.mBalanceTotalPaySonTextView);

        mPartOneTextView = (TextView) rootView.findViewById(R.id.mPartOneTextView);
        mPartTwoTextView = (TextView) rootView.findViewById(R.id.mPartTwoTextView);
        mPartThreeTextView = (TextView) rootView.findViewById(R.id.mPartThreeTextView);

        mMoneySignPriceListTextView = (TextView) rootView.findViewById(R.id.mMoneySignPriceListTextView);
        mBalanceTotalPriceListTextView = (TextView) rootView.findViewById(R.id.mBalanceTotalPriceListTextView);

        mRentPlanTextView = (TextView) rootView.findViewById(R.id.mRentPlanTextView);
        mMoneyRentTextView = (TextView) rootView.findViewById(R.id.mMoneyRentTextView);
        mRentTotalTextView = (TextView) rootView.findViewById(R.id.mRentTotalTextView);

        mMoneyRentTextView = (TextView) rootView.findViewById(R.id.mMoneyRentTextView);
        mRentTotalTextView = (TextView) rootView.findViewById(R.id.mRentTotalTextView);

        mServiceExtrasTextView = (TextView) rootView.findViewById(R.id.mServiceExtrasTextView);
        mExtrasServiceSignTextView = (TextView) rootView.findViewById(R.id.mExtrasServiceSignTextView);
        mExtrasServiceTotalTextView = (TextView) rootView.findViewById(R.id.mExtrasServiceTotalTextView);

        mDiscountPromotionTextView = (TextView) rootView.findViewById(R.id.mDiscountPromotionTextView);
        mDiscountPromotionSignTextView = (TextView) rootView.findViewById(R.id.mDiscountPromotionSignTextView);
        mDiscountPromotionTotalTextView = (TextView) rootView.findViewById(R.id.mDiscountPromotionTotalTextView);

        mMoviesTextView = (TextView) rootView.findViewById(R.id.mMoviesTextView);
        mMoviesSignTextView = (TextView) rootView.findViewById(R.id.mMoviesSignTextView);
        mMoviesTotalTextView = (TextView) rootView.findViewById(R.id.mMoviesTotalTextView);

        mAdjustRoundedTextView = (TextView) rootView.findViewById(R.id.mAdjustRoundedTextView);
        mBalanceTotalPlanTextView = (TextView) rootView.findViewById(R.id.mBalanceTotalPlanTextView);
        mAdjustRoundedSignTextView = (TextView) rootView.findViewById(R.id.mAdjustRoundedSignTextView);
        mAdjustRoundedTotalTextView = (TextView) rootView.findViewById(R.id.mAdjustRoundedTotalTextView);

        statementContent = (ViewGroup) rootView.findViewById(R.id.fr_state_account_statement_content);
        loadingView = (View) rootView.findViewById(R.id.core4__loading_anim);
        noStatements = (View) rootView.findViewById(R.id.payments__no_statements);
        statemenstInfo = (View) rootView.findViewById(R.id.payments__statements_info);

        // The pay area that fillSummary hides for a zero or negative balance and errorRouted hides
        // on failure.
        paymentLayout = (View) rootView.findViewById(R.id.fr_state_account_content_blur_btn);

        // onCreate is called before getStatements, and the callback comes back to this fragment,
        // which hides loadingView once it has rendered.
        mStatementPresenter = new StatementsRequest(getActivity(), StateAccountFragment.this);
        mStatementPresenter.onCreate();
        mStatementPresenter.getStatements();

        // If any link in the selected-profile chain is null, the session is closed. Returning here
        // also skips creating mRoutedPresenter, so onResume and onDestroyView skip it when null.
        try{
            noAccountTextView.setText(ProfilePrefs.getPerfilSeleccionado().getProfileVO().getAccount());
        }catch (NullPointerException e){
            SessionManager.getInstance().closeSession(getActivity());
            return;
        }

        // The cast requires the host activity to be an AppCompatActivity, or it throws
        // ClassCastException.
        mRoutedPresenter = new RoutedRequest((AppCompatActivity) getActivity(), StateAccountFragment.this);
        // Only set up here; the fetch itself happens in onResume.
        mRoutedPresenter.onCreate();
    }

    @Override
    public void onResume() {
        // Asks for the summary on every resume, including after returning from an activity started
        // here, so the pay area and summary labels are refreshed each time.
        super.onResume();
        if (mRoutedPresenter != null)
            mRoutedPresenter.getRouted();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the routed presenter together with the view it updates.
        if (mRoutedPresenter != null)
            mRoutedPresenter.onStop();
    }

    /**
     * Loads two fonts from asset paths held in StringVault. Typeface.createFromAsset throws a
     * RuntimeException when an asset cannot be loaded, so the view would fail to build. It must
     * run after bindSourcer.
     */
    public final void setFont() {
        Typeface titleFont = Typeface.createFromAsset(getContext().getAssets(),StringVault.decryptSafe("140140"));
        Typeface textFont = Typeface.createFromAsset(getContext().getAssets(),StringVault.decryptSafe("140141"));

        accountTitleTextView.setTypeface(titleFont);
        noAccountTitleTextView.setTypeface(titleFont);
        monthChargesTitleTextView.setTypeface(titleFont);
        
        periodeMonthTextView.setTypeface(textFont);
        noAccountTextView.setTypeface(textFont);
        periodeTitleTextView.setTypeface(textFont);
        mTitleButtonEmail.setTypeface(textFont);
        mTitleButtonDownload.setTypeface(textFont);
        doPayButton.setTypeface(textFont);
        mBalanceBeforeTextView.setTypeface(textFont);
        mMoneySignTextView.setTypeface(textFont);
        mBalanceTotalTextView.setTypeface(textFont);
        mPlanContractedTextView.setTypeface(textFont);
        mMoneySignPlanTextView.setTypeface(textFont);
        mBalanceTotalPlanTextView.setTypeface(textFont);
        mAditionalChargesTextView.setTypeface(textFont);
        mMoneySignAditionalTextView.setTypeface(textFont);
        mBalanceTotalAditionalTextView.setTypeface(textFont);
        mSectionOneTextView.setTypeface(textFont);

        // Three labels get the title font and a vault-stored color. Color.parseColor throws
        // IllegalArgumentException on a string it cannot read.
        mSectionTwoTextView.setTypeface(titleFont);
        mSectionTwoTextView.setTextColor(Color.parseColor(StringVault.decryptSafe("140142")));
        mSectionThreeTextView.setTypeface(textFont);
        mMoneySignPaySonTextView.setTypeface(textFont);
        mBalanceTotalPaySonTextView.setTypeface(textFont);
        mPartOneTextView.setTypeface(textFont);

        mPartTwoTextView.setTypeface(titleFont);
        mPartTwoTextView.setTextColor(Color.parseColor(StringVault.decryptSafe("140143")));
        mPartThreeTextView.setTypeface(textFont);
        mMoneySignPriceListTextView.setTypeface(textFont);
        mBalanceTotalPriceListTextView.setTypeface(textFont);
        mRentPlanTextView.setTypeface(textFont);
        mMoneyRentTextView.setTypeface(textFont);
        mRentTotalTextView.setTypeface(textFont);
        mServiceExtrasTextView.setTypeface(textFont);
        mExtrasServiceSignTextView.setTypeface(textFont);
        mExtrasServiceTotalTextView.setTypeface(textFont);
        mDiscountPromotionTextView.setTypeface(textFont);
        mDiscountPromotionSignTextView.setTypeface(textFont);
        mDiscountPromotionTotalTextView.setTypeface(textFont);

        mMoviesTextView.setTypeface(titleFont);
        mMoviesTextView.setTextColor(Color.parseColor(StringVault.decryptSafe("140143")));
        mMoviesSignTextView.setTypeface(textFont);
        mMoviesTotalTextView.setTypeface(textFont);
        mAdjustRoundedTextView.setTypeface(textFont);
        mAdjustRoundedSignTextView.setTypeface(textFont);
        mAdjustRoundedTotalTextView.setTypeface(textFont);
    }

    public final void setOnClick(){
        statementContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup gets the months list, so it offers one label per statement. The chosen
                // index comes back in onActivityResult under POPUP_STATEMENT_REQUEST.
                startActivityForResult(PopupStatementActivity.launch(getContext(), StateAccountFragment.this.months), PopupStatementActivity.POPUP_STATEMENT_REQUEST);
            }
        });

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same flavor and non-empty checks as the email handler, then opens the
                // selected statement's url in a web view screen.
                if(!AppBuildConfig.FLAVOR.startsWith(StringVault.decryptSafe("140048")) && statements != null && statements.size() > 0){
                    startActivity(StatementWebViewActivity.launch(getContext(), statements.get(periodeSelected).url));
                }
            }
        });

        doPayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the activity, a vault-stored value, and three empty lists typed as bank
                // payments, cards and commerce info.
                PayMethodsActivity.launch(
                        getActivity(), StringVault.decryptSafe("140049"), new ArrayList<BankPayment>(), new ArrayList<PaymentCard>(), new ArrayList<CommerceInfo>());
            }
        });
    }

    @Override
    public void successGetStatements(ServiceResponse2 response) {
        bundlePlan = response.responseVO.statementVO.bundle;
        // A new list is built from the response list, so later changes to the response list do not
        // change the statements shown here.
        statements = new ArrayList<>(response.responseVO.statementVO.statements);
        // Rebuilt from scratch so that a repeated response does not append names to the earlier
        // list.
        months = new ArrayList<>();
        int numberLastPeriod = 0;
        for (BillStatement item : statements
             ) {
            if(item.periodEnd != null){
                // The first part of periodEnd is read as a month number, and a non-numeric part
                // throws NumberFormatException. A statement with a null periodEnd adds the no-month
                // text, so months keeps one entry per statement. For example, statements ending in
                // month 3, null and month 5 give months [name 3, no-month text, name 5].
                String date[] = item.periodEnd.split(StringVault.decryptSafe("140144"));
                getMonthsName(Integer.parseInt(date[0]));
                if (Integer.parseInt(date[0]) > numberLastPeriod)
                    numberLastPeriod = Integer.parseInt(date[0]);
            } else {
                months.add(StringVault.decryptSafe("140126"));
            }
        }

        // periodeSelected keeps its value across responses. If a new response has fewer statements
        // than that index, fillData falls through to the no-statements view.
        fillData();

        // The loading view is hidden only after the labels are filled.
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Copies the fields of the selected statement into the labels, chooses the period text, then
     * lets fillSummary overlay the summary values. The body is synchronized on the fragment
     * instance.
     */
    public final void fillData(){
        synchronized(this) {
            // With no statements, size 0 is not greater than the default index 0, so an empty
            // response shows the no-statements view. For example, 3 statements accept indexes 0 to
            // 2.
            if (periodeSelected < statements.size()) {

                BillStatement bill = statements.get(periodeSelected);
                // For period 0 this value can be replaced by the summary's prevbalance when
                // fillSummary runs below.
                mBalanceTotalTextView.setText(bill.prevBalance);

                mPlanContractedTextView.setText(StringVault.decryptSafe("140123") + bundlePlan);
                mBalanceTotalPlanTextView.setText(bill.bundleBalance);
                mBalanceTotalAditionalTextView.setText(bill.otherCharges);
                mBalanceTotalPaySonTextView.setText(bill.discountBalance);

                mSectionThreeTextView.setText(StringVault.decryptSafe("140124") + bill.payDiscountDate);
                mBalanceTotalPriceListTextView.setText(bill.totalBalance);
                mPartThreeTextView.setText(StringVault.decryptSafe("140125") + bill.payDate);
                mDiscountsTextView.setText(bill.discount);

                // The period text comes from the same index in months. For example, index 2 with
                // months [name 3, no-month text, name 5] shows name 5. An empty months list
                // disables statementContent, so the popup cannot open with nothing to pick.
                if(months != null && months.size() > 0){
                    periodeMonthTextView.setText(months.get(periodeSelected));
                    statementContent.setEnabled(true);
                } else{
                    periodeMonthTextView.setText(StringVault.decryptSafe("140126"));
                    statementContent.setEnabled(false);
                }

                // Runs after the statement fields so that the summary values set there take
                // precedence for period 0.
                fillSummary();

                if (periodeSelected == 0) {
                    mYourPaymentLL.setVisibility(View.GONE);
                    mDiscountsLL.setVisibility(View.GONE);
                    mOtherChargesLL.setVisibility(View.GONE);
                    mExtraServicesLL.setVisibility(View.GONE);
                    mAdditionalChargesLL.setVisibility(View.GONE);
                } else {
                    mYourPaymentLL.setVisibility(View.GONE);
                    mDiscountsLL.setVisibility(View.GONE);
                    mOtherChargesLL.setVisibility(View.GONE);
                    mExtraServicesLL.setVisibility(View.GONE);
                    mAdditionalChargesLL.setVisibility(View.GONE);
                }
            } else {
                // Also covers a popup index at or beyond the end of the list.
                errorGetStatements();
            }
        }
    }

    /**
     * Does nothing until successRouted has stored a summary. When called from fillData it redraws
     * the stored summary on top of the statement values.
     */
    public final void fillSummary(){
        if (mSummary != null) {
            // The summary's previous balance replaces the statement's only when period 0 is
            // selected. Other periods keep their statement's prevBalance.
            if(periodeSelected == 0)
                mBalanceTotalTextView.setText(mSummary.prevbalance);

            mYourPaymentTextView.setText(mSummary.payment);
            mExtraServicesTextView.setText(mSummary.othercharges);
            mOtherChargesTextView.setText(mSummary.otherchargesinvoce);
            // A zero or negative balance hides the pay area. For example, "0.00" hides it and
            // "125.50" leaves it. A null mBalance leaves it as it is.
            if(mBalance != null && Float.parseFloat(mBalance) <= 0)
                paymentLayout.setVisibility(View.GONE);

        }
    }

    @Override
    public void errorGetStatements() {
        loadingView.setVisibility(View.GONE);
        statemenstInfo.setVisibility(View.GONE);
        noStatements.setVisibility(View.VISIBLE);
    }

    // Appends the display name of a month number; 13 reuses the name of month 1.
    public final void getMonthsName(int index){
        // Numbers outside 1 to 13 add the no-month text, so months keeps one entry per statement.
        switch (index){
            case 1: months.add(StringVault.decryptSafe("140127")); break;
            case 2: months.add(StringVault.decryptSafe("140138")); break;
            case 3: months.add(StringVault.decryptSafe("140137")); break;
            case 4: months.add(StringVault.decryptSafe("140136")); break;
            case 5: months.add(StringVault.decryptSafe("140135")); break;
            case 6: months.add(StringVault.decryptSafe("140134")); break;
            case 7: months.add(StringVault.decryptSafe("140133")); break;
            case 8: months.add(StringVault.decryptSafe("140132")); break;
            case 9: months.add(StringVault.decryptSafe("140131")); break;
            case 10: months.add(StringVault.decryptSafe("140130")); break;
            case 11: months.add(StringVault.decryptSafe("140129")); break;
            case 12: months.add(StringVault.decryptSafe("140128")); break;
            case 13: months.add(StringVault.decryptSafe("140127")); break;
            default: months.add(StringVault.decryptSafe("140126")); break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the period popup is handled, and data must then be non-null. A
        // missing index extra defaults to 0, the first statement.
        if(resultCode == Activity.RESULT_OK && requestCode == PopupStatementActivity.POPUP_STATEMENT_REQUEST) {
            periodeSelected = data.getIntExtra(StringVault.decryptSafe("140139"), 0);
            // Renders the new period from the lists already held; nothing is fetched again.
            fillData();
        }
    }

    @Override
    public void successRouted(ServiceResponse2 response) {
        try {
            AccountBalance balanceDataVo = response.responseVO.balanceDataVo;
            // Both fields are stored before fillSummary runs, so a later fillData after a period
            // change redraws the same summary.
            mSummary = balanceDataVo.summary;
            mBalance = balanceDataVo.balance;

            fillSummary();
        } catch (NullPointerException e){}
    }

    @Override
    public void errorRouted() {
        // When the summary cannot be fetched, the pay area is hidden regardless of the balance.
        paymentLayout.setVisibility(View.GONE);
    }
}
