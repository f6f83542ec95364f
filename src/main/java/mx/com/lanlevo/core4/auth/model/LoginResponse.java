package mx.com.lanlevo.core4.auth.model;

import gson.Expose;
import gson.SerializedName;

/**
 * Only the token is mapped; other response keys are ignored by Gson.
 */
public class LoginResponse {

    @Expose
    @SerializedName("token")
    public String token;
}
