/*
 * Gson data holder for one device record, with no methods. Each field is exposed under a JSON key
 * equal to its own name. Keys absent from the JSON leave the primitive fields at 0 or false.
 */
package mx.velraria.setup.net;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CteDevice {

    @SerializedName("cteId")
    @Expose
    public long cteId;

    @SerializedName("deviceId")
    @Expose
    public String deviceId;

    @SerializedName("sn")
    @Expose
    public String sn;

    @SerializedName("ssid")
    @Expose
    public String ssid;

    @SerializedName("susId")
    @Expose
    public int susId;

    /**
     * Kept as the raw string from the JSON; nothing here parses it into a date.
     */
    @SerializedName("creationDate")
    @Expose
    public String creationDate;

    @SerializedName("cdeId")
    @Expose
    public int cdeId;

    @SerializedName("locationName")
    @Expose
    public String locationName;

    @SerializedName("cdlId")
    @Expose
    public int cdlId;

    @SerializedName("defaultDevice")
    @Expose
    public boolean defaultDevice;

    @SerializedName("connectedNetwork")
    @Expose
    public String connectedNetwork;

    @SerializedName("userAgent")
    @Expose
    public String userAgent;
}
