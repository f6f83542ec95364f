package mx.com.lanlevo.core4.wifi.model;

import java.util.Arrays;

import json.Expose;
import json.JsonField;

/**
 * JSON payload that nests one device's settings under "properties", next to the session and the
 * target device ids.
 */
public class DataUpdateStb {
    @Expose
    @JsonField("session")
    public String session;
    @Expose
    @JsonField("properties")
    public DataDevice dataDevice;
    @Expose
    @JsonField("devices")
    public String[] devices;
    @Expose
    @JsonField("includeONT")
    public boolean includeONT;

    @Override
    public String toString() {
        return "DataUpdateStb{" +
                "session: '" + session + '\'' +
                ", dataDevice: " + dataDevice +
                ", devices: " + Arrays.toString(devices) +
                ", includeONT: " + includeONT +
                '}';
    }
}
