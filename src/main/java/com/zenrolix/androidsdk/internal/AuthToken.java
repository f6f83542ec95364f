package com.zenrolix.androidsdk.internal;

/**
 * Holds a user id and access token. getBearerToken gives the header form.
 */
public class AuthToken {

    @zf.c_2("id")
    private String userId;

    @zf.c_2("access_token")
    private String accessToken;

    public AuthToken(final String userId, final String accessToken) {
        this.userId = userId;
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * An access token "abc" gives "Bearer abc". A null token gives "Bearer null".
     */
    public String getBearerToken() {
        return "Bearer " + accessToken;
    }

    public String getUserId() {
        return userId;
    }
}
