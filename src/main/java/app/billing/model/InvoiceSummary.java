/*
 * Holds the last invoice's total, period, consumption, subtotal, rent and promotion figures. All
 * are kept as strings exactly as read from JSON, so callers must parse any numbers themselves.
 */
package app.billing.model;

import com.google.gson.annotations.SerializedName;

public class InvoiceSummary {

    @SerializedName("totalBills")
    public String totalBills;

    @SerializedName("period")
    public String period;

    @SerializedName("periodConsum")
    public String periodConsum;

    @SerializedName("subtotal")
    public String subtotal;

    @SerializedName("rent")
    public String rent;

    @SerializedName("bonosesPromotion")
    public String bonosesPromotion;

}
