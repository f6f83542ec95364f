/*
 * Gson mapping of one security option: a numeric IdSecurity key, a security value and a
 * description; SecurityCatalog wraps one per entry.
 */
package mx.com.lanlevo.video.totalplay.wifi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthEncVO {

    @Expose
    @SerializedName("IdSecurity")
    public long idSecurity;

    @Expose
    @SerializedName("security")
    public String security;

    @Expose
    @SerializedName("description")
    public String description;
}
