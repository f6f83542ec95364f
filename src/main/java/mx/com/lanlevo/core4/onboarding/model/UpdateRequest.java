package mx.com.lanlevo.core4.onboarding.model;

import mx.com.lanlevo.core4.auth.model.TotalPlayBaseRequest;

import json.Expose;
import json.JsonField;

/**
 * Name and email update body. Its keys match Client's, including the "midleName" spelling.
 */
public class UpdateRequest extends TotalPlayBaseRequest {

    @Expose
    @JsonField("lastName")
    public String lastName;

    @Expose
    @JsonField("midleName")
    public String midleName;

    @Expose
    @JsonField("firstName")
    public String firstName;

    @Expose
    @JsonField("correo")
    public String correo;

    public UpdateRequest(){

    }

}
