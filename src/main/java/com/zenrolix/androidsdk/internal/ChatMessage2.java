/*
 * Gson-mapped chat message holding the message, engagement and sub-engagement ids, the text, a
 * timestamp string, a delivery status, the sender, the target and an optional attachment. It has
 * no getters or setters, so Gson fills its private fields by reflection.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;
import androidx.annotation.Nullable;

public class ChatMessage2 {
    @SerializedName("id")
    @NonNull
    private String messageId;
    @SerializedName("engagement_id")
    @NonNull
    private String engagementId;
    @SerializedName("sub_engagement_id")
    @NonNull
    private String subEngagementId;
    @SerializedName("content")
    @NonNull
    private String content;
    @SerializedName("timestamp")
    @NonNull
    private String timestamp;
    @SerializedName("status")
    @NonNull
    private MessageStatus status;
    @SerializedName("sender")
    @NonNull
    private MessageSender sender;

    @SerializedName("target")
    @NonNull
    private ParticipantType target;
    @SerializedName("attachment")
    @Nullable
    private AttachmentImpl attachment;

    public enum MessageStatus {
        @SerializedName("sent")
        SENT,
        @SerializedName("delivered")
        DELIVERED,
        @DefaultValue
        UNKNOWN
    }

    public enum ParticipantType {
        @SerializedName("visitor")
        VISITOR,
        @SerializedName("operator")
        OPERATOR,
        @SerializedName("monitor")
        MONITOR,
        @SerializedName("system")
        SYSTEM,
        @SerializedName("omniguide")
        OMNIGUIDE,
        @DefaultValue
        UNKNOWN
    }

    /**
     * Only the sender's participant type is mapped, and the target field uses the same
     * ParticipantType enum.
     */
    public static class MessageSender {
        @SerializedName("type")
        @NonNull
        private ParticipantType type;
    }
}
