package com.zenrolix.androidsdk.internal.parsing;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Optional;
import java.util.function.Function;

/**
 * Helper class to make process of lookup for an optional json fields easier
 */
public class JsonFieldLookup {

    private final JsonDeserializationContext context;
    private JsonElement element;

    public JsonFieldLookup(JsonDeserializationContext context, JsonElement element) {
        this.context = context;
        this.element = element;
    }

    /**
     * String specialisation
     * @param key key of the element
     * @return lookup of the value under the key
     */
    public Lookup<String> lookupString(String key) {
        return lookup(String.class, key);
    }

    /**
     * Lookup specified field from the json object
     * @param classOfT Class that is a type of the field being looked after
     * @param key key of the element
     * @param <T> type of the field
     * @return lookup of the value under the key
     */
    public <T> Lookup<T> lookup(Class<T> classOfT, String key) {
        return lookupPaths(classOfT, key);
    }

    /**
     * Keys are alternatives in priority order, and each may be a slash-separated path.
     */
    public <T> Lookup<T> lookupPaths(Class<T> classOfT, String... keys) {
        return new Lookup<>(context, element, classOfT).withKeys(keys);
    }

    /**
     * JSON null counts as missing, so a null under an earlier key falls through to the next key.
     * For example, {"status":null,"state":"open"} with keys status, state gives "open". No keys
     * gives null.
     */
    private static JsonElement findFirst(JsonElement el, String[] keys) {
        if (keys == null || keys.length == 0) {
            return null;
        }

        for (final String key : keys) {
            final JsonElement result = findPath(el, key);
            if (result != null) {
                return result;
            }
        }

        return null;
    }

    // A path steps into nested objects with '/', e.g. "parent/child"
    private static JsonElement findPath(JsonElement jsonElement, String path) {
        if (isMissing(jsonElement)) {
            return null;
        }

        // An empty or fully consumed path returns the current element, which is how "" means the
        // element itself.
        if (path == null || path.isEmpty()) {
            return jsonElement;
        }

        // A path remains but there is no object to step into.
        if (!jsonElement.isJsonObject()) {
            return null;
        }

        // Limit 2 splits only at the first slash: "a/b/c" gives "a" and "b/c", and the rest is
        // handled by recursion.
        final String[] keys = path.split("/", 2);
        return findPath(((JsonObject) jsonElement).get(keys[0]), keys.length == 1 ? null : keys[1]);
    }

    public static boolean isMissing(JsonElement jsonElement) {
        return jsonElement == null || jsonElement.isJsonNull();
    }

    public static class Lookup<T> {
        private final JsonDeserializationContext context;
        private final JsonElement element;
        private final Class<T> classOfT;
        private String[] keys;
        private Function<Throwable, T> failure;

        private Lookup(JsonDeserializationContext context, JsonElement element, Class<T> classOfT) {
            this.context = context;
            this.element = element;
            this.classOfT = classOfT;
        }

        private Lookup<T> withKeys(String[] keys) {
            this.keys = keys;
            return this;
        }

        private JsonElement resolveElement() {
            if (isMissing(element)) { return null; }
            return findFirst(element, keys);
        }

        public T read() {
            try {
                final JsonElement value = resolveElement();
                if (isMissing(value)) { return null; }
                // Enums bypass the Gson context and go straight to EnumCustomParser.
                return classOfT.isEnum() ? EnumCustomParser.deserializeEnum(classOfT, value) : context.deserialize(value, classOfT);
            } catch (Throwable ex) {
                // With no failure function, every error is rethrown wrapped in a RuntimeException.
                if (failure == null) {
                    throw new RuntimeException(ex);
                }
                return failure.apply(ex);
            }
        }

        public T readOr(T defaultValue) {
            // The default replaces only a missing or null value; errors still propagate from
            // read().
            final T result = read();
            return result != null ? result : defaultValue;
        }

        public Optional<T> readOptional() {
            // Empty when the value is missing or JSON null.
            return Optional.ofNullable(read());
        }
    }
}
