/*
 * Request and reply body for switching a device's power by deviceId, with powerOn as an int; the
 * reply reuses UpdateFirmwareModel.Response.
 */
package mx.com.lanlevo.core4.valnetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PowerSwitch {

    @Expose
    @SerializedName("session")
    public String session;
    @Expose
    @SerializedName("deviceId")
    public String deviceId;
    @Expose
    @SerializedName("powerOn")
    public int powerOn;
    @Expose
    @SerializedName("response")
    public UpdateFirmwareModel.Response response;

}
