package mx.com.lanlevo.core4.auth.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a reply that carries one string under "token".
 */
public class FinTechTokenResponse {

    public FinTechTokenResponse() {
    }

    @SerializedName("token")
    public String token;

}
