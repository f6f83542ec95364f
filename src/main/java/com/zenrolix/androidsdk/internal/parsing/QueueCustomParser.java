/*
 * Reads a Queue from either of two JSON shapes by trying alternative keys in order. The id comes
 * from "queue_id" then "id", the status from "status" then "state", and the media types from the
 * nested "available_properties/media" then "medias".
 */
package com.zenrolix.androidsdk.internal.parsing;

import com.zenrolix.androidsdk.Engagement;
import com.zenrolix.androidsdk.queuing.Queue;
import com.zenrolix.androidsdk.queuing.QueueState;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class QueueCustomParser implements JsonDeserializer<Queue> {
    private static final String[] QUEUE_ID_KEYS = new String[] { "queue_id", "id" };
    private static final String[] STATUS_KEYS = new String[] { "status", "state" };
    /**
     * The first key that resolves wins. For example, {"available_properties":{"media":[…]}} is
     * used even when "medias" is also present.
     */
    private static final String[] MEDIA_KEYS = new String[] { "available_properties/media", "medias" };

    @Override
    public Queue deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonFieldLookup fl = new JsonFieldLookup(context, json);

        String id = fl.lookupPaths(String.class, QUEUE_ID_KEYS).read();
        String name = fl.lookup(String.class, "name").read();
        Boolean isDefault = fl.lookup(Boolean.class, "is_default").read();
        // An absent status becomes UNKNOWN and absent media an empty array, while id, name and
        // is_default stay null when absent. A present value that fails to parse still throws.
        QueueState.Status status = fl.lookupPaths(QueueState.Status.class, STATUS_KEYS).readOr(QueueState.Status.UNKNOWN);
        Engagement.MediaType[] mediaTypes = fl.lookupPaths(Engagement.MediaType[].class, MEDIA_KEYS).readOr(new Engagement.MediaType[]{});

        return new Queue(id, name, status, mediaTypes, isDefault);
    }
}
