package com.zenrolix.androidsdk.queuing;

import androidx.annotation.NonNull;

import com.zenrolix.androidsdk.GliaException;
import com.zenrolix.androidsdk.internal.QueueManager;

import java.util.function.Consumer;

/**
 * This class represents a queue ticket with a specific identifier.
 * The queue ticket is used to remove the visitor from the queue.
 */
public class QueueTicket {

    private final String id;
    private final QueueManager queueManager;

    public QueueTicket(String id, QueueManager queueManager) {
        this.id = id;
        this.queueManager = queueManager;
    }

    /**
     * Removes the visitor from a queue.
     */
    public void cancel() {
        // Passes null as the callback to the overload below.
        cancel(null);
    }

    /**
     * Removes the visitor from a queue.
     * @param callback A callback to get the result of the method.
     */
    public void cancel(@NonNull Consumer<GliaException> callback) {
        // Hands the ticket itself, not just its id, to the QueueManager given in the constructor.
        queueManager.removeTicket(this, callback);
    }

    /**
     * Returns the queue ticket ID.
     */
    public String getId() {
        return id;
    }

}
