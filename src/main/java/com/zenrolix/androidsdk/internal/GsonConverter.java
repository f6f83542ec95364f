/*
 * Converts between org.json objects and typed objects through one shared static Gson,
 * round-tripping through a JSON string both ways.
 */
package com.zenrolix.androidsdk.internal;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GsonConverter {
    private static Gson gson = new Gson();

    public static <T> T fromJson(JSONObject source, Class<T> clazz) {
        return gson.fromJson(source.toString(), clazz);
    }

    public static <T> JSONObject toJson(T arg){
        try {
            return new JSONObject(gson.toJson(arg));
        } catch (JSONException e) {
            // A parse failure surfaces as a RuntimeException with neither message nor cause.
            throw new RuntimeException();
        }
    }
}
