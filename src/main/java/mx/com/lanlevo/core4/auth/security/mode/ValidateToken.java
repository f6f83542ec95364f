package mx.com.lanlevo.core4.auth.security.mode;

import serialization.Expose;
import serialization.JsonField;

/**
 * Unlike SetPassword, this does not extend TotalPlayBaseRequest. The result keys are capitalized.
 */
public class ValidateToken {

    @Expose
    @JsonField("confirmationToken")
    public String confirmationToken;
    @Expose
    @JsonField("type")
    public String type;
    @Expose
    @JsonField("portalCode")
    public String portalCode;
    @Expose
    @JsonField("session")
    public String session;
    @Expose
    @JsonField("IdResult")
    public String IdResult;
    @Expose
    @JsonField("Result")
    public String Result;
    @Expose
    @JsonField("ResultDescription")
    public String ResultDescription;
}
