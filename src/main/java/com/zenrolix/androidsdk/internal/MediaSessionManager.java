/*
 * Builds a PeerConnectionManager for each media request from the ICE server list, the connection
 * channel extended with the engagement id, and the shared WebRTC factory, EGL context and
 * lifecycle stream. It returns that manager's acceptOffer result passed through Optional::of. The
 * latest manager is kept in session so that endSession and release can dispose it.
 */
package com.zenrolix.androidsdk.internal;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Optional;

import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;

/**
 * Creates a peer connection session for each media request and releases
 * the current session on demand.
 */
public class MediaSessionManager implements OptionalValueSource {
    private Context context;
    private IceConfig.ServerList builder;
    private ConnectionChannel configProvider;
    private PeerConnectionManager session;
    private PeerConnectionFactory peerConnectionFactory;
    private EglBase eglBase;
    private io.reactivex.Observable<AppLifecycle.AppState> lifecycle;

    public MediaSessionManager(IceConfig.ServerList builder,
                               ConnectionChannel configProvider,
                               Context context,
                               PeerConnectionFactory peerConnectionFactory,
                               EglBase eglBase,
                               io.reactivex.Observable<AppLifecycle.AppState> lifecycle) {
        this.builder = builder;
        this.configProvider = configProvider;
        this.context = context;
        this.peerConnectionFactory = peerConnectionFactory;
        this.eglBase = eglBase;
        this.lifecycle = lifecycle;
    }

    @Override
    @NonNull
    public io.reactivex.Observable<Optional<StreamRenderer>> findOptional(double engagementId, @NonNull MediaRequest mediaRequest) {
        // Each call replaces session, so endSession only reaches the manager from the latest call.
        session = new PeerConnectionManager(builder.iceServers,
                configProvider.extend(engagementId), context, peerConnectionFactory, eglBase, lifecycle);
        return session
                .acceptOffer(mediaRequest)
                .L(Optional::of);
    }

    public void endSession() {
        // Before any findOptional call, session is null and this does nothing.
        if (session != null) {
            session.dispose();
        }
    }

    public void release() {
        endSession();
    }
}
