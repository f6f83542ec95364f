/*
 * Gson holder for an access token and its expiry, both kept as strings as the JSON gives them.
 */
package mx.teldalio.client.onboarding.api.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenInfo {

    @SerializedName("AccessToken")
    @Expose
    public String AccessToken;

    @SerializedName("ExpiresIn")
    @Expose
    public String ExpiresIn;

}
