package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.queuing.Queue;

public class QueueListResponse {
    @zf.c_2("queues")
    private Queue[] queues;

    /**
     * Returns the stored array itself, not a copy. It is null when the field was never set.
     */
    public Queue[] getQueues() {
        return queues;
    }
}
