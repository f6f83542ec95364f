package com.zenrolix.androidsdk.internal;

public class ConnectionIdResponse {
    /**
     * Boxed Double, so the value is null when the response lacks connectionId.
     */
    @zf.c_2("connectionId")
    private Double connectionId;

    public ConnectionIdResponse(Double connectionId) {
        this.connectionId = connectionId;
    }

    public Double getConnectionId() {
        return connectionId;
    }
}
