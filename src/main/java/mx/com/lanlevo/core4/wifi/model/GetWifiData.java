package mx.com.lanlevo.core4.wifi.model;

import json.Expose;
import json.JsonField;

/**
 * JSON payload that carries only the session and the log id.
 */
public class GetWifiData {
    @Expose
    @JsonField("session")
    public String session;
    @Expose
    @JsonField("logId")
    public String logId;
}
