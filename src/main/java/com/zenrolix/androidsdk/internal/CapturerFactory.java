/*
 * Builds the two kinds of CaptureController from the same WebRTC factory, context, texture helper
 * and capture source, and passes both the shared PermissionRequester.INSTANCE. createCapturer
 * returns a ScreenShareController. createLifecycleCapturer returns a CameraMediaProvider that also
 * receives the app lifecycle stream.
 */
package com.zenrolix.androidsdk.internal;

import android.content.Context;

import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceTextureHelper;

import reactive.Observable;

class CapturerFactory {
    public CaptureController createCapturer(
            final PeerConnectionFactory factory,
            final Context context,
            final SurfaceTextureHelper surfaceTextureHelper,
            final CaptureSource captureSource) {
        // Each call makes a new controller; nothing is cached.
        return new ScreenShareController(
                factory,
                context,
                surfaceTextureHelper,
                captureSource,
                PermissionRequester.INSTANCE);
    }

    public CaptureController createLifecycleCapturer(
            final PeerConnectionFactory factory,
            final Context context,
            final SurfaceTextureHelper surfaceTextureHelper,
            final CaptureSource captureSource,
            final Observable<AppLifecycle.AppState> lifecycleEvents) {
        return new CameraMediaProvider(
                factory,
                context,
                surfaceTextureHelper,
                captureSource,
                PermissionRequester.INSTANCE,
                lifecycleEvents);
    }
}
