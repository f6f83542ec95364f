package selsarex.sistemastpe.com.paymentandservices.model.statements;

import json.Expose;
import json.JsonField;

/**
 * Balance summary amounts, all kept as received strings.
 */
public class Summary {

    @Expose
    @JsonField("othercharges")
    public String othercharges;

    /**
     * Filled from the JSON key "discount" despite the field name.
     */
    @Expose
    @JsonField("discount")
    public String othercredits;

    @Expose
    @JsonField("prevbalance")
    public String prevbalance;

    @Expose
    @JsonField("payment")
    public String payment;

    @Expose
    @JsonField("totalinvoice")
    public String totalinvoice;

    /**
     * Key spelled exactly as sent. Renaming the field does not change the key.
     */
    @Expose
    @JsonField("otherchargesinvoce")
    public String otherchargesinvoce;

    @Expose
    @JsonField("subtotal")
    public String subtotal;

    @Expose
    @JsonField("adjustment")
    public String adjustment;

    @Expose
    @JsonField("rent")
    public String rent;

    @Expose
    @JsonField("creditnote")
    public String creditnote;

    @Expose
    @JsonField("bonuses")
    public String bonuses;

    @Expose
    @JsonField("consumption")
    public String consumption;

}
