package mx.com.lanlevo.core4.onboarding.model;

import mx.com.lanlevo.core4.auth.model.TotalPlayBaseRequest;

import json.Expose;
import json.JsonField;

/**
 * Extends TotalPlayBaseRequest with "email" and "password" keys.
 */
public class RegisterAccountRequest extends TotalPlayBaseRequest {

    @Expose
    @JsonField("email")
    public String email;

    @Expose
    @JsonField("password")
    public String password;

    public RegisterAccountRequest(){
    }

}
