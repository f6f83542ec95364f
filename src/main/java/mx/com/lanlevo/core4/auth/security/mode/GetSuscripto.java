package mx.com.lanlevo.core4.auth.security.mode;

import mx.com.lanlevo.core4.auth.model.TotalPlayBaseRequest;

import serialization.Expose;
import serialization.JsonField;

/**
 * JSON keys and field names are both capitalized here.
 */
public class GetSuscripto  extends TotalPlayBaseRequest {

    @Expose
    @JsonField("Name")
    public String Name;

    @Expose
    @JsonField("Email")
    public String Email;

    @Expose
    @JsonField("Phone")
    public String Phone;

}
