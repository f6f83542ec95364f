/*
 * Gson model of a ticket: numeric type and subtype codes, a ticket id and the ticket string.
 */
package mx.com.lanlevo.core41.upsell.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpsellBuyTickets {

    @Expose
    @SerializedName("ticketType")
    public int ticketType;

    @Expose
    @SerializedName("ticketSubtype")
    public int ticketSubtype;

    @Expose
    @SerializedName("ticketId")
    public String ticketId;

    @Expose
    @SerializedName("ticket")
    public String ticket;

}
