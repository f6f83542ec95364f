/*
 * Read-only view of a visitor's profile: identity, contact details, note, ban flag and custom
 * attributes. Use getCustomAttributesMap, since getCustomAttributes is deprecated for removal.
 */
package com.zenrolix.androidsdk.visitor;

import androidx.annotation.Nullable;

import com.google.gson.internal.g_2;

import java.util.Map;

public interface VisitorInfo {

    Boolean getBanned();

    @Deprecated(forRemoval = true)
    g_2<String, String> getCustomAttributes();

    String getEmail();

    String getGeneratedName();

    String getHref();

    String getId();

    String getName();

    String getNote();

    String getPhone();

    Map<String, String> getCustomAttributesMap();

    @Nullable
    String getExternalId();

}
