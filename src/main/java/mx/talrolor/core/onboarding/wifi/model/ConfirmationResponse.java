package mx.talrolor.core.onboarding.wifi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Serves as container class for the confirmation token and the result
 * of the request, serialized to and restored from JSON.
 */
public class ConfirmationResponse {
    @Expose
    @SerializedName("confirmationToken")
    public String confirmationToken;
    @Expose
    @SerializedName("type")
    public String type;
    /**
     * Result, ResultDescription and IdResult keep their capitalised JSON keys; Result here is
     * plain text, not a TicketResult object.
     */
    @Expose
    @SerializedName("Result")
    public String Result;
    @Expose
    @SerializedName("ResultDescription")
    public String ResultDescription;
    @Expose
    @SerializedName("IdResult")
    public String IdResult;
    @Expose
    @SerializedName("session")
    public String session;
    @Expose
    @SerializedName("portalCode")
    public String portalCode;
}
