/*
 * Manages an outgoing media stream whose events Completable is given publishDisconnected, which
 * sends a disconnected event, and logError for its errors. For capture sources that are a
 * CapturingMediaProvider, paused and resumed states are relayed to the other side as video-paused
 * and video-resumed events with no payload. Every such handle is kept in disposables so
 * onDisconnected can release them, after the capture source and before the base class runs.
 */
package com.zenrolix.androidsdk.internal;

import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.MediaStream;

public class OutgoingStream extends AbstractMediaStreamSession {

    private final ul.a_2 disposables;
    private final ConnectionChannel eventSender;
    private final CaptureController source;

    public OutgoingStream(MediaStream mediaStream, io.reactivex.Completable events, CaptureController source,
                          EglBase.Context rendererContext, ConnectionChannel eventSender) {
        super(mediaStream, rendererContext);

        this.source = source;
        this.eventSender = eventSender;
        this.disposables = new ul.a_2();

        disposables.c(events.m(this::publishDisconnected, OutgoingStream::logError));

        if (source instanceof CapturingMediaProvider) {
            disposables.c(observeState("paused")
                    .g0(state -> notifyPaused(eventSender, state)));
            disposables.c(observeState("resumed")
                    .g0(state -> notifyResumed(eventSender, state)));
        }
    }

    /**
     * The state string is not used; every paused state sends the same event.
     */
    private static void notifyPaused(ConnectionChannel sender, String state) {
        sender.sendEvent("video-paused", (JSONObject) null);
    }

    private void publishDisconnected() {
        publishEvent("disconnected");
    }

    @Override
    public void onDisconnected() {
        source.dispose();
        disposables.d();
        disposables.dispose();
        super.onDisconnected();
    }

    /**
     * Only the message is logged, not the stack trace.
     */
    private static void logError(Throwable e) {
        Logger.e("Glia:Medra:OutgoingStream", e.getMessage());
    }

    private static void notifyResumed(ConnectionChannel sender, String state) {
        sender.sendEvent("video-resumed", (JSONObject) null);
    }
}
