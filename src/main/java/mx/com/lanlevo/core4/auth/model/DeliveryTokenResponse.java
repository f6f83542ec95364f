package mx.com.lanlevo.core4.auth.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a token reply using the standard OAuth 2.0 field names. Here expires_in is a
 * long, so it stays 0 when the key is absent.
 */
public class DeliveryTokenResponse {
    @Expose
    @SerializedName("token_type")
    public String tokenType;

    @Expose
    @SerializedName("access_token")
    public String accessToken;

    @Expose
    @SerializedName("expires_in")
    public long expiresIn;

    @Expose
    @SerializedName("scope")
    public String scope;
}
