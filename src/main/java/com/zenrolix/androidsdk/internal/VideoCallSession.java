/*
 * Contract for a video call session: pausing and resuming, receiving hold changes through a
 * handler, exposing the WebRTC EGL context and media stream, and observing a state stream for a
 * given stream id.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.NonNull;

import java.util.function.Consumer;

import org.webrtc.EglBase;
import org.webrtc.MediaStream;

public interface VideoCallSession {
    void pause();

    void resume();

    void setOnHoldHandler(@NonNull Consumer<Boolean> onHoldHandler);

    EglBase.Context getEglContext();

    MediaStream getMediaStream();

    io.reactivex.Observable<String> observeState(String streamId);
}
