package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.chat.Chat;
import com.zenrolix.androidsdk.chat.MessageAttachment;

public class MessageBody {
    @zf.c_2("content") private String content;
    @zf.c_2("type") private ChatPromptType type;
    @zf.c_2("target") private Chat.Participant target;
    @zf.c_2("attachment") private MessageAttachment attachment;

    /**
     * Fields are set once here and have no getters.
     */
    public MessageBody(String content, ChatPromptType type, Chat.Participant target, MessageAttachment attachment) {
        this.content = content;
        this.type = type;
        this.target = target;
        this.attachment = attachment;
    }

}
