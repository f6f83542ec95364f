package mx.com.lanlevo.core4.auth.security.mode;

import mx.com.lanlevo.core4.auth.model.TotalPlayBaseRequest;

import serialization.Expose;
import serialization.JsonField;

/**
 * type is a String here, while ConfirmationToken sends type as an int.
 */
public class SetPassword  extends TotalPlayBaseRequest {
    @Expose
    @JsonField("password")
    public String password;

    @Expose
    @JsonField("confirmationToken")
    public String confirmationToken;

    @Expose
    @JsonField("portalCode")
    public String portalCode;

    @Expose
    @JsonField("type")
    public String type;
}
