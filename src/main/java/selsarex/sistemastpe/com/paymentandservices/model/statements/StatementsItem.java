/*
 * Describes one statement period as Gson reads it from JSON: start and end, pay and discount
 * dates, balances, charges, discount and a url. Every amount and date stays the text the server
 * sent, so any arithmetic or date handling needs parsing first.
 */
package selsarex.sistemastpe.com.paymentandservices.model.statements;

import com.google.gson.annotations.SerializedName;

public class StatementsItem {

    @SerializedName("totalBalance")
    public String totalBalance;

    @SerializedName("otherCharges")
    public String otherCharges;

    @SerializedName("prevBalance")
    public String prevBalance;

    /**
     * The only numeric field; a missing index reads as 0, the same as an explicit 0.
     */
    @SerializedName("index")
    public int index;

    @SerializedName("discount")
    public String discount;

    @SerializedName("payDiscountDate")
    public String payDiscountDate;

    @SerializedName("discountBalance")
    public String discountBalance;

    @SerializedName("periodStart")
    public String periodStart;

    @SerializedName("bundleBalance")
    public String bundleBalance;

    @SerializedName("payDate")
    public String payDate;

    @SerializedName("periodEnd")
    public String periodEnd;

    @SerializedName("url")
    public String url;

    @Override
    public String toString() {
        // Prints each of the twelve fields in quotes, so a null field shows as 'null' and cannot
        // be told apart from the text null.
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
