/*
 * Gson mapping of one invoice: amounts and dates arrive as strings under capitalized JSON keys,
 * along with two lists of InvoiceItem lines for add-ons and promotions. MonthChipAdapter labels
 * its chips from startingPeriod and endPeriod, and PayDescriptionAdapter displays InvoiceItem
 * lines.
 */
package mx.talrolor.onboarding.billdocuments.account.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Invoice {
    @SerializedName("AdjustmentByRounding")
    @Expose
    public String adjustmentByRounding;
    @SerializedName("Balance")
    @Expose
    public String balance;
    @SerializedName("CutoffDate")
    @Expose
    public String cutoffDate;
    @SerializedName("Date")
    @Expose
    public String date;
    @SerializedName("DateListPrice")
    @Expose
    public String dateListPrice;
    @SerializedName("DiscountsAndPromotions")
    @Expose
    public String discountsAndPromotions;
    @SerializedName("ExtrasServices")
    @Expose
    public String extrasServices;
    /**
     * Add-on charges as separate lines; null when the key is absent from the JSON.
     */
    @SerializedName("Addons")
    @Expose
    public List<InvoiceItem> addonsList;
    @SerializedName("PlanIncome")
    @Expose
    public String planIncome;
    @SerializedName("PreviousBalance")
    @Expose
    public String previousBalance;
    @SerializedName("PriceList")
    @Expose
    public String priceList;
    @SerializedName("Promos")
    @Expose
    public List<InvoiceItem> promosList;
    /**
     * StartingPeriod and EndPeriod must match the pattern MonthChipAdapter.getMonth parses with; a
     * value that does not parse shows that method's fallback text instead.
     */
    @SerializedName("StartingPeriod")
    @Expose
    public String startingPeriod;
    @SerializedName("EndPeriod")
    @Expose
    public String endPeriod;
    @SerializedName("Url")
    @Expose
    public String url;
    @SerializedName("OtherCharges")
    @Expose
    public String otherCharges;
    @SerializedName("PriceSoonPayment")
    @Expose
    public String priceSoonPayment;
    @SerializedName("EarlyPaymentDate")
    @Expose
    public String earlyPaymentDate;

    /**
     * One charge line of an invoice; as a non-static inner class, each instance in Java belongs to
     * an enclosing Invoice.
     */
    public class InvoiceItem {
        @SerializedName("Amount")
        @Expose
        public String amount;
        @SerializedName("AmountTaxed")
        @Expose
        public String amountTaxed;
        @SerializedName("Descr")
        @Expose
        public String descr;
        @SerializedName("ParamType")
        @Expose
        public String paramType;
        @SerializedName("ServiceObj")
        @Expose
        public String serviceObj;
        /**
         * Kept as a string; PayDescriptionAdapter prints it verbatim after its prefix.
         */
        @SerializedName("TotalDue")
        @Expose
        public String totalDue;

    }
}
