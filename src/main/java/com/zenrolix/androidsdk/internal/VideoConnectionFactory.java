/*
 * Creates MedraSessionManager instances to open media connections. The constructor reads a
 * context, an API URL value and ICE servers from a UrlProvider. connectToVisitor starts a session
 * on a fresh manager for each EventChannel2 the channelProvider emits, passing an IceConfig named
 * after the channel. connect fetches auth tokens and then asks a fresh manager for config using
 * the access token. Both paths obtain managers only through createSessionManager.
 */
package com.zenrolix.androidsdk.internal;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class VideoConnectionFactory {

    private static final String LOG_TAG = "Glia:MedraConnector";

    private io.reactivex.Observable<EventChannel2> channelProvider;
    private Context context;
    private final String visitorToken;
    /**
     * Filled once in the constructor and then shared, as the same list instance, by every
     * IceConfig built in startSession.
     */
    private List<IceConfig.ServerList.IceServer> iceServers = new ArrayList();
    private io.reactivex.Observable<AppLifecycle.AppState> lifecycleProvider;

    public VideoConnectionFactory(
            io.reactivex.Observable<EventChannel2> channelProvider,
            UrlProvider urlProvider,
            io.reactivex.Observable<AppLifecycle.AppState> lifecycleProvider
    ) {
        this.channelProvider = channelProvider;
        context = urlProvider.getConfig().getContext();
        // The value stored as visitorToken is whatever getApiUrl() returns; it becomes the first
        // argument of each session manager.
        visitorToken = urlProvider.getApiUrl();
        this.lifecycleProvider = lifecycleProvider;

        addIceServers(urlProvider);
    }

    private void addIceServers(UrlProvider urlProvider) {
        try {
            // The STUN server always comes first, followed by the TURN servers in the provider's
            // order.
            iceServers.add(new IceConfig.ServerList.IceServer(new URI(urlProvider.getStunUrl())));
            for (String turnServer : urlProvider.getTurnServers()) {
                // Each TURN entry carries the same fixed username and password strings.
                iceServers.add(new IceConfig.ServerList.IceServer(new URI(turnServer), "TURN_USERNAME", "TURN_PASSWORD"));
            }
        } catch (URISyntaxException e) {
            // A malformed URI stops construction: it is logged, then rethrown as a
            // RuntimeException with a fixed message.
            GliaLog.e(LOG_TAG, "Failed to init ICE servers", e);
            throw new RuntimeException("Failed to init ICE servers");
        }
    }

    public io.reactivex.Observable<MedraConnection> connectToVisitor(String channelName) {
        // Each channel emitted by channelProvider gets its own session via startSession, and
        // stopAndReject is the two-argument function handed to p.
        return channelProvider
                .k0(channel -> startSession(channelName, channel))
                .p(VideoConnectionFactory::stopAndReject);
    }

    private io.reactivex.ObservableSource startSession(String channelName, EventChannel2 channel) {
        // A new manager for each channel; the IceConfig takes the channel name and the shared
        // server list.
        MedraSessionManager sessionManager = createSessionManager(visitorToken, context, lifecycleProvider);
        IceConfig iceConfig = new IceConfig();
        iceConfig.name = channelName;
        iceConfig.servers = new IceConfig.ServerList();
        iceConfig.servers.entries = iceServers;
        return sessionManager.connect(channel, iceConfig);
    }

    /**
     * Calls stop() on the first connection and returns false; the second argument is not used.
     */
    private static boolean stopAndReject(MedraConnection it, MedraConnection t) {
        it.stop();
        return false;
    }

    @NonNull
    public io.reactivex.Single<VoiceCallController> connect(@NonNull VisitorEventsRepository visitorEventsRepository, @NonNull String recordingEnabled) {
        // recordingEnabled is a string passed through unchanged to fetchConfig, together with the
        // token's access token.
        return visitorEventsRepository.getAuthTokens()
                .e(authTokens -> fetchConfig(recordingEnabled, authTokens));
    }

    private io.reactivex.SingleSource fetchConfig(String recordingEnabled, AuthToken t) {
        // Uses a new manager for each call, as startSession does, built from the same
        // visitorToken, context and lifecycle stream.
        MedraSessionManager sessionManager = createSessionManager(visitorToken, context, lifecycleProvider);
        return sessionManager.fetchConfig(recordingEnabled, t.getAccessToken());
    }

    /**
     * Public and marked for tests, so a subclass can return its own manager.
     */
    @VisibleForTesting
    public MedraSessionManager createSessionManager(String visitorToken, Context context, io.reactivex.Observable<AppLifecycle.AppState> lifecycleProvider) {
        return new MedraSessionManager(visitorToken, context, lifecycleProvider);
    }
}
