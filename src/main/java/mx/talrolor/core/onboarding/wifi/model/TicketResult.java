/*
 * Holds the ticket identifier that Gson fills from the JSON key ResultId.
 */
package mx.talrolor.core.onboarding.wifi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketResult {
    @Expose
    @SerializedName("ResultId")
    public String idTicket;
}
