package com.zenrolix.androidsdk.visitor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrolix.androidsdk.internal.VisitorInfoUpdateRequestData;
import com.google.gson.internal.g_2;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

/**
 * Instances come from Builder.build, which returns a VisitorInfoUpdateRequestData.
 */
public interface VisitorInfoUpdateRequest {

    Map<String, String> getCustomAttributesMap();

    VisitorInfoUpdateRequest.CustomAttributesUpdateMethod getCustomAttrsUpdateMethod();

    String getEmail();

    @Nullable
    String getExternalId();

    String getName();

    String getNote();

    VisitorInfoUpdateRequest.NoteUpdateMethod getNoteUpdateMethod();

    String getPhone();

    @Deprecated(forRemoval = true)
    g_2<String, String> getCustomAttributes();

    enum NoteUpdateMethod {
        /**
         * Replace method works in a way that existing note will be overridden with provided note
         */
        @SerializedName("replace")
        REPLACE,

        /**
         * Append method works in a way that provided note will be added to the end of existing note
         */
        @SerializedName("append")
        APPEND
    }

    enum CustomAttributesUpdateMethod {
        /**
         * Replace method works in a way that existing custom attributes will be replaced with provided custom_attributes
         */
        @SerializedName("replace")
        REPLACE,

        /**
         * Merge method works in a way that existing custom attributes will be merged with provided custom_attributes. Entries with matching keys in provided custom_attributes will replace existing custom attributes
         */
        @SerializedName("merge")
        MERGE
    }

    /**
     * This class allows to initialize fields of {@link VisitorInfoUpdateRequest}
     */
    class Builder {

        private String name = null;
        private String email = null;
        private String phone = null;
        private String note = null;
        private String externalId = null;
        /**
         * Defaults to APPEND, so setting a note without choosing a method adds to the existing
         * note instead of replacing it.
         */
        private VisitorInfoUpdateRequest.NoteUpdateMethod noteUpdateMethod = NoteUpdateMethod.APPEND;
        /**
         * Stays null unless set, or unless an external id makes build create it.
         */
        private Map<String, String> customAttributes;
        /**
         * Defaults to MERGE. Provided keys replace matching existing ones, and other existing
         * attributes are kept.
         */
        private VisitorInfoUpdateRequest.CustomAttributesUpdateMethod customAttrsUpdateMethod = VisitorInfoUpdateRequest.CustomAttributesUpdateMethod.MERGE;

        public Builder() {

        }
        /**
         * Sets new name of the visitor
         */
        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Sets email of visitor that will be displayed to operators in customer cards
         */
        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        /**
         * Sets phone number of visitor that will be displayed to operators in customer cards
         */
        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        /**
         * Sets a private note for the visitor.
         */
        public Builder setNote(String note) {
            this.note = note;
            return this;
        }

        /**
         * Controls if and how note will be changed
         */
        public Builder setNoteUpdateMethod(NoteUpdateMethod noteUpdateMethod) {
            this.noteUpdateMethod = noteUpdateMethod;
            return this;
        }

        /**
         * Sets the external ID of the visitor
         */
        @NonNull
        public Builder setExternalId(@Nullable String externalId) {
            this.externalId = externalId;
            return this;
        }

        /**
         * Sets map of custom visitor attributes as key - value pairs
         */
        public Builder setCustomAttributes(Map<String, String> customAttributes) {
            // The map is kept by reference, not copied. Build copies it before writing "external_id",
            // so the caller-owned map is not changed.
            this.customAttributes = customAttributes;
            return this;
        }

        /**
         * Controls if and how custom attributes will be change
         */
        public Builder setCustomAttrsUpdateMethod(CustomAttributesUpdateMethod customAttrsUpdateMethod) {
            this.customAttrsUpdateMethod = customAttrsUpdateMethod;
            return this;
        }

        /**
         * This method initialize {@link VisitorInfoUpdateRequest} with the given fields by builder
         */
        public VisitorInfoUpdateRequest build() {
            // The external ID is sent as a custom attribute
            if (externalId != null) {
                // A new map is created only when an external id has to be stored. Otherwise a null
                // map is passed on unchanged.
                customAttributes = customAttributes == null ? new HashMap<>() : new HashMap<>(customAttributes);
                // Overwrites any "external_id" entry the caller already put in the map. Calling
                // build again repeats the same put.
                customAttributes.put("external_id", externalId);
            }
            // externalId is not passed directly. It reaches the request only through
            // customAttributes, and only when it is non-null.
            return new VisitorInfoUpdateRequestData(name, email, phone, note, noteUpdateMethod, customAttributes, customAttrsUpdateMethod);
        }
    }
}
