/*
 * Decides from a JWT's payload whether it grants scopes beyond visitors:create. The token is split
 * on dots, its second part is Base64 decoded and parsed as JSON, and the scope array of the first
 * entry in roles is read; that array, after one visitors:create entry is removed, must still have
 * an element. Every step runs inside Optional, so a missing key at any level ends as false.
 */
package com.zenrolix.androidsdk.internal;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.Optional;

public final class JwtScopeParser {

    private static final String KEY_SCOPE = "scope";

    private static final String KEY_ROLES = "roles";

    /**
     * True only when the payload has a non-empty "roles" array whose first entry holds a "scope"
     * array with some scope besides "visitors:create", e.g. {"roles":[{"scope":["a"]}]}; a null
     * token, a token without a dot, missing roles, or a scope of only "visitors:create" give false.
     */
    public static boolean canCreateVisitors(@Nullable String jwt) {
        return getRoles(jwt)
                .map(JwtScopeParser::removeCreateVisitorsScope)
                .filter(JwtScopeParser::hasElements)
                .isPresent();
    }

    private static String[] splitOnDots(String value) {
        return value.split("\\.");
    }

    private static Optional<String[]> splitOptional(@Nullable String jwt) {
        return Optional.ofNullable(jwt)
                .map(JwtScopeParser::splitOnDots);
    }
    /**
     * Returns the scope array of the first role rather than the roles array; a payload with no
     * roles or an empty roles array gives an empty Optional.
     */
    private static Optional<JsonArray> getRoles(@Nullable String jwt) {
          return getScopeValue(jwt)
                  .map(JwtScopeParser::parseJsonElement)
                  .map(JsonElement::getAsJsonObject)
                  .map(JwtScopeParser::getRolesElement)
                  .map(JsonElement::getAsJsonArray)
                  .filter(JwtScopeParser::isNotEmpty)
                  .map(JwtScopeParser::getFirstElement)
                  .map(JsonElement::getAsJsonObject)
                  .map(JwtScopeParser::getScope)
                  .map(JsonElement::getAsJsonArray);
      }

    /**
     * Returns the decoded text of the second dot-separated part; any later parts are ignored.
     */
    private static Optional<String> getScopeValue(@Nullable String jwt) {
        return splitOptional(jwt)
                .filter(JwtScopeParser::hasScopeParts)
                .map(JwtScopeParser::getSecondPart)
                .map(JwtScopeParser::decodeBase64);
    }

    @NonNull
    private static String decodeBase64(@NonNull String base64) {
        // Decodes with the URL_SAFE flag used for JWT parts; the bytes become text in the platform
        // default charset.
        return new String(Base64.decode(base64, Base64.URL_SAFE));
    }

    /**
     * Changes the parsed array in place and drops only the first matching entry; e.g.
     * ["visitors:create","a"] becomes ["a"] (true), while ["visitors:create"] becomes [] (false).
     */
    private static JsonArray removeCreateVisitorsScope(@NonNull JsonArray scopeArray) {
        scopeArray.remove(new JsonPrimitive("visitors:create"));
        return scopeArray;
    }

    private static String getSecondPart(String[] jwtParts) {
        return jwtParts[1];
    }

    @Nullable
    private static JsonElement parseJsonElement(@NonNull String decodedScopeInfo) {
        // A payload that is not valid JSON makes the parser throw instead of giving an empty
        // result, and a payload that is not an object fails at getAsJsonObject.
        return new JsonParser().parse(decodedScopeInfo);
    }

    private static boolean hasScopeParts(String[] jwtParts) {
        return jwtParts.length > 1;
    }

    private static boolean hasElements(JsonArray it) {
        return it.size() > 0;
    }

    private static boolean isNotEmpty(JsonArray jsonArray) {
        return jsonArray.size() > 0;
    }

    private static JsonElement getFirstElement(JsonArray jsonArray) {
        return jsonArray.get(0);
    }

    /**
     * Returns null when the key is absent, which the calling map step turns into an empty
     * Optional; getRolesElement behaves the same for roles.
     */
    private static JsonElement getScope(JsonObject object) {
        return object.get(KEY_SCOPE);
    }

    private static JsonElement getRolesElement(JsonObject scope) {
        return scope.get(KEY_ROLES);
    }


}
