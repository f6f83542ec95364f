package mx.com.lanlevo.core4.wifi.model;

import json.Expose;
import json.JsonField;

/**
 * JSON payload of a device id, the session and three more ids, all kept as strings.
 */
public class StbLocation {
    @Expose
    @JsonField("deviceId")
    public String deviceId;
    @Expose
    @JsonField("session")
    public String session;
    @Expose
    @JsonField("cdlId")
    public String cdlId;
    @Expose
    @JsonField("cteId")
    public String cteId;
    @Expose
    @JsonField("cdeId")
    public String cdeId;
}
