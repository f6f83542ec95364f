/*
 * Turns push payloads into PushNotificationData, either from a Firebase RemoteMessage or from an
 * Android Bundle. Both parse overloads read the same seven string keys and funnel them into
 * buildData. buildData decodes the event type and the JSON-valued fields with a Gson whose listed
 * enum types all use EnumCustomParser. A Bundle is parsed only when one of its keys contains
 * "google"; otherwise null is returned.
 */
package com.zenrolix.androidsdk.internal;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrolix.androidsdk.fcm.PushNotificationType;
import com.zenrolix.androidsdk.internal.parsing.EnumCustomParser;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

public class PushMessageParser {
    @NonNull private final Gson gson;

    public PushMessageParser() {
        EnumCustomParser enumCustomParser = new EnumCustomParser();
        // The five listed enum types share one EnumCustomParser instance; any other enum goes
        // through Gson's default enum handling.
        gson = (new GsonBuilder())
                .c(PushNotificationType.class, enumCustomParser)
                .c(EngagementEndEvent.EndReason.class, enumCustomParser)
                .c(ChatMessage2.MessageStatus.class, enumCustomParser)
                .c(ChatMessage2.ParticipantType.class, enumCustomParser)
                .c(EngagementFailedEvent.FailReason.class, enumCustomParser)
                .b();
    }

    @NonNull
    public PushNotificationData parse(@NonNull RemoteMessage remoteMessage) {
        // getData() gives a map of strings; absent keys come back null, and buildData treats null
        // and empty the same.
        Map<String, String> dataDictionary = remoteMessage.getData();

        return buildData(remoteMessage, dataDictionary.get("event_type"), dataDictionary.get("event_id"), dataDictionary.get("dispatched_at"),
                dataDictionary.get("undelivered_messages"), dataDictionary.get("message"), dataDictionary.get("engagement"), dataDictionary.get("engagement_request"));
    }

    private static boolean isGoogleKey(String key) {
        return key.contains("google");
    }

    @Nullable
    public PushNotificationData parse(@Nullable Bundle bundle) {
        // Proceeds only when at least one key contains "google", since not-noneMatch equals
        // anyMatch. For example, a bundle with key "google.message_id" parses, while one with only
        // app keys returns null. The RemoteMessage slot is null on this path.
        if(bundle != null && !bundle.keySet().stream().noneMatch(key -> isGoogleKey(key))) {
            return buildData(null, bundle.getString("event_type"), bundle.getString("event_id"), bundle.getString("dispatched_at"),
                    bundle.getString("undelivered_messages"), bundle.getString("message"), bundle.getString("engagement"), bundle.getString("engagement_request"));
        }

        return null;
    }

    @NonNull
    private PushNotificationData buildData(@Nullable RemoteMessage remoteMessage, @Nullable String eventTypeString,
                                           @Nullable String eventId, @Nullable String dispatchedAt, @Nullable String undeliveredMessagesString, @Nullable String chatMessageString, @Nullable String engagementEndEventString, @Nullable String engagementFailedString) {
        PushNotificationType eventType = null;
        String notificationEventId = null;
        String notificationDispatchedAt = null;
        Boolean hasUndeliveredMessages = null;
        ChatMessage2 chatMessage = null;
        EngagementEndEvent engagementEndEvent = null;
        EngagementFailedEvent engagementFailedEvent = null;

        // A missing or empty event_type leaves every field null except remoteMessage, so callers
        // still get a data object rather than null.
        if(eventTypeString != null && !eventTypeString.isEmpty()) {
            eventType = gson.fromJson(eventTypeString, PushNotificationType.class);

            // Boolean.parseBoolean yields true only for "true" in any letter case; "1" or "yes"
            // gives false, while a missing value stays null.
            if(undeliveredMessagesString != null && !undeliveredMessagesString.isEmpty()) hasUndeliveredMessages = Boolean.parseBoolean(undeliveredMessagesString);
            // Each JSON field is decoded on its own; a malformed one makes gson.fromJson throw,
            // and that exception propagates out of parse.
            if(chatMessageString != null && !chatMessageString.isEmpty()) chatMessage = gson.fromJson(chatMessageString, ChatMessage2.class);
            if(engagementEndEventString != null && !engagementEndEventString.isEmpty()) engagementEndEvent = gson.fromJson(engagementEndEventString, EngagementEndEvent.class);
            if(engagementFailedString != null && !engagementFailedString.isEmpty()) engagementFailedEvent = gson.fromJson(engagementFailedString, EngagementFailedEvent.class);
            // event_id and dispatched_at are copied as given, and only when the event type is
            // present.
            notificationEventId = eventId;
            notificationDispatchedAt = dispatchedAt;
        }

        return new PushNotificationData(remoteMessage, eventType, notificationEventId, notificationDispatchedAt, hasUndeliveredMessages, chatMessage, engagementEndEvent, engagementFailedEvent);
    }
}
