/*
 * Describes the chat event named "operator-typing-status" whose values are OperatorTypingStatus.
 * The name string identifies the event, and getType gives the value class.
 */
package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.chat.Chat;
import com.zenrolix.androidsdk.chat.OperatorTypingStatus;

public class OperatorTypingStatusEvent implements Chat.ChatEvent<OperatorTypingStatus> {
    @Override
    public String getName() {
        return "operator-typing-status";
    }

    @Override
    public Class<OperatorTypingStatus> getType() {
        return OperatorTypingStatus.class;
    }
}
