/*
 * Holds a connection id read from the JSON field connectionId as a nullable Double, exposed
 * read-only through its getter.
 */
package com.zenrolix.androidsdk.internal;

import com.google.gson.annotations.SerializedName;

public class ConnectionIdResponse {
    @SerializedName("connectionId")
    private Double connectionId;

    public ConnectionIdResponse(Double connectionId) {
        this.connectionId = connectionId;
    }

    public Double getConnectionId() {
        return connectionId;
    }
}
