package com.zenrolix.androidsdk.internal;

import java.util.Objects;

public class EngagementRequestState {
    @zf.c_2("id")
    private String requestId;
    @zf.c_2("site_id")
    private String siteId;
    @zf.c_2("state")
    private RequestState state;
    public String getRequestId() {
        return requestId;
    }

    public String getSiteId() {
        return siteId;
    }

    /**
     * FINISHED, CANCELED and FAILED are terminal; ENQUEUED, REQUEST_SENT, UNKNOWN and a null state
     * are not.
     */
    public boolean isTerminal() {
        return  state == RequestState.FINISHED ||
                state == RequestState.CANCELED ||
                state == RequestState.FAILED;
    }

    @Override
    public boolean equals(Object o) {
        return this.hashCode() == o.hashCode();
    }

    @Override
    public int hashCode() {
        // The hash covers ID, site and state, so the same request in a new state hashes
        // differently.
        return Objects.hash(requestId, siteId, state);
    }

    public enum RequestState {
        @zf.c_2("enqueued")
        ENQUEUED,
        @zf.c_2("request_sent")
        REQUEST_SENT,
        @zf.c_2("canceled")
        CANCELED,
        @zf.c_2("finished")
        FINISHED,
        @zf.c_2("failed")
        FAILED,
        @DefaultValue
        UNKNOWN
    }
}
