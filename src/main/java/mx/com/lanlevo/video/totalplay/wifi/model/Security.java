/*
 * Gson mapping of the security setting nested in WifiData: an int id, auth and enc strings, and a
 * description.
 */
package mx.com.lanlevo.video.totalplay.wifi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Security {
    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("auth")
    public String auth;

    @Expose
    @SerializedName("enc")
    public String enc;

    @Expose
    @SerializedName("description")
    public String description;
}
