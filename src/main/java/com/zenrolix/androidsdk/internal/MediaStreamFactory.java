/*
 * Creates outgoing WebRTC media streams from a MediaProviderSelector. It picks a capture
 * controller for a screen or camera source, wraps each stream pair from that controller in a
 * ScreenStream or OutgoingStream, and builds renderers that share the same EGL context. The latest
 * controller is kept in a field that buildStream and the result-forwarding methods read. For that
 * reason, openStream must run before any of them is used.
 */
package com.zenrolix.androidsdk.internal;

import android.content.Context;
import android.content.Intent;

import androidx.core.util.Pair;

import com.zenrolix.androidsdk.internal.medra.ScreenStream;

import org.webrtc.EglBase;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceTextureHelper;

class MediaStreamFactory {
    private final CapturerFactory streamFactory;
    private Context context;
    private PeerConnectionFactory peerConnectionFactory;
    private final SurfaceTextureHelper surfaceTextureHelper;
    private EglBase.Context eglContext;
    /**
     * Null until openStream runs, and replaced on every call to it.
     */
    private CaptureController mediaProvider;
    /**
     * Passed only to the camera capturer created in createMediaProvider.
     */
    private io.reactivex.Observable<AppLifecycle.AppState> lifecycleObservable;

    public MediaStreamFactory(PeerConnectionFactory peerConnectionFactory,
                              Context context,
                              SurfaceTextureHelper surfaceTextureHelper,
                              EglBase.Context eglContext,
                              io.reactivex.Observable<AppLifecycle.AppState> lifecycleObservable) {
        // Delegating constructor that supplies a default CapturerFactory.
        this(peerConnectionFactory, context, surfaceTextureHelper,
                new CapturerFactory(), eglContext, lifecycleObservable);
    }

    public io.reactivex.Observable<OutgoingStream> openStream(MediaProviderSelector mediaProviderSelector, ConnectionChannel channel) {
        // The controller is created and stored before its streams are requested, so buildStream
        // can read it; each stream pair is passed to buildStream with the selector and the
        // channel.
        this.mediaProvider = createMediaProvider(mediaProviderSelector);
        return mediaProvider
                .getMediaStreams()
                .L(streams -> buildStream(mediaProviderSelector, channel, streams));
    }

    public MediaStreamFactory(PeerConnectionFactory peerConnectionFactory,
                              Context context,
                              SurfaceTextureHelper surfaceTextureHelper,
                              CapturerFactory streamFactory,
                              EglBase.Context eglContext,
                              io.reactivex.Observable<AppLifecycle.AppState> lifecycleObservable) {
        this.context = context;
        this.peerConnectionFactory = peerConnectionFactory;
        this.streamFactory = streamFactory;
        this.surfaceTextureHelper = surfaceTextureHelper;
        this.eglContext = eglContext;
        this.lifecycleObservable = lifecycleObservable;
    }

    private OutgoingStream buildStream(MediaProviderSelector mediaProviderSelector, ConnectionChannel channel, Pair<MediaStream, io.reactivex.Completable> streams) {
        // Reads the controller from the field, that is, the one created by the latest openStream
        // call.
        return newStream(mediaProviderSelector, streams, mediaProvider, channel);
    }

    private CaptureController createMediaProvider(MediaProviderSelector mediaProviderSelector) {
        // SCREEN is checked before CAMERA, so a source that supports both gets the plain capturer,
        // and only the camera path receives lifecycleObservable. A selector with no CaptureSource
        // (for example, one built from a ScreenSource) or a source that supports neither type
        // throws IllegalStateException.
        if (mediaProviderSelector.hasMediaProvider() && mediaProviderSelector.getMediaProvider().supportsType(CaptureSource.CaptureType.SCREEN)) {
            return streamFactory.createCapturer(peerConnectionFactory, context, surfaceTextureHelper, mediaProviderSelector.getMediaProvider());
        } else if (mediaProviderSelector.hasMediaProvider() && mediaProviderSelector.getMediaProvider().supportsType(CaptureSource.CaptureType.CAMERA)) {
            return streamFactory.createLifecycleCapturer(peerConnectionFactory, context, surfaceTextureHelper, mediaProviderSelector.getMediaProvider(), lifecycleObservable);
        } else {
            throw new IllegalStateException("Unsupported media provider type");
        }
    }

    private OutgoingStream newStream(MediaProviderSelector mediaProviderSelector, Pair<MediaStream, io.reactivex.Completable> streams, CaptureController captureController, ConnectionChannel channel) {
        // first is the MediaStream, and second is a Completable passed on as the audio part.
        MediaStream mediaStream = streams.first;
        io.reactivex.Completable audioStream = streams.second;
        // Mirrors the SCREEN check in createMediaProvider, so a screen capturer pairs with
        // ScreenStream and a camera capturer with OutgoingStream.
        if (mediaProviderSelector.hasMediaProvider() && mediaProviderSelector.getMediaProvider().supportsType(CaptureSource.CaptureType.SCREEN)) {
            return new ScreenStream(
                    mediaProviderSelector.getMediaProvider(),
                    mediaStream,
                    audioStream,
                    captureController,
                    eglContext,
                    channel);
        } else {
            return new OutgoingStream(mediaStream, audioStream, captureController, eglContext, channel);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards to the current controller; calling this before openStream hits the null field
        // and throws NullPointerException.
        mediaProvider.onActivityResult(requestCode, resultCode, data);
    }

    public void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        mediaProvider.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public StreamRenderer createRenderer(MediaStream stream) {
        // Renderers reuse the same eglContext that is given to the streams.
        return new StreamRenderer(stream, this.eglContext);
    }
}
