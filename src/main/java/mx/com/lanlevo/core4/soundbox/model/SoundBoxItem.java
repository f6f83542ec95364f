package mx.com.lanlevo.core4.soundbox.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The numeric and boolean fields are primitives and read 0 or false when not set. cteId is a long
 * here, while SoundBoxDeviceLocationRequest holds it as a String.
 */
public class SoundBoxItem {

    @SerializedName(value = "locationName")
    @Expose
    public String locationName;

    @SerializedName(value = "deviceId")
    @Expose
    public String deviceId;

    @SerializedName(value = "cdeId")
    @Expose
    public int cdeId;

    @SerializedName(value = "cteId")
    @Expose
    public long cteId;

    @SerializedName(value = "ssid")
    @Expose
    public String ssid;

    @SerializedName(value = "connectedNetwork")
    @Expose
    public String connectedNetwork;

    @SerializedName(value = "cdlId")
    @Expose
    public int cdlId;

    @SerializedName(value = "userAgent")
    @Expose
    public String userAgent;

    @SerializedName(value = "sn")
    @Expose
    public String sn;

    @SerializedName(value = "creationDate")
    @Expose
    public String creationDate;

    @SerializedName(value = "defaultDevice")
    @Expose
    public boolean defaultDevice;

    @SerializedName(value = "susId")
    @Expose
    public int susId;
}
