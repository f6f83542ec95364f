/*
 * Request body for a prepaid plan whose credential depends on the account type. The constructor
 * reads the current auth state once, so exactly one of session and token is set and the other
 * stays null.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import mx.com.lanlevo.core4.auth.AuthManager;

import app.session.CookieStore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrepaidRequest {

    @SerializedName("session")
    public final String session;

    @Expose
    @SerializedName("bundleCode")
    public String bundleCode;
    @Expose
    @SerializedName("bundleName")
    public String bundleName;
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("logId")
    public String logId;

    @SerializedName("token")
    public final String token;

    @SerializedName("tvAdds")
    public Integer tvAdds;

    // Prepaid users authenticate with a session, the rest with a token.
    public PrepaidRequest() {
        // Both fields are final, so each branch assigns both; the choice is fixed at construction
        // and does not follow later changes to the login.
        if(AuthManager.getInstance().isPrepaid()) {
            session = CookieStore.getSessionCookie();
            token = null;
        } else {
            token = AuthManager.getInstance().getToken();
            session = null;
        }
    }
}
