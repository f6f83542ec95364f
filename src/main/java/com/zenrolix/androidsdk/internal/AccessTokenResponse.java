package com.zenrolix.androidsdk.internal;

import androidx.annotation.NonNull;

public class AccessTokenResponse {

    @zf.c_2("access_token")
    @NonNull
    private String accessToken;

    @NonNull
    public String getAccessToken() {
        return accessToken;
    }
}
