/*
 * Sets up media connections over an event channel with a "medra-ready" handshake. connect picks a
 * random call id, starts listening for ready replies, then sends its own ready message carrying
 * that id. For each reply, the current connection is stopped and a new MedraConnection is built
 * from the reply's connection id. The manager then sends ready again and keeps the new connection
 * as the active one, so at most one stays active. fetchConfig is a separate path handled by
 * CallConnector.
 */
package com.zenrolix.androidsdk.internal;

import android.content.Context;
import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;

import java.util.Random;

import org.json.JSONObject;

public class MedraSessionManager {

    private Context context;

    private final Random random = new Random();

    private final CallConnector client;

    private MedraConnection activeSession;

    private io.reactivex.Observable<AppLifecycle.AppState> lifecycle;

    public MedraSessionManager(final String clientUrl, final Context context, final io.reactivex.Observable<AppLifecycle.AppState> lifecycle) {
        this.client = new CallConnector(new ConferenceClient(clientUrl));
        this.context = context;
        this.lifecycle = lifecycle;
    }

    public io.reactivex.Observable<MedraConnection> connect(final EventChannel channel, final IceConfig iceConfig) {
        // The random int may be negative or may repeat. It is sent as a double.
        final Integer callId = random.nextInt();

        var logPrefix = iceConfig.name;
        // If the ICE config has a name, all events go through a PrefixedEventEmitter built from
        // that name. Otherwise the channel is used as it is.
        final EventChannel prefixed = logPrefix != null
                ? new PrefixedEventEmitter(channel, logPrefix)
                : channel;

        return io.reactivex.Observable.j(emitter -> startSession(prefixed, callId, emitter))
                .L(it -> createSession(prefixed, callId, iceConfig, it))
                .u(it -> onSessionCreated(prefixed, callId, it));
    }

    private void startSession(EventChannel channel, Integer callId, io.reactivex.ObservableEmitter<ConnectionIdResponse> emitter) {
        // The listener is set up before sendReady runs, so a reply to this message already has a
        // subscriber waiting.
        emitter.c(awaitReady(channel)
                .m(ConnectionIdResponse::getConnectionId)
                .i0(emitter::e, error -> emitter.onError(error), () -> emitter.d()));
        sendReady(channel, callId);
    }

    private MedraConnection createSession(EventChannel channel, Integer callId, IceConfig iceConfig, ConnectionIdResponse conId) {
        // Each new connection id stops and drops the current session before a new one is built.
        releaseSession();

        // The call id is passed as a double, matching the form sendReady uses.
        final var connectionChannel = new ConnectionChannel(channel, (double) callId.intValue(), conId.getConnectionId());

        MedraConnection.MedraDependencies dependencies = new MedraConnection.MedraDependencies();
        {
            dependencies.connectionChannel = connectionChannel;
            dependencies.callId = callId;
            dependencies.context = context;
            dependencies.iceServers = iceConfig.servers;
            dependencies.lifecycleEvents = lifecycle;
        }

        return newSession(dependencies);
    }

    private void onSessionCreated(EventChannel channel, Integer callId, MedraConnection session) {
        // The new session becomes the one that releaseSession stops when the next connection id
        // arrives.
        this.activeSession = session;
        sendReady(channel, callId);
    }

    public io.reactivex.Single<VoiceCallController> fetchConfig(final String siteId, final String userId) {
        return client.connect(siteId, userId, context);
    }

    public MedraConnection newSession(final MedraConnection.MedraDependencies dependencies) {
        return new MedraConnection(dependencies);
    }

    private void sendReady(final EventChannel channel, int callId) {
        channel.sendEvent("medra-ready", GsonConverter.toJson(new ConnectionIdResponse(Double.valueOf(callId))));
    }

    /**
     * Converts the JSON payload of a "medra-ready" event into a ConnectionIdResponse.
     */
    private static ConnectionIdResponse parseReady(JSONObject data) {
        return GsonConverter.fromJson(data, ConnectionIdResponse.class);
    }

    private io.reactivex.Observable<ConnectionIdResponse> awaitReady(final EventChannel channel) {
        return JsonEventSource.observeJson(channel, "medra-ready").L(MedraSessionManager::parseReady);
    }

    private void releaseSession() {
        if (activeSession != null) {
            activeSession.stop();
            activeSession = null;
        }
    }

    public enum AudioType {
        @SerializedName("browser")
        BROWSER;

        @NonNull
        public String value() {
            return toString().toLowerCase();
        }
    }
}
