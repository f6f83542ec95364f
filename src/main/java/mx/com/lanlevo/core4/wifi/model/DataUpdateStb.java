/*
 * Update payload that pairs a session with a DataDevice, the list of device ids and whether the
 * ONT is included.
 */
package mx.com.lanlevo.core4.wifi.model;

import java.util.Arrays;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataUpdateStb {
    @Expose
    @SerializedName("session")
    public String session;
    /**
     * The Java name differs from the JSON key "properties", so renaming this field leaves the wire
     * format unchanged.
     */
    @Expose
    @SerializedName("properties")
    public DataDevice dataDevice;
    @Expose
    @SerializedName("devices")
    public String[] devices;
    @Expose
    @SerializedName("includeONT")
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
