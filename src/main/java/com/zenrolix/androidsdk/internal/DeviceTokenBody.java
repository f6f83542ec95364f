package com.zenrolix.androidsdk.internal;

import androidx.annotation.Nullable;

public class DeviceTokenBody {
    @zf.c_2("device_token")
    @Nullable
    public String deviceToken;

    /**
     * A null token is stored as given, with no check.
     */
    public DeviceTokenBody(@Nullable String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
