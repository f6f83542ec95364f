/*
 * Builds a request body for a bundle. The constructor reads the current SessionManager state and
 * fills exactly one of session or token, leaving the other null. The caller then sets the bundle
 * fields and logId.
 */
package mx.talrolor.prepaid.core.commerces.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;

public class BundleRequest {

    /**
     * Final, so the credential choice made in the constructor cannot change afterwards.
     */
    @SerializedName("session")
    public final String session;
    @SerializedName("token")
    public final String token;
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("bundleCode")
    public String bundleCode;
    @Expose
    @SerializedName("bundleName")
    public String bundleName;
    @Expose
    @SerializedName("logId")
    public String logId;
    @SerializedName("tvAdds")
    public Integer tvAdds;

    public BundleRequest() {
        // Prepaid users authenticate with the session cookie, others with a token
        if (SessionManager.getInstance().isPrepaid()) {
            session = CookieStore.getCurrentGalleta();
            token = null;
        } else {
            session = null;
            token = SessionManager.getInstance().getToken();
        }
    }
}
