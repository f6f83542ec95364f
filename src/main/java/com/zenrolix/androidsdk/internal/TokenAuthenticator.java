/*
 * Builds PubSubClient instances that carry the visitor's access token, driven by visitor events,
 * connection state and visitor token updates. observeChatConnection moves from visitorState's
 * events to its activity state changes and tests each state with isConnected. It then turns to
 * engagementManager's visitor observable, builds a client per token with createAuthorizedRequest
 * and passes consecutive clients to closePrevious. The chain is subscribed inside the method
 * before it is returned.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class TokenAuthenticator {
    private final VisitorManager engagementManager;
    private final UrlProvider config;
    @NonNull
    private AppComponents visitorState;

    public TokenAuthenticator(UrlProvider config,
                              VisitorManager engagementManager,
                              @NonNull AppComponents visitorState) {
        this.engagementManager = engagementManager;
        this.config = config;
        this.visitorState = visitorState;
    }

    /**
     * Each call builds and subscribes its own chain; only visitorState, engagementManager and
     * config are shared between calls.
     */
    @NonNull
    public io.reactivex.Observable<PubSubClient> observeChatConnection(){
        km.a_2 pubSubClientObservable = visitorState.getEvents()
                .k0(this::stateOnEvent)
                .A(TokenAuthenticator::isConnected)
                .C(this::getStateEvent)
                // Authenticate on every visitor info update.
                .L(this::createAuthorizedRequest)
                // Close previous pubsub instance.
                .X(this::closePrevious)
                .U(1);

        // Subscribe, without this line the chain will stay cold.
        pubSubClientObservable.B0();
        return pubSubClientObservable;
    }

    /**
     * The event itself is ignored, and every event maps to the same activity-state stream of
     * visitorState.
     */
    private io.reactivex.ObservableSource stateOnEvent(Object event) {
        return visitorState.getActivityStateChanges();
    }

    /**
     * Only CONNECTED passes; any other state returns false.
     */
    private static boolean isConnected(final NetworkMonitor.ConnectionState state) {
        return state == NetworkMonitor.ConnectionState.CONNECTED;
    }

    // Shut down the previous client and pass the next one on.
    private PubSubClient closePrevious(PubSubClient previous, PubSubClient next){
        previous.shutdown();
        return next;
    }

    /**
     * Each call returns a new client for config's pubsub URL, with the access token placed in the
     * headers map under access_token.
     */
    public PubSubClient createAuthorizedRequest(final AuthToken authToken) {
        Map<String, String> headers = new HashMap<>();
        headers.put("access_token", authToken.getAccessToken());

        PubSubClient client = new PubSubClient(
                config.getPubsubUrl(), headers
        );
        return client;
    }

    /**
     * The connection state argument is unused; the result is always engagementManager's visitor
     * observable.
     */
    private io.reactivex.ObservableSource getStateEvent(NetworkMonitor.ConnectionState state) {
        return engagementManager.getVisitorObservable();
    }
}
