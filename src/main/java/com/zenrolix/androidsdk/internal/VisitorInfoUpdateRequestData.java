/*
 * Carries a visitor profile update with name, email, phone, note, custom attributes, and the
 * NoteUpdateMethod and CustomAttributesUpdateMethod values, each bound to a snake_case JSON key
 * for Gson. All fields are final and set once by the constructor. The getters expose them, and the
 * custom attributes are also offered as a fresh copy and searched for an external id. equals and
 * hashCode compare the seven fields through their getters.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

import com.zenrolix.androidsdk.visitor.VisitorInfoUpdateRequest;

import java.util.Map;
import java.util.Objects;

public class VisitorInfoUpdateRequestData implements VisitorInfoUpdateRequest {

    @SerializedName("name")
    private final String name;

    @SerializedName("email")
    private final String email;

    @SerializedName("phone")
    private final String phone;

    @SerializedName("note")
    private final String note;

    @SerializedName("note_update_method")
    private final NoteUpdateMethod noteUpdateMethod;

    @SerializedName("custom_attributes_update_method")
    private final CustomAttributesUpdateMethod customAttrsUpdateMethod;

    @SerializedName("custom_attributes")
    private final Map<String, String> customAttributes;

    /**
     * Argument order differs from field order: customAttributes comes before
     * customAttrsUpdateMethod, and since their types differ, a swap at a call site fails to
     * compile.
     */
    public VisitorInfoUpdateRequestData(String name, String email, String phone, String note, NoteUpdateMethod noteUpdateMethod, Map<String, String> customAttributes, CustomAttributesUpdateMethod customAttrsUpdateMethod) {
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.note = note;
        this.noteUpdateMethod = noteUpdateMethod;
        this.customAttrsUpdateMethod = customAttrsUpdateMethod;
        // The map is stored by reference, not copied, so later changes by the caller show through
        // getCustomAttributesMap, equals and hashCode.
        this.customAttributes = customAttributes;
    }

    @Override
    public Map<String, String> getCustomAttributesMap() {
        return customAttributes;
    }

    @Override
    public CustomAttributesUpdateMethod getCustomAttrsUpdateMethod() {
        return customAttrsUpdateMethod;
    }

    @Override
    public String getEmail() {
        return email;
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
    public NoteUpdateMethod getNoteUpdateMethod() {
        return noteUpdateMethod;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public com.google.gson.internal.g_2<String, String> getCustomAttributes() {
        // A new map on each call holding the stored entries; nothing is added when
        // customAttributes is null, and edits to the copy leave this request unchanged.
        com.google.gson.internal.g_2<String, String> map = new com.google.gson.internal.g_2<>();
        if (customAttributes != null) {
            map.putAll(customAttributes);
        }
        return map;
    }

    @Nullable
    @Override
    public String getExternalId() {
        // Reads external_id from the same map that is serialized as custom_attributes; null when
        // either the map or the key is missing.
        if (null != customAttributes) {
            return customAttributes.get("external_id");
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VisitorInfoUpdateRequestData that = (VisitorInfoUpdateRequestData) o;
        // Compares through the getters. getCustomAttributes and getExternalId need no separate
        // check, since both derive from getCustomAttributesMap.
        return Objects.equals(getName(), that.getName()) &&
                Objects.equals(getEmail(), that.getEmail()) &&
                Objects.equals(getPhone(), that.getPhone()) &&
                Objects.equals(getNote(), that.getNote()) &&
                Objects.equals(getNoteUpdateMethod(), that.getNoteUpdateMethod()) &&
                Objects.equals(getCustomAttrsUpdateMethod(), that.getCustomAttrsUpdateMethod()) &&
                Objects.equals(getCustomAttributesMap(), that.getCustomAttributesMap());
    }

    @Override
    public int hashCode() {
        // Uses the same seven values as equals, so equal requests hash alike.
        return Objects.hash(getName(), getEmail(), getPhone(), getNote(), getNoteUpdateMethod(), getCustomAttrsUpdateMethod(), getCustomAttributesMap());
    }
}
