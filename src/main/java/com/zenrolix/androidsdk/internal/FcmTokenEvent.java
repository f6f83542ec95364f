/*
 * Push-notification event descriptor for the FCM token event. Its payload type is String, and both
 * values are NonNull.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.NonNull;

import com.zenrolix.androidsdk.fcm.PushNotifications;

public class FcmTokenEvent implements PushNotifications.PushNotificationsEvent<String> {
    @NonNull
    @Override
    public String getName() {
        return "push-notification-fcm-token";
    }

    @NonNull
    @Override
    public Class<String> getType() {
        return String.class;
    }
}
