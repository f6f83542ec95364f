/*
 * Chat message received from the server or read from the store, mapped from JSON by Gson.
 * toChatMessage picks the public type from sender: VISITOR gives a VisitorMessage, OPERATOR an
 * OperatorMessage, and any other value gives null. Each converter rejects the wrong sender with
 * IllegalStateException and passes the timestamp through DateUtils.parseTimeMillis.
 */
package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.chat.Chat;
import com.google.gson.annotations.SerializedName;
import com.zenrolix.androidsdk.chat.ChatMessage;
import com.zenrolix.androidsdk.chat.OperatorMessage;
import com.zenrolix.androidsdk.chat.VisitorMessage;

import org.json.JSONObject;

public class MessageResponse {
    @SerializedName("timestamp") private String timestamp;
    @SerializedName("id") private String messageId;
    @SerializedName("engagement_id") private String engagementId;
    @SerializedName("content") private String content;
    @SerializedName("target") private Chat.Participant target;
    @SerializedName("sender") private Chat.Participant sender;
    @SerializedName("attachment") private AttachmentImpl attachment;
    @SerializedName("metadata") private JSONObject metadata;

    public MessageResponse(String timestamp, String messageId, String engagementId, String content, Chat.Participant target, Chat.Participant sender, AttachmentImpl attachment, JSONObject metadata) {
        this.timestamp = timestamp;
        this.messageId = messageId;
        this.engagementId = engagementId;
        this.content = content;
        this.target = target;
        this.sender = sender;
        this.attachment = attachment;
        this.metadata = metadata;
    }

    public ChatMessage toChatMessage() {
        // Switching on a null sender throws NullPointerException.
        switch (sender) {
            case VISITOR:
                return toVisitorMessage();
            case OPERATOR:
                return toOperatorMessage();
        }
        // Reached only when sender is neither VISITOR nor OPERATOR; the caller then receives null.
        return null;
    }

    public VisitorMessage toVisitorMessage() {
        // Public because ChatImpl converts sent messages with it directly, so this check is the
        // only guard on sender there.
        if (sender != Chat.Participant.VISITOR) {
            throw new IllegalStateException("Invalid sender type");
        }
        return new VisitorMessage(getTimestamp(), messageId, content, attachment, metadata);
    }

    private OperatorMessage toOperatorMessage() {
        if (sender != Chat.Participant.OPERATOR) {
            throw new IllegalStateException("Invalid sender type");
        }
        return new OperatorMessage(getTimestamp(), messageId, content, attachment, metadata);
    }

    /**
     * Parsed again on each call; the raw string is what is stored.
     */
    public long getTimestamp() {
        return DateUtils.parseTimeMillis(timestamp);
    }

    public String getMessageId() {
        return messageId;
    }

    public AttachmentImpl getAttachment() {
        return attachment;
    }

    public String getContent() {
        return content;
    }

    public Chat.Participant getSender() {
        return sender;
    }

    public String getEngagementId() {
        return engagementId;
    }

    public JSONObject getMetadata() {
        return metadata;
    }

    public Chat.Participant getTarget() {
        return target;
    }
}
