package mx.com.lanlevo.core4.billing.model;

import java.util.List;

import zf.a_2;
import zf.c_2;

/**
 * Every amount and date arrives as a String, so callers parse or format them themselves.
 */
public class BillsList {
    @c_2("CutoffDate")
    @a_2
    public String cutoffDate;
    @c_2("PreviousBalance")
    @a_2
    public String previousBalance;
    @c_2("Balance")
    @a_2
    public String balance;
    @c_2("EarlyPaymentDate")
    @a_2
    public String earlyPaymentDate;
    @c_2("PriceSoonPayment")
    @a_2
    public String priceSoonPayment;
    @c_2("PriceList")
    @a_2
    public String priceList;
    @c_2("PlanIncome")
    @a_2
    public String planIncome;
    @c_2("DiscountsAndPromotions")
    @a_2
    public String discountsAndPromotions;
    @c_2("AdjustmentByRounding")
    @a_2
    public String adjustmentByRounding;
    /**
     * Promos and Addons share the AddonsPromos item type.
     */
    @c_2("Promos")
    @a_2
    public List<AddonsPromos> promosList;
    @c_2("Addons")
    @a_2
    public List<AddonsPromos> addonsList;
    @c_2("ExtrasServices")
    @a_2
    public String extrasServices;
    @c_2("OtherCharges")
    @a_2
    public String otherCharges;
    @c_2("Date")
    @a_2
    public String date;
    @c_2("Url")
    @a_2
    public String url;
    @c_2("StartingPeriod")
    @a_2
    public String startingPeriod;
    @c_2("EndPeriod")
    @a_2
    public String endPeriod;
    @c_2("DateListPrice")
    @a_2
    public String dateListPrice;




    /**
     * An inner, non-static class, so each instance is tied to an enclosing BillsList.
     */
    public class AddonsPromos {

        @c_2("ServiceObj")
        @a_2
        public String serviceObj;
        @c_2("Amount")
        @a_2
        public String amount;
        @c_2("AmountTaxed")
        @a_2
        public String amountTaxed;
        @c_2("Descr")
        @a_2
        public String descr;
        @c_2("TotalDue")
        @a_2
        public String totalDue;
        @c_2("ParamType")
        @a_2
        public String paramType;

    }

}
