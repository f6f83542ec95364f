/*
 * Gson model for a login reply that carries only a string under "token".
 */
package mx.com.lanlevo.core4.auth.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @Expose
    @SerializedName("token")
    public String token;
}
