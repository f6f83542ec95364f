/*
 * Maps a JSON primitive onto an enum constant. Its string form is compared, ignoring case, with
 * the alternate() entries and the value() of each public field's c_2 annotation, and the first
 * match is returned. If nothing matches, the result is the field marked DefaultValue, or null when
 * no field is marked. JsonFieldLookup calls deserializeEnum directly for enum-typed lookups, and
 * deserialize wraps any failure in JsonParseException.
 */
package com.zenrolix.androidsdk.internal.parsing;

import com.zenrolix.androidsdk.internal.ArrayUtils;
import com.zenrolix.androidsdk.internal.DefaultValue;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

import com.google.gson.annotations.SerializedName;

public class EnumCustomParser<T extends Enum> implements JsonDeserializer<T> {

    public static <T> T deserializeEnum(Type classOfT, JsonElement json) throws IllegalAccessException {
        // Objects, arrays and JsonNull are all rejected here. A number such as 5 passes and is
        // matched as the string "5".
        if (!json.isJsonPrimitive()) {
            throw new JsonParseException("To parse enum JsonElement must be of primitive type");
        }
        return findEnumConstant(classOfT, json.getAsString());
    }

    public static <T> T findEnumConstant(Type typeOfT, String candidate) throws IllegalAccessException {
        Class classOfT = (Class) typeOfT;
        if (!classOfT.isEnum()) {
            throw new IllegalStateException("Must be enum type");
        }

        T defaultVal = null;

        final Field[] enumConstantFields = classOfT.getFields();
        for (final Field enumConstantField : enumConstantFields) {
            final c_2 ja = enumConstantField.getAnnotation(c_2.class);
            // A null candidate skips all matching, so it resolves to the default.
            if (ja != null && candidate != null) {
                final String[] possibleValues = ArrayUtils.append(ja.alternate(), ja.value());
                for (String value : possibleValues) {
                    if (candidate.equalsIgnoreCase(value)) {
                        return (T) enumConstantField.get(null);
                    }
                }
            }

            // If several fields carry DefaultValue, the last one met before a match wins.
            if (enumConstantField.getAnnotation(DefaultValue.class) != null) {
                defaultVal = (T) enumConstantField.get(null);
            }
        }

        return defaultVal;
    }

    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            return deserializeEnum(typeOfT, json);
        } catch (Throwable ex) {
            throw new JsonParseException("Failed to parse enum", ex);
        }
    }
}
