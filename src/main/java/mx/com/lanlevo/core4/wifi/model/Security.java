/*
 * One security option as Gson reads it: a numeric id, a description, and separate enc and auth
 * strings.
 */
package mx.com.lanlevo.core4.wifi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Security {
    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("enc")
    public String enc;
    @Expose
    @SerializedName("auth")
    public String auth;
}
