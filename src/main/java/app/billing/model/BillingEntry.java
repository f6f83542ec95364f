/*
 * Pairs a billing date with an amount, both kept as strings read from JSON.
 */
package app.billing.model;

import com.google.gson.annotations.SerializedName;

public class BillingEntry {

    @SerializedName("bilingDate")
    public String bilingDate;

    @SerializedName("amount")
    public String amount;

}
