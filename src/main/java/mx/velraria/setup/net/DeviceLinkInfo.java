/*
 * Gson record linking a device to a session, without @Expose on any field; the boxed Integer ids
 * stay null when absent.
 */
package mx.velraria.setup.net;

import com.google.gson.annotations.SerializedName;

public class DeviceLinkInfo {

    @SerializedName("cteId")
    public String cteId;

    @SerializedName("deviceId")
    public String deviceId;

    @SerializedName("session")
    public String session;

    @SerializedName("cdlId")
    public Integer cdlId;

    @SerializedName("cdeId")
    public Integer cdeId;

    @SerializedName("connectedNetwork")
    public String connectedNetwork;
}
