/*
 * Gson model that pairs the confirmation token, type, portal code and session fields with result
 * fields. The result fields, IdResult, Result and ResultDescription, are read from the capitalised
 * keys.
 */
package mx.com.lanlevo.core4.auth.security.mode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateToken {

    @Expose
    @SerializedName("confirmationToken")
    public String confirmationToken;
    @Expose
    @SerializedName("type")
    public String type;
    @Expose
    @SerializedName("portalCode")
    public String portalCode;
    @Expose
    @SerializedName("session")
    public String session;
    @Expose
    @SerializedName("IdResult")
    public String IdResult;
    @Expose
    @SerializedName("Result")
    public String Result;
    @Expose
    @SerializedName("ResultDescription")
    public String ResultDescription;
}
