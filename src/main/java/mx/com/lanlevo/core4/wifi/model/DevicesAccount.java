/*
 * One device entry of an account as Gson maps it, with every id kept as a string. cdeId and cteId
 * also appear in StbLocation, and locationId appears with them among the local fields of
 * DataDevice.
 */
package mx.com.lanlevo.core4.wifi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DevicesAccount {
    @Expose
    @SerializedName("susId")
    public String susId;
    @Expose
    @SerializedName("cdeId")
    public String cdeId;
    @Expose
    @SerializedName("locationId")
    public String locationId;
    @Expose
    @SerializedName("cteId")
    public String cteId;
    @Expose
    @SerializedName("deviceId")
    public String deviceId;
    @Expose
    @SerializedName("cteAlias")
    public String cteAlias;
    @Expose
    @SerializedName("location")
    public String location;
    @Expose
    @SerializedName("audioLevel")
    public String audioLevel;
}
