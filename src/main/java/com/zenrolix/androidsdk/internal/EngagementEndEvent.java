package com.zenrolix.androidsdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Only id and engagement_request_id are marked non-null; the reason, visitor, transfer and
 * sub-engagement fields may be absent.
 */
public class EngagementEndEvent {
    @zf.c_2("id")
    @NonNull
    private String engagementId;
    @zf.c_2("engagement_request_id")
    @NonNull
    private String engagementRequestId;
    @zf.c_2("transfer_request_id")
    @Nullable
    private String transferRequestId;
    @zf.c_2("visitor_id")
    @Nullable
    private String visitorId;
    @zf.c_2("end_reason")
    @Nullable
    private EndReason endReason;
    @zf.c_2("current_sub_engagement")
    @Nullable
    private ChannelInfo currentSubEngagement;
    @zf.c_2("previous_sub_engagement")
    @Nullable
    private ChannelInfo previousSubEngagement;

    public enum EndReason {
        @zf.c_2("visitor_hung_up")
        VISITOR_HUNG_UP,
        @zf.c_2("operator_hung_up")
        OPERATOR_HUNG_UP,
        @zf.c_2("visitor_left")
        VISITOR_LEFT,
        @zf.c_2("operator_left")
        OPERATOR_LEFT,
        @DefaultValue
        UNKNOWN
    }
}
