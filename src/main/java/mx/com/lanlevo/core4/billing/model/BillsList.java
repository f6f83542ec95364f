/*
 * Gson model for one bill in a billing response, with each field bound to the JSON key named in
 * its @SerializedName. Amounts and dates are kept as raw strings, so any formatting or arithmetic
 * happens wherever these values are used. @Expose only matters when the Gson instance is built to
 * exclude fields without that annotation.
 */
package mx.com.lanlevo.core4.billing.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillsList {
    @SerializedName("CutoffDate")
    @Expose
    public String cutoffDate;
    @SerializedName("PreviousBalance")
    @Expose
    public String previousBalance;
    @SerializedName("Balance")
    @Expose
    public String balance;
    @SerializedName("EarlyPaymentDate")
    @Expose
    public String earlyPaymentDate;
    @SerializedName("PriceSoonPayment")
    @Expose
    public String priceSoonPayment;
    @SerializedName("PriceList")
    @Expose
    public String priceList;
    @SerializedName("PlanIncome")
    @Expose
    public String planIncome;
    @SerializedName("DiscountsAndPromotions")
    @Expose
    public String discountsAndPromotions;
    @SerializedName("AdjustmentByRounding")
    @Expose
    public String adjustmentByRounding;
    /**
     * Promos and addons share the AddonsPromos shape, so both lists are read with the same field
     * mapping.
     */
    @SerializedName("Promos")
    @Expose
    public List<AddonsPromos> promosList;
    @SerializedName("Addons")
    @Expose
    public List<AddonsPromos> addonsList;
    @SerializedName("ExtrasServices")
    @Expose
    public String extrasServices;
    @SerializedName("OtherCharges")
    @Expose
    public String otherCharges;
    @SerializedName("Date")
    @Expose
    public String date;
    @SerializedName("Url")
    @Expose
    public String url;
    @SerializedName("StartingPeriod")
    @Expose
    public String startingPeriod;
    @SerializedName("EndPeriod")
    @Expose
    public String endPeriod;
    @SerializedName("DateListPrice")
    @Expose
    public String dateListPrice;




    /**
     * One promo or addon line of a bill; as a non-static inner class, each instance belongs to an
     * enclosing BillsList. Its amounts and totals are strings in the same raw form as the outer
     * fields.
     */
    public class AddonsPromos {

        @SerializedName("ServiceObj")
        @Expose
        public String serviceObj;
        @SerializedName("Amount")
        @Expose
        public String amount;
        @SerializedName("AmountTaxed")
        @Expose
        public String amountTaxed;
        @SerializedName("Descr")
        @Expose
        public String descr;
        @SerializedName("TotalDue")
        @Expose
        public String totalDue;
        @SerializedName("ParamType")
        @Expose
        public String paramType;

    }

}
