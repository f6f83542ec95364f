/*
 * Statement summary read by Gson into five strings. The key previiousBill is matched exactly as
 * written, so the JSON must use that spelling.
 */
package selsarex.sistemastpe.com.paymentandservices.model.pojos;

import com.google.gson.annotations.SerializedName;

public class SummaryStatement{

    @SerializedName("creditNote")
    public String creditNote;

    @SerializedName("currentBilling")
    public String currentBilling;

    @SerializedName("payment")
    public String payment;

    @SerializedName("previiousBill")
    public String previiousBill;

    @SerializedName("totalPay")
    public String totalPay;

}
