/*
 * Gson-mapped event reporting that an engagement failed. It names the engagement, site, visitor
 * and operator involved, a required fail reason and optional error details.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;
import androidx.annotation.Nullable;

public class EngagementFailedEvent {
    @SerializedName("id")
    @NonNull
    private String engagementId;
    @SerializedName("site_id")
    @NonNull
    private String siteId;
    @SerializedName("visitor_id")
    @NonNull
    private String visitorId;
    @SerializedName("operator_id")
    @NonNull
    private String operatorId;
    @SerializedName("fail_reason")
    @NonNull
    private FailReason failReason;
    @SerializedName("fail_error")
    @Nullable
    private FailError failError;

    /**
     * Error details for a failure, holding a type, a ref and an optional message.
     */
    public static class FailError {
        @SerializedName("type")
        @NonNull
        private String type;
        @SerializedName("ref")
        @NonNull
        private String ref;
        @SerializedName("message")
        @Nullable
        private String message;
    }

    public enum FailReason {
        @SerializedName("rejected")
        REJECTED,
        @SerializedName("timed_out")
        TIMEOUT,
        @SerializedName("visitor_left")
        VISITOR_LEFT,
        @SerializedName("visitor_cancel")
        VISITOR_CANCELED,
        @SerializedName("operator_left")
        OPERATOR_LEFT,
        @SerializedName("operator_cancel")
        OPERATOR_CANCELED,
        @SerializedName("error")
        ERROR,
        @DefaultValue
        UNKNOWN
    }
}
