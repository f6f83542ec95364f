/*
 * Holds a user id and an access token, mapped from the JSON keys "id" and "access_token".
 */
package com.zenrolix.androidsdk.internal;

import com.google.gson.annotations.SerializedName;

public class AuthToken {

    @SerializedName("id")
    private String userId;

    @SerializedName("access_token")
    private String accessToken;

    public AuthToken(final String userId, final String accessToken) {
        this.userId = userId;
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Prefixes the raw token for an authorization header, so "abc" becomes "Bearer abc".
     */
    public String getBearerToken() {
        return "Bearer " + accessToken;
    }

    public String getUserId() {
        return userId;
    }
}
