/*
 * Wi-Fi state carried inside WifiResponse: a status, network name and password, a structured
 * SecurityAuth, and a nested WifiCloudInfo read from the WiFiCloudVO key.
 */
package mx.evsarix.app.client.app.wifi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WifiData
{
    @SerializedName("status")
    @Expose
    public int status;
    @SerializedName("ssIdName")
    @Expose
    public String ssIdName;
    @SerializedName("password")
    @Expose
    public String password;
    @SerializedName("security")
    @Expose
    public SecurityAuth security;
    @SerializedName("WiFiCloudVO")
    @Expose
    public WifiCloudInfo wiFiCloudVO;
}
