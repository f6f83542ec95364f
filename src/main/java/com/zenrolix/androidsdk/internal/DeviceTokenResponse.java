package com.zenrolix.androidsdk.internal;

/**
 * Maps the JSON field "device_token" to deviceToken.
 */
public class DeviceTokenResponse {

    @zf.c_2("device_token")
    private String deviceToken;

    public String getDeviceToken() {
        return deviceToken;
    }
}
