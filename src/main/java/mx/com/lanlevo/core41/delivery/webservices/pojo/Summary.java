/*
 * Carries a bill summary's amounts, each kept as the string the JSON sends, with no arithmetic
 * done here.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Summary {
    @Expose
    @SerializedName("subtotal")
    public String subtotal;

    @Expose
    @SerializedName("adjustment")
    public String adjustment;

    @Expose
    @SerializedName("creditnote")
    public String creditnote;

    @Expose
    @SerializedName("consumption")
    public String consumption;

    @Expose
    @SerializedName("othercharges")
    public String othercharges;

    @Expose
    @SerializedName("rent")
    public String rent;

    @Expose
    @SerializedName("otherchargesinvoce")
    public String otherchargesinvoce;

    @Expose
    @SerializedName("totalinvoice")
    public String totalinvoice;

    /**
     * Bound to the JSON key "discount", not "othercredits". Renaming the field keeps the mapping,
     * but changing the annotation breaks it.
     */
    @Expose
    @SerializedName("discount")
    public String othercredits;

    @Expose
    @SerializedName("payment")
    public String payment;

    @Expose
    @SerializedName("bonuses")
    public String bonuses;

    /**
     * Like the other fields, this one is null when the key is absent, not "0".
     */
    @Expose
    @SerializedName("prevbalance")
    public String prevbalance;
}
