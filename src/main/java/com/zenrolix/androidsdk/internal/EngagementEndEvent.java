/*
 * Gson-mapped event reporting that an engagement ended. It carries the engagement and request IDs,
 * an optional transfer request and visitor ID, an end reason, and channel info for the current and
 * previous sub-engagements.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;
import androidx.annotation.Nullable;

public class EngagementEndEvent {
    @SerializedName("id")
    @NonNull
    private String engagementId;
    @SerializedName("engagement_request_id")
    @NonNull
    private String engagementRequestId;
    @SerializedName("transfer_request_id")
    @Nullable
    private String transferRequestId;
    @SerializedName("visitor_id")
    @Nullable
    private String visitorId;
    @SerializedName("end_reason")
    @Nullable
    private EndReason endReason;
    @SerializedName("current_sub_engagement")
    @Nullable
    private ChannelInfo currentSubEngagement;
    @SerializedName("previous_sub_engagement")
    @Nullable
    private ChannelInfo previousSubEngagement;

    public enum EndReason {
        @SerializedName("visitor_hung_up")
        VISITOR_HUNG_UP,
        @SerializedName("operator_hung_up")
        OPERATOR_HUNG_UP,
        @SerializedName("visitor_left")
        VISITOR_LEFT,
        @SerializedName("operator_left")
        OPERATOR_LEFT,
        @DefaultValue
        UNKNOWN
    }
}
