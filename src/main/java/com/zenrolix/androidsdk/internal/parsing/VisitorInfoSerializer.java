/*
 * Serializes a visitor-info update so that only the supplied fields are sent. A private Gson
 * builds the full tree, then each null field checked below is removed. For note and custom
 * attributes, the matching update-method key is removed with it.
 */
package com.zenrolix.androidsdk.internal.parsing;

import com.zenrolix.androidsdk.internal.VisitorInfoUpdateRequestData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class VisitorInfoSerializer implements JsonSerializer<VisitorInfoUpdateRequestData> {

    /**
     * serializeNulls keeps any field that is not checked below, even when it is null.
     */
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    @Override
    public JsonElement serialize(VisitorInfoUpdateRequestData source, Type typeOfSrc, JsonSerializationContext context) {
        // The private Gson is used instead of the passed context, so adapters registered on the
        // calling Gson do not apply to source's fields.
        JsonObject tree = gson.toJsonTree(source).getAsJsonObject();

        if (source.getName() == null) {
            tree.remove("name");
        }

        if (source.getPhone() == null) {
            tree.remove("phone");
        }

        if (source.getEmail() == null) {
            tree.remove("email");
        }

        if (source.getNote() == null) {
            tree.remove("note");
            // Dropping the update method along with the note means the request never carries a
            // method with nothing to apply it to.
            tree.remove("note_update_method");
        }

        if (source.getCustomAttributesMap() == null) {
            tree.remove("custom_attributes");
            tree.remove("custom_attributes_update_method");
        }

        return tree;
    }
}
