/*
 * Converts a Gson JsonObject into an org.json JSONObject by printing it as JSON text and parsing
 * that text again. Any element other than an object, including JSON null, is rejected with
 * JsonParseException.
 */
package com.zenrolix.androidsdk.internal.parsing;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONObjectParser implements JsonDeserializer<JSONObject> {
    @Override
    public JSONObject deserialize(JsonElement json, Type classOfT, JsonDeserializationContext context) {
        if (!json.isJsonObject()) {
            throw new JsonParseException("Can't convert not a JsonObject to the JSONObject");
        }
        try {
            // JSONException is rewrapped so that Gson callers only ever see JsonParseException.
            return new JSONObject(json.toString());
        } catch (JSONException e) {
            throw new JsonParseException("Failed to convert JsonElement to JSONObject", e);
        }
    }
}
