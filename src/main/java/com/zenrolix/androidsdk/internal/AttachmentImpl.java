/*
 * Holds a chat message attachment's type, read from and written to the "type" JSON field by Gson,
 * and returns it through MessageAttachment.
 */
package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.chat.MessageAttachment;
import com.google.gson.annotations.SerializedName;

public class AttachmentImpl implements MessageAttachment {
    @SerializedName("type")
    private final Type type;

    public AttachmentImpl(Type type) {
        this.type = type;
    }

    @Override
    public Type getType() {
        return type;
    }
}
