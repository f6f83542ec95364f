/*
 * Gson-mapped record of one history item, keeping every field, the amount included, as text.
 */
package mx.garrobex.core.payments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HistoryEntry {
    @Expose
    @SerializedName("amount")
    public String amount;
    @Expose
    @SerializedName("date")
    public String date;
    @Expose
    @SerializedName("reference")
    public String reference;
    @Expose
    @SerializedName("type")
    public String type;

    /**
     * Parses amount on every call; a null amount throws NullPointerException and non-numeric text
     * throws NumberFormatException.
     */
    public float getFloatAmount() {
        return Float.parseFloat(this.amount);
    }
}
