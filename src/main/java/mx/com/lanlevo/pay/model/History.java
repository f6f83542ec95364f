/*
 * Holds one history entry parsed from JSON; the amount stays as text and is converted only when
 * asked.
 */
package mx.com.lanlevo.pay.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class History {

    @Expose
    @SerializedName("date")
    public String date;

    @Expose
    @SerializedName("amount")
    public String amount;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("reference")
    public String reference;

    /**
     * Throws on a null or non-numeric amount.
     */
    public float getFloatAmount() {
        return Float.parseFloat(amount);
    }
}
