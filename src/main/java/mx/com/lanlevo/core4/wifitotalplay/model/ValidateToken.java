/*
 * Gson-mapped validation reply: a result, its id and description, a portal code, a confirmation
 * token, a type and a session, all kept as strings.
 */
package mx.com.lanlevo.core4.wifitotalplay.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateToken {

    /**
     * Field names match the JSON keys exactly, including their capitals.
     */
    @Expose
    @SerializedName(value = "Result")
    public String Result;
    @Expose
    @SerializedName(value = "IdResult")
    public String IdResult;
    @Expose
    @SerializedName(value = "ResultDescription")
    public String ResultDescription;
    @Expose
    @SerializedName(value = "portalCode")
    public String portalCode;
    @Expose
    @SerializedName(value = "confirmationToken")
    public String confirmationToken;
    @Expose
    @SerializedName(value = "type")
    public String type;
    @Expose
    @SerializedName(value = "session")
    public String session;

}
