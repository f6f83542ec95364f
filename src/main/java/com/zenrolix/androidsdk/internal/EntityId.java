package com.zenrolix.androidsdk.internal;

import java.util.Objects;

public class EntityId {

    public String getIdentifier() {
        return identifier;
    }

    @zf.c_2("id")
    private String identifier;

    /**
     * The hash depends only on identifier; Objects.hash also accepts a null identifier.
     */
    @Override
    public int hashCode() {
        return Objects.hash(identifier);
    }
}
