package mx.talrolor.onboarding.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mx.melberio.activation.model.BaseRequest;

/**
 * Request body that adds password and email, under those JSON keys, to the fields inherited from
 * BaseRequest.
 */
public class RegisterAccountRequest extends BaseRequest {

    @SerializedName("password")
    @Expose
    public String password;

    @SerializedName("email")
    @Expose
    public String email;

}
