/*
 * Gson pair of a provider alias and a token, both kept as plain strings with no checks in this
 * class.
 */
package mx.com.lanlevo.core4.wifi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DevicesWifi {

    @Expose
    @SerializedName("providerAlias")
    public String providerAlias;

    @Expose
    @SerializedName("token")
    public String token;
}
