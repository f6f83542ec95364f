package selsarex.sistemastpe.com.paymentandservices.model.statements;

import json.JsonField;

/**
 * One statement period. Amounts and dates are kept as the strings received, so any arithmetic or
 * date comparison has to parse them first. index is the only numeric field. toString lists the
 * fields in a different order from their declaration.
 */
public class StatementsItem {

    @JsonField("totalBalance")
    public String totalBalance;

    @JsonField("otherCharges")
    public String otherCharges;

    @JsonField("prevBalance")
    public String prevBalance;

    @JsonField("index")
    public int index;

    @JsonField("discount")
    public String discount;

    @JsonField("payDiscountDate")
    public String payDiscountDate;

    @JsonField("discountBalance")
    public String discountBalance;

    @JsonField("periodStart")
    public String periodStart;

    @JsonField("bundleBalance")
    public String bundleBalance;

    @JsonField("payDate")
    public String payDate;

    @JsonField("periodEnd")
    public String periodEnd;

    @JsonField("url")
    public String url;

    @Override
    public String toString() {
        return
                "StatementsItem{" +
                        "totalBalance = '" + totalBalance + '\'' +
                        ",otherCharges = '" + otherCharges + '\'' +
                        ",prevBalance = '" + prevBalance + '\'' +
                        ",index = '" + index + '\'' +
                        ",discount = '" + discount + '\'' +
                        ",payDiscountDate = '" + payDiscountDate + '\'' +
                        ",discountBalance = '" + discountBalance + '\'' +
                        ",periodStart = '" + periodStart + '\'' +
                        ",bundleBalance = '" + bundleBalance + '\'' +
                        ",url = '" + url + '\'' +
                        ",periodEnd = '" + periodEnd + '\'' +
                        ",payDate = '" + payDate + '\'' +
                        "}";
    }
}
