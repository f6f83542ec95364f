/*
 * Wi-Fi settings read from the WiFiCloudVO key: network name, password, security string and its
 * id, an int here but a long in SecurityDescriptor.
 */
package mx.evsarix.app.client.app.wifi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WifiCloudInfo
{
    @SerializedName("ssIdName")
    @Expose
    public String ssIdName;
    @SerializedName("password")
    @Expose
    public String password;
    @SerializedName("security")
    @Expose
    public String security;
    @SerializedName("IdSecurity")
    @Expose
    public int idSecurity;
}
