/*
 * Gson target for the latest invoice summary: six string fields, one per JSON key in its
 * annotation, with amounts and the period kept as unparsed text.
 */
package selsarex.sistemastpe.com.paymentandservices.model.pojos;

import com.google.gson.annotations.SerializedName;

public class LastInvoiceSummary {

    @SerializedName("bonosesPromotion")
    public String bonosesPromotion;

    @SerializedName("period")
    public String period;

    @SerializedName("periodConsum")
    public String periodConsum;

    @SerializedName("rent")
    public String rent;

    @SerializedName("subtotal")
    public String subtotal;

    @SerializedName("totalBills")
    public String totalBills;

}
