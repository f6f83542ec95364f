/*
 * Wraps one WebRTC MediaStream and its EGL context as a call session and announces lifecycle
 * changes as string events. pause and resume switch every audio, video and preserved video track
 * off or on, then publish "paused" or "resumed". onDisconnected publishes "disconnected".
 * Subclasses that override these three methods must call super, as @CallSuper requires.
 * observeState gives callers the published events tied to one event name, and notifyOnHold
 * forwards to whatever handler the owner last set.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.function.Consumer;

import org.webrtc.EglBase;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;

public abstract class AbstractMediaStreamSession implements VideoCallSession {

    public AbstractMediaStreamSession(final MediaStream mediaStream, final EglBase.Context eglContext) {
        // Builds its own event stream through pm.c_2.D0(). The test constructor below takes one
        // from the caller instead.
        this(pm.c_2.D0(), mediaStream, eglContext);
    }

    private void setTracksEnabled(final boolean value) {
        final var mediaStream = getMediaStream();
        final var allTracks = new ArrayList<MediaStreamTrack>();
        // The three track lists are gathered first, and any list that is null is skipped. A stream
        // with no preserved video tracks, for example, still gets its audio and video tracks
        // toggled.
        for (var tracks : Arrays.asList(mediaStream.audioTracks, mediaStream.videoTracks, mediaStream.preservedVideoTracks)) {
            if (Objects.nonNull(tracks)) {
                allTracks.addAll(tracks);
            }
        }
        for (var track : allTracks) {
            track.setEnabled(value);
        }
    }

    private final pm.c_2<String> eventStream;

    private final MediaStream mediaStream;

    private final EglBase.Context eglContext;

    @Override
    public final io.reactivex.Observable<String> observeState(final String event) {
        return eventStream.o().A(event::equals);
    }

    @CallSuper
    @Override
    public void pause() {
        // The tracks are disabled before the event is published, so anyone reacting to "paused"
        // finds the tracks already off.
        setTracksEnabled(false);
        publishEvent("paused");
    }

    @CallSuper
    @Override
    public void resume() {
        setTracksEnabled(true);
        publishEvent("resumed");
    }

    @Override
    public final EglBase.Context getEglContext() {
        return eglContext;
    }

    @VisibleForTesting
    public AbstractMediaStreamSession(final pm.c_2<String> eventStream, final MediaStream mediaStream, final EglBase.Context eglContext) {
        this.eventStream = eventStream;
        this.mediaStream = mediaStream;
        this.eglContext = eglContext;
    }

    /**
     * If no handler has been set, the call is dropped without effect.
     */
    public void notifyOnHold(boolean onHold) {
        if (Objects.nonNull(onHoldHandler)) {
            onHoldHandler.accept(onHold);
        }
    }

    public final void publishEvent(final String event) {
        eventStream.e(event);
    }

    @Override
    public final MediaStream getMediaStream() {
        return mediaStream;
    }

    @CallSuper
    public void onDisconnected() {
        publishEvent("disconnected");
    }

    /**
     * Stays null until setOnHoldHandler is called, and each call replaces the previous handler.
     */
    private Consumer<Boolean> onHoldHandler;

    @Override
    public void setOnHoldHandler(@NonNull final Consumer<Boolean> handler) {
        this.onHoldHandler = handler;
    }
}
