/*
 * Gson request body for creating an engagement, carrying a fixed source of "sdk" along with the
 * site, queue ids, visitor context and media type. Media options and webhooks may be null. With
 * Gson's default settings, null fields are left out of the JSON rather than written as null. All
 * fields are final and public, so a request is fixed once the constructor returns.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

import com.zenrolix.androidsdk.Engagement;
import com.zenrolix.androidsdk.VisitorContext;

import java.util.List;

public class EngagementRequest2 {
    @SerializedName("source")
    public final String source;
    @SerializedName("site_id")
    public final String siteId;
    @SerializedName("queue_ids")
    public final List<String> queueIds;
    @SerializedName("visitor_context")
    public final VisitorContext visitorContext;
    @SerializedName("media")
    public final Engagement.MediaType media;
    @Nullable
    @SerializedName("media_options")
    public final MediaOptions mediaOptions;
    @Nullable
    @SerializedName("webhooks")
    public final List<WebhookRegistration> webhooks;

    public EngagementRequest2(String siteId, List<String> queueIds, Engagement.MediaType media, VisitorContext visitorContext, @Nullable MediaOptions mediaOptions, @Nullable List<WebhookRegistration> webhooks) {
        // source is not a parameter: every request built here reports "sdk".
        this.source = "sdk";
        this.siteId = siteId;
        this.queueIds = queueIds;
        this.visitorContext = visitorContext;
        this.media = media;
        this.mediaOptions = mediaOptions;
        this.webhooks = webhooks;
    }
}
