package mx.com.lanlevo.core4.wifitotalplay.model;

import json.Expose;
import json.JsonField;

/**
 * Fields keep the exact casing of their JSON keys, and IdResult is a String, not a number.
 */
public class ValidateToken {

    @Expose
    @JsonField(value = "Result")
    public String Result;
    @Expose
    @JsonField(value = "IdResult")
    public String IdResult;
    @Expose
    @JsonField(value = "ResultDescription")
    public String ResultDescription;
    @Expose
    @JsonField(value = "portalCode")
    public String portalCode;
    @Expose
    @JsonField(value = "confirmationToken")
    public String confirmationToken;
    @Expose
    @JsonField(value = "type")
    public String type;
    @Expose
    @JsonField(value = "session")
    public String session;

}
