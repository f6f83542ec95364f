package mx.com.lanlevo.core4.wifi.model;

import json.Expose;
import json.JsonField;

/**
 * One device entry of an account as read from JSON. Every field, including audioLevel, is kept as
 * a string.
 */
public class DevicesAccount {
    @Expose
    @JsonField("susId")
    public String susId;
    @Expose
    @JsonField("cdeId")
    public String cdeId;
    @Expose
    @JsonField("locationId")
    public String locationId;
    @Expose
    @JsonField("cteId")
    public String cteId;
    @Expose
    @JsonField("deviceId")
    public String deviceId;
    @Expose
    @JsonField("cteAlias")
    public String cteAlias;
    @Expose
    @JsonField("location")
    public String location;
    @Expose
    @JsonField("audioLevel")
    public String audioLevel;
}
