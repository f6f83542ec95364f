/*
 * Request body that carries a device token, possibly null, under the device_token JSON key.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

public class DeviceTokenBody {
    @SerializedName("device_token")
    @Nullable
    public String deviceToken;

    public DeviceTokenBody(@Nullable String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
