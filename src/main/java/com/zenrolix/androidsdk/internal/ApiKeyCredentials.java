/*
 * Immutable pair of an API key id and secret, which Gson writes under the names api_key_id and
 * api_key_secret.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;

public class ApiKeyCredentials {
    @SerializedName("api_key_id")
    @NonNull
    private final String apiKeyId;
    @SerializedName("api_key_secret")
    @NonNull
    private final String apiKeySecret;

    public ApiKeyCredentials(@NonNull String apiKeyId, @NonNull String apiKeySecret) {
        this.apiKeyId = apiKeyId;
        this.apiKeySecret = apiKeySecret;
    }
}
