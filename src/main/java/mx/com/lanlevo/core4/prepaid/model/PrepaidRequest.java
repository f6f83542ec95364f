/*
 * Builds the body of a prepaid request and attaches one credential chosen from the current login:
 * a session cookie for prepaid users, otherwise an auth token.
 */
package mx.com.lanlevo.core4.prepaid.model;

import mx.com.lanlevo.core4.auth.AuthManager;

import app.session.CookieStore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrepaidRequest {
    @SerializedName("token")
    public final String token;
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
    @SerializedName("tvAdds")
    public Integer tvAdds;

    /**
     * Exactly one of session and token is set from AuthManager, and the other is null. The
     * remaining fields are left unset here.
     */
    public PrepaidRequest() {
        if (AuthManager.getInstance().isPrepaid()) {
            session = CookieStore.getSessionCookie();
            token = null;
        } else {
            session = null;
            token = AuthManager.getInstance().getToken();
        }
    }
}
