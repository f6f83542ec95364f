/*
 * Gson-mapped snapshot of an engagement request's id, site and reported state, with value equality
 * over all three fields.
 */
package com.zenrolix.androidsdk.internal;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class EngagementRequestState {
    @SerializedName("id")
    private String requestId;
    @SerializedName("site_id")
    private String siteId;
    @SerializedName("state")
    private RequestState state;
    public String getRequestId() {
        return requestId;
    }

    public String getSiteId() {
        return siteId;
    }

    /**
     * FINISHED, CANCELED and FAILED count as terminal; ENQUEUED, REQUEST_SENT, UNKNOWN and a null
     * state do not, so a missing state is treated as still open.
     */
    public boolean isTerminal() {
        return  state == RequestState.FINISHED ||
                state == RequestState.CANCELED ||
                state == RequestState.FAILED;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EngagementRequestState that = (EngagementRequestState) o;
        // The state is an enum, so comparing by identity is enough; the two strings go through
        // Objects.equals, which accepts nulls.
        return Objects.equals(requestId, that.requestId)
                && Objects.equals(siteId, that.siteId)
                && state == that.state;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects always get equal
        // hashes.
        return Objects.hash(requestId, siteId, state);
    }

    public enum RequestState {
        @SerializedName("enqueued")
        ENQUEUED,
        @SerializedName("request_sent")
        REQUEST_SENT,
        @SerializedName("canceled")
        CANCELED,
        @SerializedName("finished")
        FINISHED,
        @SerializedName("failed")
        FAILED,
        @DefaultValue
        UNKNOWN
    }
}
