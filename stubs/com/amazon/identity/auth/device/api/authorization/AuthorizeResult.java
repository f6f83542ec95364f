// Stand-in for the Login with Amazon SDK (sign-in service, not served): no Amazon sign-in here.
package com.amazon.identity.auth.device.api.authorization;

/** What a sign-in gave: an access token, or an authorization code for the device to redeem. */
public class AuthorizeResult {

    private final String accessToken;
    private final String authorizationCode;
    private final String clientId;
    private final String redirectUri;

    public AuthorizeResult(String accessToken, String authorizationCode, String clientId, String redirectUri) {
        this.accessToken = accessToken;
        this.authorizationCode = authorizationCode;
        this.clientId = clientId;
        this.redirectUri = redirectUri;
    }

    /** Null when nobody is signed in. */
    public String getAccessToken() {
        return accessToken;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public String getClientId() {
        return clientId;
    }

    public String getRedirectURI() {
        return redirectUri;
    }
}
