/*
 * Gson body with a session and a log id; logId matches the local logId kept on DataDevice.
 */
package mx.com.lanlevo.core4.wifi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetWifiData {
    @Expose
    @SerializedName("session")
    public String session;
    @Expose
    @SerializedName("logId")
    public String logId;
}
