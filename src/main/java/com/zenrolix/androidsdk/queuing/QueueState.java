package com.zenrolix.androidsdk.queuing;

import com.zenrolix.androidsdk.Engagement;
import com.zenrolix.androidsdk.internal.DefaultValue;

import zf.JsonField;

/**
 * @hide
 */
public class QueueState {

    /**
     * Queue status
     */
    public enum Status {
        /**
         * "opened" - Agents are available to take engagements from queue
         */
        @JsonField("opened")
        OPEN,
        /**
         * "closed" - Agents are NOT available to take engagements from queue
         */
        @JsonField("closed")
        CLOSED,
        /**
         * "full" - Queue is full
         */
        @JsonField("full")
        FULL,
        /**
         * "unstaffed" - Agents are NOT configured to take engagements from queue
         */
        @JsonField("unstaffed")
        UNSTAFFED,
        /**
         * Marked as the default value and has no JSON name, unlike the other statuses.
         */
        @DefaultValue
        UNKNOWN
    }

    private Status status;
    private Engagement.MediaType[] medias;

    /**
     * @hide
     */
    public QueueState(Status status, Engagement.MediaType[] medias) {
        this.status = status;
        this.medias = medias;
    }

    /**
     * Returns the stored array itself, not a copy, so changes to it show in this state.
     */
    public Engagement.MediaType[] getMedias() {
        return medias;
    }

    public Status getStatus() {
        return status;
    }

}
