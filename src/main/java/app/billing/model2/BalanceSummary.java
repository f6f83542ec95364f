/*
 * Holds a balance breakdown as strings read by Gson: previous balance, payment, credits, subtotal,
 * consumption, adjustment, rent, bonuses, credit note, invoice totals and other charges. Every
 * field carries @Expose, so all are kept even by a Gson that skips unexposed fields.
 */
package app.billing.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BalanceSummary {

    @Expose
    @SerializedName("prevbalance")
    public String prevbalance;

    @Expose
    @SerializedName("payment")
    public String payment;

    /**
     * The Java name differs from the JSON key here: the discount value is stored in othercredits.
     */
    @Expose
    @SerializedName("discount")
    public String othercredits;

    @Expose
    @SerializedName("subtotal")
    public String subtotal;

    @Expose
    @SerializedName("consumption")
    public String consumption;

    @Expose
    @SerializedName("adjustment")
    public String adjustment;

    @Expose
    @SerializedName("rent")
    public String rent;

    @Expose
    @SerializedName("bonuses")
    public String bonuses;

    @Expose
    @SerializedName("creditnote")
    public String creditnote;

    @Expose
    @SerializedName("otherchargesinvoce")
    public String otherchargesinvoce;

    @Expose
    @SerializedName("totalinvoice")
    public String totalinvoice;

    @Expose
    @SerializedName("othercharges")
    public String othercharges;

}
