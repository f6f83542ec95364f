/*
 * Gson request body extending TotalPlayBaseRequest that sends a new password together with the
 * confirmation token, portal code and type under lower-case keys.
 */
package mx.com.lanlevo.core4.auth.security.mode;

import mx.com.lanlevo.core4.auth.model.TotalPlayBaseRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetPassword  extends TotalPlayBaseRequest {
    @Expose
    @SerializedName("password")
    public String password;

    @Expose
    @SerializedName("confirmationToken")
    public String confirmationToken;

    @Expose
    @SerializedName("portalCode")
    public String portalCode;

    @Expose
    @SerializedName("type")
    public String type;
}
