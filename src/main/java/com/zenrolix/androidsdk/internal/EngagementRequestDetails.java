/*
 * Gson-mapped details of an engagement request: its id, operator, outcome, platform, site,
 * transferable sites and type. Every field except siteId has a read-only getter.
 */
package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.EngagementRequest;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EngagementRequestDetails {
    @SerializedName("id")
    private String requestId;
    @SerializedName("operator")
    private OperatorData operator;
    @SerializedName("outcome")
    private EngagementRequest.Outcome outcome;
    @SerializedName("platform")
    private String platform;
    @SerializedName("site_id")
    private String siteId;
    /**
     * The JSON key is spelled transferrable_sites, unlike the field name, so renaming the field
     * must leave this string unchanged.
     */
    @SerializedName("transferrable_sites")
    private List<EntityId> transferableSites;
    @SerializedName("type")
    private String type;

    public String getRequestId() {
        return requestId;
    }

    public OperatorData getOperator() {
        return operator;
    }

    public EngagementRequest.Outcome getOutcome() {
        return outcome;
    }

    public String getPlatform() {
        return platform;
    }

    public List<EntityId> getTransferableSites() {
        return transferableSites;
    }

    public String getType() {
        return type;
    }
}
