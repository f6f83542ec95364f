package mx.com.lanlevo.core4.onboarding.model;

import json.Expose;
import json.JsonField;

/**
 * Does not extend TotalPlayBaseRequest and carries the account itself. Its keys match those in
 * Client.
 */
public class UpdateInfoRequest{

    @Expose
    @JsonField("account")
    public String account;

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

    public UpdateInfoRequest(){
    }

}
