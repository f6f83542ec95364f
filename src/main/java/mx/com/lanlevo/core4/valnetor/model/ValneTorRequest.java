/*
 * Request body whose constructor picks the credential: a non-public session sends the session
 * cookie and a null token, while a public session sends the auth token and a null session.
 */
package mx.com.lanlevo.core4.valnetor.model;

import mx.com.lanlevo.core4.auth.AuthManager;

import app.session.CookieStore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValneTorRequest {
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

    public Long startDate;
    public Long endDate;

    public ValneTorRequest() {
        AuthManager authManager = AuthManager.getInstance();
        if (!authManager.isPublicSession()) {
            this.session = CookieStore.getSessionCookie();
            this.token = null;
        } else {
            this.session = null;
            this.token = authManager.getToken();
        }
    }

}
