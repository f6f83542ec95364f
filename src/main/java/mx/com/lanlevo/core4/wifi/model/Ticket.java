package mx.com.lanlevo.core4.wifi.model;

import java.util.Arrays;

import json.Expose;
import json.JsonField;

/**
 * JSON list of ticket strings plus the session. Arrays.toString prints a null array as "null".
 */
public class Ticket {
    @Expose
    @JsonField("tickets")
    public String[] tickets;
    @Expose
    @JsonField("session")
    public String session;

    @Override
    public String toString() {
        return "Ticket{" +
                "tickets=" + Arrays.toString(tickets) +
                "session=" + session +
                '}';
    }
}
