/*
 * Gson holder for a session reply, pairing the session string with its nested token data; it is
 * not Parcelable.
 */
package mx.teldalio.client.onboarding.api.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SessionResponse {

    @SerializedName("session")
    @Expose
    public String session;

    @SerializedName("AccessTokenResponse")
    @Expose
    public TokenInfo accessTokenResponse;

}
