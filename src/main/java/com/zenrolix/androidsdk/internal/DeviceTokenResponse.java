/*
 * Holds a device token read from the JSON key "device_token".
 */
package com.zenrolix.androidsdk.internal;

import com.google.gson.annotations.SerializedName;

public class DeviceTokenResponse {

    @SerializedName("device_token")
    private String deviceToken;

    public String getDeviceToken() {
        return deviceToken;
    }
}
