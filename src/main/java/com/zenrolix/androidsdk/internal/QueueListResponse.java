/*
 * Gson model holding the array under the JSON key "queues"; getQueues returns that array as
 * stored.
 */
package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.queuing.Queue;
import com.google.gson.annotations.SerializedName;

public class QueueListResponse {
    @SerializedName("queues")
    private Queue[] queues;

    public Queue[] getQueues() {
        return queues;
    }
}
