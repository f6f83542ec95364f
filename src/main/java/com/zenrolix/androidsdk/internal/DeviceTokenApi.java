/*
 * Declares a request to conferences/{conference_id}/device_token that takes the Authorization
 * header value and the conference id for the path, yielding a DeviceTokenResponse.
 */
package com.zenrolix.androidsdk.internal;

public interface DeviceTokenApi {
    @ox.f_2("conferences/{conference_id}/device_token")
    @ox.k_2({"Accept: application/vnd.orbitel.v1+json",
            "Content-Type: application/json",
            "User-Agent: Orbitel Android SDK 0.24.4"})
    mx.b_2<DeviceTokenResponse> getDeviceToken(@ox.i("Authorization") String bearerToken, @ox.s_2("conference_id") String conferenceId);
}
