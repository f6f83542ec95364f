package com.zenrolix.androidsdk.queuing;

import com.zenrolix.androidsdk.Engagement;
import com.zenrolix.androidsdk.internal.DefaultValue;

import com.google.gson.annotations.SerializedName;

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
        @SerializedName("opened")
        OPEN,
        /**
         * "closed" - Agents are NOT available to take engagements from queue
         */
        @SerializedName("closed")
        CLOSED,
        /**
         * "full" - Queue is full
         */
        @SerializedName("full")
        FULL,
        /**
         * "unstaffed" - Agents are NOT configured to take engagements from queue
         */
        @SerializedName("unstaffed")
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
