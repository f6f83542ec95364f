package mx.com.lanlevo.core4.wifi.model;

import json.Expose;
import json.JsonField;

/**
 * Same JSON fields as Ticket, but without a toString override.
 */
public class TicketsDevice {
    @Expose
    @JsonField("tickets")
    public String[] tickets;
    @Expose
    @JsonField("session")
    public String session;
}
