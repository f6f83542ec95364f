/*
 * Holds the breakdown totals of a balance as text fields read by Gson; BalanceDataVo also sends it
 * through a Parcel as JSON from a plain Gson, which ignores the @Expose marks, so every non-null
 * field crosses.
 */
package selsarex.sistemastpe.com.paymentandservices.model.statements;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Summary {

    @Expose
    @SerializedName("othercharges")
    public String othercharges;

    /**
     * Reads and writes the JSON key discount, not othercredits, so renaming the field leaves the
     * JSON unchanged.
     */
    @Expose
    @SerializedName("discount")
    public String othercredits;

    @Expose
    @SerializedName("prevbalance")
    public String prevbalance;

    @Expose
    @SerializedName("payment")
    public String payment;

    @Expose
    @SerializedName("totalinvoice")
    public String totalinvoice;

    @Expose
    @SerializedName("otherchargesinvoce")
    public String otherchargesinvoce;

    @Expose
    @SerializedName("subtotal")
    public String subtotal;

    @Expose
    @SerializedName("adjustment")
    public String adjustment;

    @Expose
    @SerializedName("rent")
    public String rent;

    @Expose
    @SerializedName("creditnote")
    public String creditnote;

    @Expose
    @SerializedName("bonuses")
    public String bonuses;

    @Expose
    @SerializedName("consumption")
    public String consumption;

}
