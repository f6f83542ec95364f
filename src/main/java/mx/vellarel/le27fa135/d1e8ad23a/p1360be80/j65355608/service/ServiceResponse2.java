/*
 * Gson model for a service reply that carries the session, portal code, confirmation token and
 * type, plus Result, ResultDescription and IdResult as strings under capitalized JSON keys. Every
 * field stays null when its key is absent.
 */
package mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceResponse2 {
    @SerializedName("session")
    @Expose
    public String session;
    @SerializedName("portalCode")
    @Expose
    public String portalCode;
    @SerializedName("confirmationToken")
    @Expose
    public String confirmationToken;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("Result")
    @Expose
    public String Result;
    @SerializedName("ResultDescription")
    @Expose
    public String ResultDescription;
    @SerializedName("IdResult")
    @Expose
    public String IdResult;

}
