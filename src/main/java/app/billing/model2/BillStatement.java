/*
 * Carries one billing statement's amounts, period and pay dates, which Gson maps from JSON by the
 * SerializedName keys. Amounts and dates stay as strings just as received, so any arithmetic or
 * date handling must parse them first.
 */
package app.billing.model2;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

public class BillStatement {

    @SerializedName("totalBalance")
    public String totalBalance;
    @SerializedName("otherCharges")
    public String otherCharges;
    @SerializedName("prevBalance")
    public String prevBalance;
    /**
     * The only numeric field, which stays 0 when the JSON has no such key.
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
    @SerializedName("url")
    public String url;
    @SerializedName("periodEnd")
    public String periodEnd;
    @SerializedName("payDate")
    public String payDate;

    @Override
    public String toString(){
        // Wraps each of the twelve values between a vault string and a closing quote, so a null
        // field prints as null.
        return StringVault.get("139213") + totalBalance + '\'' + StringVault.get("139214") + otherCharges + '\'' + StringVault.get("139215") + prevBalance + '\'' + StringVault.get("139216") + index + '\'' + StringVault.get("139217") + discount + '\'' + StringVault.get("139218") + payDiscountDate + '\'' + StringVault.get("139219") + discountBalance + '\'' + StringVault.get("139220") + periodStart + '\'' + StringVault.get("139221") + bundleBalance + '\'' + StringVault.get("139222") + url + '\'' + StringVault.get("139223") + periodEnd + '\'' + StringVault.get("139224") + payDate + '\'' + StringVault.get("139225");
    }
}
