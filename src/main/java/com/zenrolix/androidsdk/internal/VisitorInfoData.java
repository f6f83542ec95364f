/*
 * Holds a visitor's profile as read by Gson, with each field bound to a snake_case JSON key, and
 * exposes it through the VisitorInfo getters. Custom attributes are available both as the stored
 * map and as a fresh copy, and the external id is read from them under "external_id". Equality and
 * hashing cover all ten fields.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

import com.zenrolix.androidsdk.visitor.VisitorInfo;

import java.util.Map;
import java.util.Objects;

public class VisitorInfoData implements VisitorInfo {

    @SerializedName("id")
    private String visitorId;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("phone")
    private String phone;

    @SerializedName("note")
    private String note;

    @SerializedName("custom_attributes")
    private Map<String, String> customAttributes;

    @SerializedName("generated_name")
    private String generatedName;

    /**
     * A Boolean, so it stays null when the JSON omits banned.
     */
    @SerializedName("banned")
    private Boolean banned;

    private AuthenticatedAttributes authenticatedAttributes;

    @SerializedName("href")
    private String href;

    @Override
    public Boolean getBanned() {
        return banned;
    }

    /**
     * Returns the stored map itself, which may be null; changes made through it alter this object.
     */
    @Override
    public Map<String, String> getCustomAttributesMap() {
        return customAttributes;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getGeneratedName() {
        return generatedName;
    }

    @Override
    public String getHref() {
        return href;
    }

    @Override
    public String getId() {
        return visitorId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getNote() {
        return note;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    /**
     * Copies the entries into a new com.google.gson.internal.g_2 map. A null customAttributes adds
     * nothing, the result is never null, and edits to it leave this object unchanged.
     */
    @Override
    public com.google.gson.internal.g_2<String, String> getCustomAttributes() {
        com.google.gson.internal.g_2<String, String> map = new com.google.gson.internal.g_2<>();
        if (customAttributes != null) {
            map.putAll(customAttributes);
        }
        return map;
    }

    @Nullable
    @Override
    public String getExternalId() {
        // Null when the attributes map is absent or has no external_id key; for example,
        // {external_id: "A1"} yields "A1".
        if (null != customAttributes) {
            return customAttributes.get("external_id");
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        // Comparing getClass() means a subclass instance never equals a VisitorInfoData, which
        // keeps equals symmetric.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VisitorInfoData that = (VisitorInfoData) o;
        return Objects.equals(name, that.name) &&
                Objects.equals(email, that.email) &&
                Objects.equals(phone, that.phone) &&
                Objects.equals(note, that.note) &&
                Objects.equals(customAttributes, that.customAttributes) &&
                Objects.equals(generatedName, that.generatedName) &&
                Objects.equals(banned, that.banned) &&
                Objects.equals(authenticatedAttributes, that.authenticatedAttributes) &&
                Objects.equals(href, that.href) &&
                Objects.equals(visitorId, that.visitorId);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal objects hash alike.
        return Objects.hash(name, email, phone, note, customAttributes, generatedName, banned, authenticatedAttributes, href, visitorId);
    }
}
