package app.checkout.identity.authenticator.config;

import java.util.Map;

/**
 * What a sign-in asks the authorization server for: the client, where the browser returns, the
 * scopes, the two endpoints and the extra parameters of the authorization request.
 */
public class AuthRequest {

    private final String clientId;
    private final String redirectURL;
    private final String scopes;
    private final String tokenURL;
    private final String authorizationURL;
    private Map<String, String> authorizationParam;

    public AuthRequest(String clientId, String redirectURL, String scopes, String tokenURL, String authorizationURL) {
        this.clientId = clientId;
        this.redirectURL = redirectURL;
        this.scopes = scopes;
        this.tokenURL = tokenURL;
        this.authorizationURL = authorizationURL;
    }

    public void setAuthorizationParam(Map<String, String> authorizationParam) {
        this.authorizationParam = authorizationParam;
    }

    public String getClientId() {
        return clientId;
    }

    public String getRedirectURL() {
        return redirectURL;
    }

    public String getScopes() {
        return scopes;
    }

    public String getTokenURL() {
        return tokenURL;
    }

    public String getAuthorizationURL() {
        return authorizationURL;
    }

    public Map<String, String> getAuthorizationParam() {
        return authorizationParam;
    }
}
