/*
 * Builds a message attachment by first reading "type" as MessageAttachment.Type and then reading
 * only the fields that type uses. FILES reads "files", SINGLE_CHOICE reads "options" and
 * "image_url", and SINGLE_CHOICE_RESPONSE reads "selected_option". Any other outcome is logged and
 * becomes a plain AttachmentImpl of type UNKNOWN.
 */
package com.zenrolix.androidsdk.internal.parsing;

import com.zenrolix.androidsdk.chat.MessageAttachment;
import com.zenrolix.androidsdk.internal.AttachmentFileImpl;
import com.zenrolix.androidsdk.internal.AttachmentImpl;
import com.zenrolix.androidsdk.internal.FilesAttachmentImpl;
import com.zenrolix.androidsdk.internal.GliaLog;
import com.zenrolix.androidsdk.internal.SingleChoiceAttachmentImpl;
import com.zenrolix.androidsdk.internal.SingleChoiceOptionImpl;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class MessageAttachmentCustomParser implements JsonDeserializer<AttachmentImpl> {
    @Override
    public AttachmentImpl deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonFieldLookup fl = new JsonFieldLookup(context, json);

        // No failure handler is set, so a malformed type or field throws a RuntimeException out of
        // deserialize instead of giving UNKNOWN. Only a missing value reads as null.
        MessageAttachment.Type type = fl.lookup(MessageAttachment.Type.class, "type").read();
        if (type != null) {
            switch (type) {

                case FILES: {
                    // A missing "files" key yields null, which is passed on unchanged.
                    AttachmentFileImpl[] files = fl.lookup(AttachmentFileImpl[].class, "files").read();
                    return new FilesAttachmentImpl(files);
                }
                case SINGLE_CHOICE: {
                    SingleChoiceOptionImpl[] options = fl.lookup(SingleChoiceOptionImpl[].class, "options").read();
                    String imageUrl = fl.lookupString("image_url").read();
                    return new SingleChoiceAttachmentImpl(options, imageUrl);
                }
                case SINGLE_CHOICE_RESPONSE: {
                    // A response reads only "selected_option"; neither the options array nor
                    // "image_url" is read.
                    String selectedOption = fl.lookupString("selected_option").read();
                    return new SingleChoiceAttachmentImpl(selectedOption, "");
                }
            }
        }

        // Reached for a null type and for any type without a case above, UNKNOWN included.
        GliaLog.error(MessageAttachmentCustomParser.class.getSimpleName(), "Unknown file attachments type: '" + type + "'");
        return new AttachmentImpl(MessageAttachment.Type.UNKNOWN);
    }
}
