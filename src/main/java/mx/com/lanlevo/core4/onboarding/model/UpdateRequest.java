/*
 * Request body with name and email fields, serialized together with the fields inherited from the
 * base request type. Under Gson's default settings, null fields are left out of the JSON.
 */
package mx.com.lanlevo.core4.onboarding.model;

import mx.com.lanlevo.core4.auth.model.TotalPlayBaseRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateRequest extends TotalPlayBaseRequest {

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

    public UpdateRequest(){

    }

}
