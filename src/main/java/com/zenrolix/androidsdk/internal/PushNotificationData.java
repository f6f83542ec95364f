/*
 * Holds a push message together with the values taken from it, and any of them may be null. Only
 * the type has a getter, so the other values are set at construction and cannot be read through
 * this class.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.Nullable;

import com.zenrolix.androidsdk.fcm.PushNotificationType;
import com.google.firebase.messaging.RemoteMessage;

public class PushNotificationData {
    @Nullable
    private final RemoteMessage message;
    @Nullable
    private final PushNotificationType type;
    @Nullable
    private final String title;
    @Nullable
    private final String body;
    @Nullable
    private final Boolean encrypted;
    @Nullable
    private final ChatMessage2 engagement;
    @Nullable
    private final EngagementEndEvent operator;
    @Nullable
    private final EngagementFailedEvent chat;

    /**
     * Stores each argument as given, without checks. Each parameter fills the field with the same
     * name.
     */
    public PushNotificationData(
            @Nullable RemoteMessage message,
            @Nullable PushNotificationType type,
            @Nullable String title,
            @Nullable String body,
            @Nullable Boolean encrypted,
            @Nullable ChatMessage2 engagement,
            @Nullable EngagementEndEvent operator,
            @Nullable EngagementFailedEvent chat
    ) {
        this.message = message;
        this.type = type;
        this.title = title;
        this.body = body;
        this.encrypted = encrypted;
        this.engagement = engagement;
        this.operator = operator;
        this.chat = chat;
    }

    @Nullable
    public PushNotificationType getType() {
        return type;
    }
}
