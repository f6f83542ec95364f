/*
 * Turns push notification events, an auth token and a device token into webhook registrations, one
 * per event. Each registration has an fcm: URL carrying the device token and the event message,
 * the event type, and a Bearer authorization header. The setters chain, and the result is read
 * through buildNotificationsWithDefaults or buildNotifications.
 */
package com.zenrolix.androidsdk.internal;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.zenrolix.androidsdk.fcm.PushNotificationEvent;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class PushNotificationBuilder {

    private Collection<PushNotificationEvent> events;
    private String authToken;
    private String deviceToken;

    @NonNull
    public PushNotificationBuilder setAuthToken(@Nullable String authToken) {
        this.authToken = authToken;
        return this;
    }

    @NonNull
    public PushNotificationBuilder setEvents(@Nullable Collection<PushNotificationEvent> events) {
        this.events = events;
        return this;
    }

    @NonNull
    @VisibleForTesting
    public String buildFcmUrl(@NonNull String deviceToken, @NonNull String message, Uri.Builder urlBuilder) {
        urlBuilder.appendQueryParameter("device_token", deviceToken);
        urlBuilder.appendQueryParameter("message", message);
        return "fcm:" + urlBuilder.build().toString();
    }

    @Nullable
    @VisibleForTesting
    public List<WebhookRegistration> buildNotifications(@NonNull Uri.Builder urlBuilder, @NonNull Gson gson) {
        // Returns null, not an empty list, when either token is null or empty, or when there are
        // no events; callers must handle null.
        if (deviceToken == null || deviceToken.isEmpty()
                || authToken == null || authToken.isEmpty()
                || events == null || events.isEmpty()) {
            return null;
        }
        // Each event gets a fresh copy of the builder through build().buildUpon(). buildFcmUrl
        // changes the builder it is given, so sharing one builder would pile up parameters from
        // earlier events.
        return events.stream()
                .map(it -> buildNotification(urlBuilder.build().buildUpon(), gson, it))
                .collect(Collectors.toList());
    }

    /**
     * The event type, converted through gson.z(...).j(), becomes the only entry in the events
     * list. The header value is "Bearer " followed by the auth token.
     */
    private WebhookRegistration buildNotification(Uri.Builder urlBuilder, Gson gson, PushNotificationEvent it) {
        String url = buildFcmUrl(deviceToken, it.getMessage(), urlBuilder);
        ArrayList<String> events = new ArrayList<>();
        events.add(gson.z(it.getType()).j());

        HashMap<String, String> headers = new HashMap<>();
        headers.put("authorization", "Bearer " + authToken);

        return new WebhookRegistration(url, events, headers);
    }

    /**
     * Uses an empty Uri.Builder and a plain Gson, not the parsers configured in NetworkConfig.
     */
    @Nullable
    public List<WebhookRegistration> buildNotificationsWithDefaults() {
        return buildNotifications(new Uri.Builder(), new Gson());
    }

    @NonNull
    public PushNotificationBuilder setDeviceToken(@Nullable String deviceToken) {
        this.deviceToken = deviceToken;
        return this;
    }
}
