/*
 * Request body carrying an email and a password for account registration, sent along with whatever
 * fields the base request type adds.
 */
package mx.com.lanlevo.core4.onboarding.model;

import mx.com.lanlevo.core4.auth.model.TotalPlayBaseRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterAccountRequest extends TotalPlayBaseRequest {

    @Expose
    @SerializedName("email")
    public String email;

    @Expose
    @SerializedName("password")
    public String password;

    public RegisterAccountRequest(){
    }

}
