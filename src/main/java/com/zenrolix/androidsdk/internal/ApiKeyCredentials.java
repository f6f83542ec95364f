package com.zenrolix.androidsdk.internal;

import androidx.annotation.NonNull;

/**
 * Immutable pair of API key ID and secret; both must be non-null, and neither has a getter.
 */
public class ApiKeyCredentials {
    @zf.c_2("api_key_id")
    @NonNull
    private final String apiKeyId;
    @zf.c_2("api_key_secret")
    @NonNull
    private final String apiKeySecret;

    public ApiKeyCredentials(@NonNull String apiKeyId, @NonNull String apiKeySecret) {
        this.apiKeyId = apiKeyId;
        this.apiKeySecret = apiKeySecret;
    }
}
