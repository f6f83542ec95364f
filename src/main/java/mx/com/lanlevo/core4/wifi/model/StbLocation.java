/*
 * Gson body that ties a device to a session and to cdlId, cteId and cdeId. The ids stay strings,
 * and cdeId and cteId match the fields of the same name in DevicesAccount.
 */
package mx.com.lanlevo.core4.wifi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StbLocation {
    @Expose
    @SerializedName("deviceId")
    public String deviceId;
    @Expose
    @SerializedName("session")
    public String session;
    @Expose
    @SerializedName("cdlId")
    public String cdlId;
    @Expose
    @SerializedName("cteId")
    public String cteId;
    @Expose
    @SerializedName("cdeId")
    public String cdeId;
}
