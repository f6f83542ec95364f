package mx.com.lanlevo.core4.prepaid.model;

import mx.com.lanlevo.core4.auth.AuthManager;

import app.session.CookieStore;

import json.Exposed;
import json.JsonField;

public class PrepaidRequest {
    @JsonField("token")
    public final String token;
    @JsonField("session")
    public final String session;
    @Exposed
    @JsonField("bundleCode")
    public String bundleCode;
    @Exposed
    @JsonField("bundleName")
    public String bundleName;
    @Exposed
    @JsonField("id")
    public String id;
    @Exposed
    @JsonField("logId")
    public String logId;
    @JsonField("tvAdds")
    public Integer tvAdds;

    /**
     * Exactly one credential is set. Prepaid sessions send the session cookie with a null token;
     * all others send the auth token with a null session.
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
