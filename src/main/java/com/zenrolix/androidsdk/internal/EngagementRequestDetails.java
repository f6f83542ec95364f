package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.EngagementRequest;

import java.util.List;

/**
 * Read-only details of an engagement request; there are no setters, and siteId has no getter.
 */
public class EngagementRequestDetails {
    @zf.c_2("id")
    private String requestId;
    @zf.c_2("operator")
    private OperatorData operator;
    @zf.c_2("outcome")
    private EngagementRequest.Outcome outcome;
    @zf.c_2("platform")
    private String platform;
    @zf.c_2("site_id")
    private String siteId;
    /**
     * The annotation keeps the spelling "transferrable_sites", which differs from the field name;
     * keep both as they are.
     */
    @zf.c_2("transferrable_sites")
    private List<EntityId> transferableSites;
    @zf.c_2("type")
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
