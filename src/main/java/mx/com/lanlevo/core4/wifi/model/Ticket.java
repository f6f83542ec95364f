/*
 * Gson body with ticket ids and a session; it has the same JSON keys as TicketsDevice and adds a
 * toString.
 */
package mx.com.lanlevo.core4.wifi.model;

import java.util.Arrays;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ticket {
    @Expose
    @SerializedName("tickets")
    public String[] tickets;
    @Expose
    @SerializedName("session")
    public String session;

    /**
     * Arrays.toString prints "null" for a missing array and does not throw.
     */
    @Override
    public String toString() {
        return "Ticket{" +
                "tickets=" + Arrays.toString(tickets) +
                "session=" + session +
                '}';
    }
}
