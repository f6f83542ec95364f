package com.zenrolix.androidsdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatMessage2 {
    @zf.c_2("id")
    @NonNull
    private String messageId;
    @zf.c_2("engagement_id")
    @NonNull
    private String engagementId;
    @zf.c_2("sub_engagement_id")
    @NonNull
    private String subEngagementId;
    @zf.c_2("content")
    @NonNull
    private String content;
    @zf.c_2("timestamp")
    @NonNull
    private String timestamp;
    @zf.c_2("status")
    @NonNull
    private MessageStatus status;
    /**
     * The sender wraps its participant type in MessageSender, while target is a bare
     * ParticipantType.
     */
    @zf.c_2("sender")
    @NonNull
    private MessageSender sender;

    @zf.c_2("target")
    @NonNull
    private ParticipantType target;
    @zf.c_2("attachment")
    @Nullable
    private AttachmentImpl attachment;

    public enum MessageStatus {
        @zf.c_2("sent")
        SENT,
        @zf.c_2("delivered")
        DELIVERED,
        @DefaultValue
        UNKNOWN
    }

    public enum ParticipantType {
        @zf.c_2("visitor")
        VISITOR,
        @zf.c_2("operator")
        OPERATOR,
        @zf.c_2("monitor")
        MONITOR,
        @zf.c_2("system")
        SYSTEM,
        @zf.c_2("omniguide")
        OMNIGUIDE,
        @DefaultValue
        UNKNOWN
    }

    public static class MessageSender {
        @zf.c_2("type")
        @NonNull
        private ParticipantType type;
    }
}
