/*
 * Supplies a front-camera video stream once camera permission is held. If permission is already
 * granted, createMediaStreamObservable starts listening to app lifecycle events at once. Otherwise
 * it asks for permission, and onRequestPermissionsResult later either starts listening or fails
 * the stream. Each foreground event starts capture, creating the capturer on first use and reusing
 * it afterwards, and any other state stops it. Streams and errors reach callers through
 * streamEmitter, whose output the returned observable maps to pairs.
 */
package com.zenrolix.androidsdk.internal;

import static android.Manifest.permission.CAMERA;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;

import androidx.core.util.Pair;

import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;

class CameraMediaProvider extends CapturingMediaProvider {

    /**
     * Capture size used for both the first capture and later restarts: 640 by 480.
     */
    private static final Point DEFAULT_SIZE = new Point(640, 480);

    private final Context context;

    private final ActivityHost permissionCallback;

    private final CaptureSource sessionInfo;

    private PermissionRequester2 permissionHelper;

    private io.reactivex.Observable<AppLifecycle.AppState> lifecycleEvents;

    private pm.f_2<MediaStream> streamEmitter;

    public CameraMediaProvider(
            final PeerConnectionFactory peerConnectionFactory,
            final Context context,
            final SurfaceTextureHelper textureHelper,
            final CaptureSource sessionInfo,
            final PermissionRequester2 permissionHelper,
            final io.reactivex.Observable<AppLifecycle.AppState> lifecycleEvents) {
        super(peerConnectionFactory, context, textureHelper);
        this.context = context;
        this.streamEmitter = pm.d.D0();
        this.permissionHelper = permissionHelper;
        this.permissionCallback = new ActivityHost(sessionInfo);
        this.sessionInfo = sessionInfo;
        this.lifecycleEvents = lifecycleEvents;
    }

    /**
     * Pairs each emitted stream with the Completable built by io.reactivex.Completable.k().
     */
    private static Pair<MediaStream, io.reactivex.Completable> toPair(MediaStream mediaStream) {
        return Pair.create(mediaStream, io.reactivex.Completable.k());
    }

    /**
     * First-time capture. If no front camera is found, the stream fails with an internal error and
     * nothing is emitted.
     */
    private void startCapture() {
        final var videoCapturer = createCapturer();
        if (videoCapturer == null) {
            streamEmitter.onError(new MedraException("Failed to create media stream", MedraException.MedraErrorType.INTERNAL_ERROR));
            return;
        }
        final var defaultSize = DEFAULT_SIZE;
        final var mediaStream = createCapturedStream(videoCapturer, "GLIAMSv0", defaultSize.x, defaultSize.y);
        streamEmitter.e(mediaStream);
    }

    private VideoCapturer capturer;

    /**
     * Camera2 is used when the device supports it, otherwise Camera1. The result is stored in
     * capturer, and onLifecycleChanged uses that field to choose between a restart and a first
     * start.
     */
    private VideoCapturer createCapturer() {
        final var enumerator = Camera2Enumerator.isSupported(context)
                ? new Camera2Enumerator(context) : new Camera1Enumerator();
        capturer = findFrontCapturer(enumerator);
        return capturer;
    }

    private void subscribeLifecycle() {
        this.captureDisposables.c(this.lifecycleEvents
                .h0(this::onLifecycleChanged, this::onError));
    }

    @Override
    public io.reactivex.Observable<Pair<MediaStream, io.reactivex.Completable>> createMediaStreamObservable() {
        final var activity = sessionInfo.getActivity();
        // With permission already held, lifecycle events drive capture right away. Without it,
        // capture waits until onRequestPermissionsResult grants permission.
        if (permissionHelper.hasPermission(activity, CAMERA)) {
            subscribeLifecycle();
        } else {
            // A negative request code means no permission request can be made, so the caller gets
            // an error observable instead of the stream.
            if (sessionInfo.getRequestCode() < 0) {
                return io.reactivex.Observable.y(new MedraException("MediaProvider doesn't have code required to request missing permission", MedraException.MedraErrorType.INTERNAL_ERROR));
            }

            permissionHelper.requestPermission(permissionCallback, CAMERA, sessionInfo.getRequestCode());
        }

        // The same emitter serves both the granted path and the requesting path, and streams or
        // errors that arrive later come through it.
        return streamEmitter.L(CameraMediaProvider::toPair);
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        // not used
    }

    @Override
    public void onRequestPermissionsResult(final int code, final String[] permissions, final int[] results) {
        // Results for other request codes belong to other requests and are ignored.
        if (sessionInfo.getRequestCode() != code) {
            return;
        }
        // isPermissionGranted looks only at the first entries of permissions and results.
        if (permissionHelper.isPermissionGranted(CAMERA, permissions, results)) {
            subscribeLifecycle();
        } else {
            streamEmitter.onError(new MedraException("Participant declined camera permission request", MedraException.MedraErrorType.PERMISSIONS_DENIED));
        }
    }

    private void onLifecycleChanged(AppLifecycle.AppState state) {
        // Example: if the app goes to the background and then returns, the existing capturer is
        // stopped and then restarted at the default size rather than recreated.
        if (state.equals(AppLifecycle.AppState.IN_FOREGROUND)) {
            if (capturer != null) { // capture was created before
                startCapture(capturer, DEFAULT_SIZE.x, DEFAULT_SIZE.y);
            } else {
                startCapture();
            }
        } else {
            if (capturer != null) { // stop an existing capturer while not in foreground
                stopCapture(capturer);
            }
        }
    }

    /**
     * An error from the lifecycle stream fails the media stream.
     */
    private void onError(Throwable error) {
        streamEmitter.onError(error);
    }

    /**
     * Returns the first front-facing device in enumeration order, or null if there is none. The
     * capturer is created without an event handler.
     */
    private VideoCapturer findFrontCapturer(final CameraEnumerator enumerator) {
        for (final var deviceName : enumerator.getDeviceNames()) {
            if (enumerator.isFrontFacing(deviceName)) {
                return enumerator.createCapturer(deviceName, null);
            }
        }
        return null;
    }
}
