/*
 * Request body naming a device, its connected network, the session and the cdeId, cteId and cdlId
 * values; the Integer fields stay null until set, and a default Gson leaves null fields out.
 */
package mx.com.lanlevo.core4.soundbox.model;

import com.google.gson.annotations.SerializedName;

public class SoundBoxDeviceLocationRequest {

    @SerializedName(value = "deviceId")
    public String deviceId;

    @SerializedName(value = "connectedNetwork")
    public String connectedNetwork;

    @SerializedName(value = "session")
    public String session;

    @SerializedName(value = "cdeId")
    public Integer cdeId;

    @SerializedName(value = "cteId")
    public String cteId;

    @SerializedName(value = "cdlId")
    public Integer cdlId;

}
