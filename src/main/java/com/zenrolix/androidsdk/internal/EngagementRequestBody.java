/*
 * An immutable request payload whose public fields Gson maps to snake_case JSON keys. The
 * constructor copies its arguments as given, and source is fixed at "sdk" for every instance.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;
import androidx.annotation.Nullable;

import com.zenrolix.androidsdk.Engagement;
import com.zenrolix.androidsdk.VisitorContext;

import java.util.List;

/**
 * Request body for an engagement request.
 */
public class EngagementRequestBody {

    @SerializedName("source")
    public final String source = "sdk";

    @SerializedName("media")
    public final Engagement.MediaType media;

    @SerializedName("site_id")
    public final String siteId;

    @SerializedName("operator_id")
    public final String operatorId;

    @SerializedName("visitor_context")
    public final VisitorContext visitorContext;

    /**
     * media_options and webhooks may be null. Every other field is set from constructor arguments
     * without checks.
     */
    @Nullable
    @SerializedName("media_options")
    public final MediaOptions mediaOptions;

    @Nullable
    @SerializedName("webhooks")
    public final List<WebhookRegistration> webhooks;

    public EngagementRequestBody(String siteId,
                                 String operatorId,
                                 VisitorContext visitorContext,
                                 @NonNull Engagement.MediaType queueMedia,
                                 @Nullable MediaOptions mediaOptions,
                                 @Nullable List<WebhookRegistration> webhooks) {
        // The queue's media type becomes the top-level media field. The NonNull annotation is not
        // enforced at runtime.
        this.media = queueMedia;
        this.siteId = siteId;
        this.operatorId = operatorId;
        this.visitorContext = visitorContext;
        this.mediaOptions = mediaOptions;
        this.webhooks = webhooks;
    }
}
