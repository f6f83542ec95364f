/*
 * Gson model of a Wi-Fi security setting: a numeric id, auth and enc strings, and a description,
 * all marked with @Expose.
 */
package mx.evsarix.app.client.app.wifi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecurityAuth
{
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("auth")
    @Expose
    public String auth;
    @SerializedName("enc")
    @Expose
    public String enc;
    @SerializedName("description")
    @Expose
    public String description;

}
