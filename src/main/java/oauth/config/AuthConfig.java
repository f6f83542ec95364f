package oauth.config;

import app.checkout.identity.authenticator.config.AuthRequest;

import java.util.Map;

/**
 * The settings AuthorizationFlow reads from a sign-in request: endpoints, client, redirect,
 * scopes and the extra parameters added to the authorization URI.
 */
public class AuthConfig {

    private final AuthRequest request;

    public AuthConfig(AuthRequest request) {
        this.request = request;
    }

    public String getAuthorizationURL() {
        return request.getAuthorizationURL();
    }

    public String getTokenURL() {
        return request.getTokenURL();
    }

    public String getClientId() {
        return request.getClientId();
    }

    public String getRedirectURL() {
        return request.getRedirectURL();
    }

    public String getScopes() {
        return request.getScopes();
    }

    public Map<String, String> getAuthParams() {
        return request.getAuthorizationParam();
    }
}
