/*
 * Wraps an identifier read from the id JSON key; hashCode is derived from that identifier alone.
 */
package com.zenrolix.androidsdk.internal;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class EntityId {

    public String getIdentifier() {
        return identifier;
    }

    @SerializedName("id")
    private String identifier;

    @Override
    public int hashCode() {
        return Objects.hash(identifier);
    }
}
