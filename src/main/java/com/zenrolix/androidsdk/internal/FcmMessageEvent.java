/*
 * Push-notification event descriptor that names the FCM message event and gives the push message
 * class as its payload type; both values are marked NonNull.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.NonNull;

import com.zenrolix.androidsdk.fcm.GliaPushMessage;
import com.zenrolix.androidsdk.fcm.PushNotifications;

public class FcmMessageEvent implements PushNotifications.PushNotificationsEvent<GliaPushMessage> {
    @NonNull
    @Override
    public String getName() {
        return "push-notification-fcm-message";
    }

    @NonNull
    @Override
    public Class<GliaPushMessage> getType() {
        return GliaPushMessage.class;
    }
}
