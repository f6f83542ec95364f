/*
 * Gson body that lists device ids for a session, with includeONT deciding whether the ONT is
 * covered; it matches DataUpdateStb without the properties.
 */
package mx.com.lanlevo.core4.wifi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StbDevices {
    @Expose
    @SerializedName("session")
    public String session;
    @Expose
    @SerializedName("devices")
    public String[] devices;
    @Expose
    @SerializedName("includeONT")
    public boolean includeONT;
}
