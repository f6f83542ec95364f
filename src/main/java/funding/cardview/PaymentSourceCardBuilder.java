/*
 * Turns funding plans into card views, one per plan in list order, and then appends one trailing
 * entry built from fixed strings, all inside the constructor. For each plan it reads the funding
 * instrument, takes the plan id and backup instrument from the plan's last payment plan, formats
 * masked-digit and backup text, and picks a drawable by matching the label.
 * getListOfPaymentSourceCards hands out the finished list.
 */
package funding.cardview;

import acfc889b8.e1d93adb1.g64b849e0.R;
import app.payments.checkout.instrumentation.AppLog;
import app.checkout.model.FundingInstrument;
import app.checkout.model.FundingPlan;
import app.checkout.model.PaymentPlan;
import app.ui.payment.checkout.FundingOptionView;

import android.content.Context;

import app.strings.StringVault;

import java.util.ArrayList;
import java.util.List;

public class PaymentSourceCardBuilder {

    private static final String TAG = StringVault.decryptSafe("78599");

    private List<FundingPlan> fundingOptionList;
    private List<FundingOptionView> paymentSourceCardViewList = new ArrayList<>();
    private Context context;

    /**
     * Context must be non-null, since init uses it for the subtype lookup, for resources and for
     * every view it builds.
     */
    public PaymentSourceCardBuilder(Context context, List<FundingPlan> fundingOptionList) {
        this.fundingOptionList = fundingOptionList;
        this.context = context;
        init();
    }

    private void init() {
        // Masking characters shown in place of hidden digits
        String a = Character.toString((char)0xB7);
        String dots = a+a+a+a;
        a = Character.toString((char)0xFF65);
        String accountDots = a+a+a+a;
        for(int i = 0; i < fundingOptionList.size(); i++) {
            FundingInstrument fundingInstrumentList = fundingOptionList.get(i).getFundingInstrument();
            String digits = fundingInstrumentList.getLastDigits();
            String placeholder = StringVault.decryptSafe("78623");
            String notAvaiable = StringVault.decryptSafe("78624");
            // With digits present, the text is four masking characters, the placeholder, then the
            // digits, so "1234" becomes accountDots + placeholder + "1234"; with null digits the
            // whole field is the not-available string instead.
            String lastFourDigits = digits != null ? (accountDots + placeholder + digits) : notAvaiable;
            String instrumentType = fundingInstrumentList.getType();
            String label = fundingInstrumentList.getLabel();
            // The label must be non-null, because getBackgroundImageFromLabel calls equals on it.
            int imageId = getBackgroundImageFromLabel(label);
            boolean preferred = fundingInstrumentList.isPreferred();
            String customerID = fundingInstrumentList.getId();
            // As in the index class, the plan list must be non-empty; the last plan supplies both
            // the backup instrument and the plan id.
            PaymentPlan plan = fundingOptionList.get(i).getAllPlans().get(fundingOptionList.get(i).getAllPlans().size()-1);
            FundingInstrument backup = plan.getBackupFundingInstrument();
            String instrumentSubType = fundingInstrumentList.getInstrumentSubType(context);
            // When an image is present its url must also be present, since getUrl().getHref() is
            // chained with no check.
            String imageUrl = (fundingInstrumentList.getImage() != null) ? fundingInstrumentList.getImage().getUrl().getHref() : notAvaiable;
            // The backup text joins the resource string, placeholder, backup label, placeholder,
            // four of the other masking character and the backup's last digits; with no backup it
            // is the not-available string.
            String backUpFundingText = (backup != null) ? (context.getResources()
                                            .getString(R.string.paypal_checkout_backup) +
                                            placeholder + backup.getLabel() +
                                            placeholder + dots + backup.getLastDigits()) : notAvaiable;
            String planId = plan.getId();
            FundingOptionView paymentInstrumentCardView = new FundingOptionView(context, plan, planId, instrumentSubType,
                    instrumentType, label, lastFourDigits, imageId, preferred, false,  backUpFundingText,
                    true, customerID, imageUrl, null, null, null, null);
            AppLog.d(TAG, StringVault.decryptSafe("78625") + digits + instrumentType + label);
            paymentSourceCardViewList.add(paymentInstrumentCardView);
        }
        // Trailing entry for adding a new card
        String label = StringVault.decryptSafe("78626");
        // The image is chosen from one vault string, and the label is then replaced by a different
        // one for display, so the drawable and the shown label come from separate strings.
        int imageId = getBackgroundImageFromLabel(label);
        String planId = StringVault.decryptSafe("78627");
        String instrumentSubType = StringVault.decryptSafe("78628");
        String instrumentType = StringVault.decryptSafe("78629");
        label = StringVault.decryptSafe("78630");
        String lastFourDigits = StringVault.decryptSafe("78631");
        String notAvailable = StringVault.decryptSafe("78632");
        // A null plan is passed, so this entry belongs to no funding plan; its customer id is the
        // literal "Add_Card" and its image url is empty.
        FundingOptionView fundingOptionView = new FundingOptionView(context, null, planId, instrumentSubType,
                instrumentType, label, lastFourDigits, imageId, false, false,  notAvailable,
                false, "Add_Card", "", null, null, null, null);
        // Added after the loop so it is always last; with an empty plan list it is the only entry.
        paymentSourceCardViewList.add(fundingOptionView);
    }

    /**
     * Compares the label against each vault string in order and returns the first match; a label
     * with no match gets the same bank drawable as one explicit branch. A null label throws on the
     * first equals call.
     */
    private int getBackgroundImageFromLabel(String label) {
        int imageId;
        if (label.equals(StringVault.decryptSafe("78622"))) {
            imageId = R.drawable.ic_balance_blue_png;
        } else if (label.equals(StringVault.decryptSafe("78621"))) {
            imageId = R.drawable.ic_maestro;
        } else if (label.equals(StringVault.decryptSafe("78620"))) {
            imageId = R.drawable.ic_pp_smart_connect;
        } else if (label.equals(StringVault.decryptSafe("78619"))) {
            imageId = R.drawable.ic_applynoshadow;
        } else if (label.equals(StringVault.decryptSafe("78618"))) {
            imageId = R.drawable.ic_add;
        } else if (label.equals(StringVault.decryptSafe("78617"))) {
            imageId = R.drawable.ic_capitolone;
        } else if (label.equals(StringVault.decryptSafe("78616"))) {
            imageId = R.drawable.ic_cb;
        } else if (label.equals(StringVault.decryptSafe("78615"))) {
            imageId = R.drawable.ic_amex;
        } else if (label.equals(StringVault.decryptSafe("78614"))) {
            imageId = R.drawable.ic_ppmc;
        } else if (label.equals(StringVault.decryptSafe("78613"))) {
            imageId = R.drawable.ic_mc;
        } else if (label.equals(StringVault.decryptSafe("78612"))) {
            imageId = R.drawable.ic_elo;
        } else if (label.equals(StringVault.decryptSafe("78611"))) {
            imageId = R.drawable.ic_bank_dark_bg;
        } else if (label.equals(StringVault.decryptSafe("78610"))) {
            imageId = R.drawable.ic_updatedvisa;
        } else if (label.equals(StringVault.decryptSafe("78609"))) {
            imageId = R.drawable.ic_chase;
        } else if (label.equals(StringVault.decryptSafe("78608"))) {
            imageId = R.drawable.ic_hiper;
        } else if (label.equals(StringVault.decryptSafe("78607"))) {
            imageId = R.drawable.ic_discover;
        } else if (label.equals(StringVault.decryptSafe("78606"))) {
            imageId = R.drawable.ic_hipercard;
        } else if (label.equals(StringVault.decryptSafe("78605"))) {
            imageId = R.drawable.ic_boa;
        } else if (label.equals(StringVault.decryptSafe("78604"))) {
            imageId = R.drawable.ic_pp_credit;
        } else if (label.equals(StringVault.decryptSafe("78603"))) {
            imageId = R.drawable.ic_ebay_mastetcard;
        } else if (label.equals(StringVault.decryptSafe("78602"))) {
            imageId = R.drawable.ic_union_pay;
        } else if (label.equals(StringVault.decryptSafe("78601"))) {
            imageId = R.drawable.ic_cofinoga;
        } else if (label.equals(StringVault.decryptSafe("78600"))) {
            imageId = R.drawable.ic_aurore;
        } else {
            imageId = R.drawable.ic_bank_dark_bg;
        }
        return imageId;
    }

    /**
     * Returns the list object itself, not a copy, so a caller's changes alter the builder's list.
     */
    public List<FundingOptionView> getListOfPaymentSourceCards() {
        synchronized (this) {
            return paymentSourceCardViewList;
        }
    }
}
