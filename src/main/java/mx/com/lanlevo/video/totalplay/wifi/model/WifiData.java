/*
 * Gson mapping of the Wi-Fi data read into ResponseVO.wifiData: status, password and ssIdName at
 * the top level, plus nested Security and WiFiCloudVO objects.
 */
package mx.com.lanlevo.video.totalplay.wifi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WifiData {
    @Expose
    @SerializedName("status")
    public int status;

    @Expose
    @SerializedName("password")
    public String password;

    @Expose
    @SerializedName("security")
    public Security security;

    @Expose
    @SerializedName("WiFiCloudVO")
    public WiFiCloudVO wiFiCloudVO;

    @Expose
    @SerializedName("ssIdName")
    public String ssIdName;
}
