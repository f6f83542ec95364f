/*
 * Request body with an account value plus name and email fields. It extends no base type, so only
 * these five fields are serialized.
 */
package mx.com.lanlevo.core4.onboarding.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateInfoRequest{

    @Expose
    @SerializedName("account")
    public String account;

    @Expose
    @SerializedName("lastName")
    public String lastName;

    @Expose
    @SerializedName("midleName")
    public String midleName;

    @Expose
    @SerializedName("firstName")
    public String firstName;

    @Expose
    @SerializedName("correo")
    public String correo;

    public UpdateInfoRequest(){
    }

}
