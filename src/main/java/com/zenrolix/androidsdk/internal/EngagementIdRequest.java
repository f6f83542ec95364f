/*
 * BaseMessage subclass that carries an engagement ID as a Double under the id key.
 */
package com.zenrolix.androidsdk.internal;

import com.google.gson.annotations.SerializedName;

public class EngagementIdRequest extends BaseMessage {

    @SerializedName("id")
    private Double engagementId;

    public EngagementIdRequest(Double engagementId) {
        this.engagementId = engagementId;
    }
}
