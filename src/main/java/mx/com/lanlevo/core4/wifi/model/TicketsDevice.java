/*
 * Gson body with ticket ids and a session; it uses the same keys as Ticket but has no toString
 * override.
 */
package mx.com.lanlevo.core4.wifi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketsDevice {
    @Expose
    @SerializedName("tickets")
    public String[] tickets;
    @Expose
    @SerializedName("session")
    public String session;
}
