/*
 * Network settings nested under WifiData's WiFiCloudVO key: network name, an int IdSecurity,
 * password and a security string; AuthEncVO reads IdSecurity as a long.
 */
package mx.com.lanlevo.video.totalplay.wifi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WiFiCloudVO {
    @Expose
    @SerializedName("ssIdName")
    public String ssIdName;

    @Expose
    @SerializedName("IdSecurity")
    public int idSecurity;

    @Expose
    @SerializedName("password")
    public String password;

    @Expose
    @SerializedName("security")
    public String security;
}
