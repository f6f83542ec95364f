package com.zenrolix.androidsdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Payload of a failed engagement. Every field except fail_error is marked non-null, but Gson does
 * not enforce these annotations while parsing.
 */
public class EngagementFailedEvent {
    @zf.c_2("id")
    @NonNull
    private String engagementId;
    @zf.c_2("site_id")
    @NonNull
    private String siteId;
    @zf.c_2("visitor_id")
    @NonNull
    private String visitorId;
    @zf.c_2("operator_id")
    @NonNull
    private String operatorId;
    @zf.c_2("fail_reason")
    @NonNull
    private FailReason failReason;
    @zf.c_2("fail_error")
    @Nullable
    private FailError failError;

    public static class FailError {
        @zf.c_2("type")
        @NonNull
        private String type;
        @zf.c_2("ref")
        @NonNull
        private String ref;
        @zf.c_2("message")
        @Nullable
        private String message;
    }

    public enum FailReason {
        @zf.c_2("rejected")
        REJECTED,
        @zf.c_2("timed_out")
        TIMEOUT,
        @zf.c_2("visitor_left")
        VISITOR_LEFT,
        @zf.c_2("visitor_cancel")
        VISITOR_CANCELED,
        @zf.c_2("operator_left")
        OPERATOR_LEFT,
        @zf.c_2("operator_cancel")
        OPERATOR_CANCELED,
        @zf.c_2("error")
        ERROR,
        @DefaultValue
        UNKNOWN
    }
}
