package com.zenrolix.androidsdk.internal;

public class EngagementIdRequest extends BaseMessage {

    @zf.c_2("id")
    private Double engagementId;

    /**
     * The id is a Double, so Gson writes an id of 5 as 5.0.
     */
    public EngagementIdRequest(Double engagementId) {
        this.engagementId = engagementId;
    }
}
