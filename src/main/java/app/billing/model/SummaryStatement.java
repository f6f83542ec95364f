/*
 * Holds the statement summary amounts as strings: previous bill, current billing, credit note,
 * payment and total. The previiousBill field maps the JSON key spelled the same way.
 */
package app.billing.model;

import com.google.gson.annotations.SerializedName;

public class SummaryStatement {

    @SerializedName("previiousBill")
    public String previiousBill;

    @SerializedName("currentBilling")
    public String currentBilling;

    @SerializedName("creditNote")
    public String creditNote;

    @SerializedName("payment")
    public String payment;

    @SerializedName("totalPay")
    public String totalPay;

}
