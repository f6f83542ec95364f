/*
 * Deserializes a chat participant from the object's "type" field, or from the element itself when
 * there is no "type" field, since the empty path returns the element unchanged. For example, both
 * {"type": X} and a bare X read X. When nothing resolves, the result is Chat.Participant.UNKNOWN.
 */
package com.zenrolix.androidsdk.internal.parsing;

import com.zenrolix.androidsdk.chat.Chat;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Parses Chat.Participant from a Json element of chat participant
 */
public class ChatParticipantCustomParser implements JsonDeserializer<Chat.Participant> {
    @Override
    public Chat.Participant deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // read() rethrows parse errors as RuntimeException because no failure handler is set.
        // Catching here turns any such error into UNKNOWN instead of failing the enclosing parse.
        try {
            return new JsonFieldLookup(context, json)
                    .lookupPaths(Chat.Participant.class, "type", "")
                    .readOptional()
                    .orElse(Chat.Participant.UNKNOWN);
        } catch (Throwable ignored) {
            return Chat.Participant.UNKNOWN;
        }
    }
}
