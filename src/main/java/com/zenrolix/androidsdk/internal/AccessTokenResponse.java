/*
 * Holds the access token that Gson reads from the access_token key of a JSON response, and exposes
 * it read-only.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;

public class AccessTokenResponse {

    @SerializedName("access_token")
    @NonNull
    private String accessToken;

    @NonNull
    public String getAccessToken() {
        return accessToken;
    }
}
