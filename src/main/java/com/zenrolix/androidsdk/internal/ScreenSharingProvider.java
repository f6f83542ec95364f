/*
 * Creates a screen-sharing peer connection on demand. findOptional builds a new
 * PeerConnectionManager from the stored ICE server entries, scale channel, context, WebRTC
 * factory, EGL base and lifecycle stream, and returns its connection as an optional stream. The
 * manager is kept in a field so that stopSession, release and the activity and permission result
 * handlers can reach it. Before the first findOptional call, those methods do nothing.
 */
package com.zenrolix.androidsdk.internal;

import android.content.Context;
import android.content.Intent;

import java.util.Optional;

import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;

public class ScreenSharingProvider implements SecondaryOptionalSource {

    private IceConfig.ServerList configFactory;
    private PeerConnectionManager peerConnectionManager;
    private ConnectionChannel scaleProvider;
    private Context context;
    private PeerConnectionFactory peerConnectionFactory;
    private EglBase eglBase;
    private io.reactivex.Observable<AppLifecycle.AppState> lifecycleObservable;

    public ScreenSharingProvider(IceConfig.ServerList configFactory,
                                 ConnectionChannel scaleProvider,
                                 Context context,
                                 PeerConnectionFactory peerConnectionFactory,
                                 EglBase eglBase,
                                 io.reactivex.Observable<AppLifecycle.AppState> lifecycleObservable) {
        this.configFactory = configFactory;
        this.scaleProvider = scaleProvider;
        this.context = context;
        this.peerConnectionFactory = peerConnectionFactory;
        this.eglBase = eglBase;
        this.lifecycleObservable = lifecycleObservable;
    }

    @Override
    public io.reactivex.Observable<Optional<OutgoingStream>> findOptional(double scale, MediaProviderSelector selector) {
        // Each call overwrites the field, so only the latest manager receives results and
        // disposal. The manager gets scaleProvider.withOffset(scale), while connect below gets the
        // plain scaleProvider.
        peerConnectionManager = new PeerConnectionManager(configFactory.entries, scaleProvider.withOffset(scale), context, peerConnectionFactory, eglBase,
                lifecycleObservable);

        // Results are passed through Optional::of, so this path never yields an empty Optional
        // itself.
        return peerConnectionManager.connect(selector, scaleProvider).L(Optional::of);
    }

    public void stopSession() {
        if (peerConnectionManager != null)
            peerConnectionManager.dispose();
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (peerConnectionManager != null)
            peerConnectionManager.onActivityResult(requestCode, resultCode, data);
    }

    public void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (peerConnectionManager != null)
            peerConnectionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void release() {
        stopSession();
    }
}
