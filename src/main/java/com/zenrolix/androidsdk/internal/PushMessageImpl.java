/*
 * Immutable value holder for a push message's action and push type, both fixed at construction and
 * returned unchanged by the getters.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.NonNull;

import com.zenrolix.androidsdk.fcm.GliaPushMessage;

public class PushMessageImpl implements GliaPushMessage {
    /**
     * NonNull on both fields is an annotation contract only; the constructor does not check for
     * null.
     */
    @NonNull
    private final Action action;
    @NonNull
    private final PushType type;

    public PushMessageImpl(@NonNull GliaPushMessage.Action action, @NonNull GliaPushMessage.PushType type) {
        this.action = action;
        this.type = type;
    }

    @NonNull
    @Override
    public Action getAction() {
        return action;
    }

    @NonNull
    @Override
    public PushType getType() {
        return type;
    }


}
