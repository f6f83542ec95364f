package com.zenrolix.androidsdk.queuing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrolix.androidsdk.Engagement;

public class Queue {

    private final String id;
    private final String name;
    private final QueueState state;
    /**
     * Boxed Boolean, so isDefault may return null.
     */
    private final Boolean isDefault;

    /**
     * Status and media types are wrapped in a new QueueState. getState returns that object for the
     * life of the queue.
     */
    public Queue(String id, String name, QueueState.Status status, Engagement.MediaType[] medias, Boolean isDefault) {
        this.id = id;
        this.name = name;
        this.isDefault = isDefault;
        state = new QueueState(status, medias);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the current {@link QueueState} that contains the queue {@link QueueState.Status} and
     * the supported {@link com.zenrolix.androidsdk.Engagement.MediaType[]}.
     */
    @NonNull
    public QueueState getState() {
        return state;
    }

    /**
     * Returns whether this queue is a default queue.
     */
    @Nullable
    public Boolean isDefault() {
        return isDefault;
    }
}
