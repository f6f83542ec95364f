/*
 * Describes a webhook registration: a target URL, a list of event names and a header map, which
 * Gson serializes under url, events and headers.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class WebhookRegistration {
    @SerializedName("url")
    public final String url;
    @SerializedName("events")
    public final List<String> events;
    @SerializedName("headers")
    public final Map<String,String> headers;

    public WebhookRegistration(@NonNull String url, @NonNull List<String> events, @NonNull Map<String,String> headers) {
        this.url = url;
        this.events = events;
        this.headers = headers;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WebhookRegistration that = (WebhookRegistration) o;
        // Value equality over all three fields. Under the List and Map equals contracts, the event
        // list comparison depends on order, while the header map comparison does not.
        return Objects.equals(url, that.url) && Objects.equals(events, that.events) && Objects.equals(headers, that.headers);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, events, headers);
    }
}
