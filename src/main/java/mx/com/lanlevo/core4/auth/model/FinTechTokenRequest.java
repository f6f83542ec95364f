package mx.com.lanlevo.core4.auth.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body pairing a user id, sent under the JSON key "uId", with a session string.
 */
public class FinTechTokenRequest {

    public FinTechTokenRequest() {
    }

    @SerializedName("uId")
    public String uid;

    @SerializedName("session")
    public String session;

}
