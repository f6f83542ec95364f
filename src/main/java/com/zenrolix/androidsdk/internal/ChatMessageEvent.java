/*
 * Pairs the fixed event name "chat-message" with ChatMessage.class through the two Chat.ChatEvent
 * methods, so both values are the same for every instance.
 */
package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.chat.Chat;
import com.zenrolix.androidsdk.chat.ChatMessage;

/**
 * Chat event carrying chat messages.
 */
public class ChatMessageEvent implements Chat.ChatEvent<ChatMessage> {
    @Override
    public String getName() {
        return "chat-message";
    }

    @Override
    public Class<ChatMessage> getType() {
        return ChatMessage.class;
    }
}
