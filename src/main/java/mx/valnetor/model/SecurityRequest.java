/*
 * Request body for the home security calls. The constructor fills exactly one of session or token,
 * and callers set alarmType or the date range.
 */
package mx.valnetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;

public class SecurityRequest {

    @SerializedName("session")
    public final String session;


    @SerializedName("token")
    public final String token;

    @Expose
    @SerializedName("alarmType")
    public String alarmType;

    @Expose
    @SerializedName("mode")
    public String mode;

    /**
     * startDate and endDate are boxed Longs, so they stay null until set. A default Gson omits
     * null fields, so a request without dates sends no date keys.
     */
    public Long startDate;

    public Long endDate;


    public SecurityRequest() {
        // A non-public session sends the current cookie value as session, and a public one sends
        // the token. The other field stays null and is left out of the JSON.
        if (!SessionManager.getInstance().isPublicSession()) {
            this.session = CookieStore.getCurrentGalleta();
            this.token = null;
        }
        else {
            this.session = null;
            this.token = SessionManager.getInstance().getToken();
        }
    }
}
