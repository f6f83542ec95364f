package mx.com.lanlevo.core4.wifi.model;

import json.Expose;
import json.JsonField;

/**
 * JSON list of device ids for a session. includeONT defaults to false when it is never set.
 */
public class StbDevices {
    @Expose
    @JsonField("session")
    public String session;
    @Expose
    @JsonField("devices")
    public String[] devices;
    @Expose
    @JsonField("includeONT")
    public boolean includeONT;
}
