/*
 * Gson holder pairing a providerAlias with a token string, both read and written under those exact
 * JSON keys.
 */
package mx.vellarel.le27fa135.d1e8ad23a.v5f147c35.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProviderToken {
    @Expose
    @SerializedName("providerAlias")
    public String providerAlias;

    @Expose
    @SerializedName("token")
    public String token;
}
