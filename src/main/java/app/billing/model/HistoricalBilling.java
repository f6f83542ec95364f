/*
 * Holds the list of past billing entries that Gson reads from the JSON key Billis.
 */
package app.billing.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoricalBilling {

    @SerializedName("Billis")
    public List<BillingEntry> billis = null;

}
