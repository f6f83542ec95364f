package mx.com.lanlevo.core41.delivery.webservices.pojo;

import mx.com.lanlevo.core4.auth.AuthManager;

import app.session.CookieStore;

import zf.a_2;
import zf.c_2;

/**
 * Exactly one of session and token is set. The other stays null.
 */
public class PrepaidRequest {

    @c_2("session")
    public final String session;

    @a_2
    @c_2("bundleCode")
    public String bundleCode;
    @a_2
    @c_2("bundleName")
    public String bundleName;
    @a_2
    @c_2("id")
    public String id;
    @a_2
    @c_2("logId")
    public String logId;

    @c_2("token")
    public final String token;

    @c_2("tvAdds")
    public Integer tvAdds;

    // Prepaid users authenticate with a session, the rest with a token.
    public PrepaidRequest() {
        // The prepaid check runs once, at construction. Because the fields are final, a later
        // change in auth state does not update an existing request.
        if(AuthManager.getInstance().isPrepaid()) {
            session = CookieStore.getSessionCookie();
            token = null;
        } else {
            token = AuthManager.getInstance().getToken();
            session = null;
        }
    }
}
