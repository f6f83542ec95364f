/*
 * Request body for sending a chat message. Gson writes it under the keys content, type, target and
 * attachment; the fields are set only by the constructor and have no getters.
 */
package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.chat.Chat;
import com.google.gson.annotations.SerializedName;
import com.zenrolix.androidsdk.chat.MessageAttachment;

public class MessageBody {
    @SerializedName("content") private String content;
    @SerializedName("type") private ChatPromptType type;
    @SerializedName("target") private Chat.Participant target;
    @SerializedName("attachment") private MessageAttachment attachment;

    public MessageBody(String content, ChatPromptType type, Chat.Participant target, MessageAttachment attachment) {
        this.content = content;
        this.type = type;
        this.target = target;
        this.attachment = attachment;
    }

}
