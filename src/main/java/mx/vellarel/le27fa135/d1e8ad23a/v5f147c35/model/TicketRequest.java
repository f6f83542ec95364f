/*
 * Gson body that sends a session string together with an array of ticket strings under the key
 * tickets.
 */
package mx.vellarel.le27fa135.d1e8ad23a.v5f147c35.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketRequest {


    @Expose
    @SerializedName("session")
    public String session;

    @Expose
    @SerializedName("tickets")
    public String[] tickets;

}
