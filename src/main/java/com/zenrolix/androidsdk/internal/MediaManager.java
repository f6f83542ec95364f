/*
 * Builds reactive pipelines for the visitor's video connection and for the two-way conference that
 * follows the agent's media status. It combines them into operator and visitor state streams and
 * publishes these, along with media upgrade offers, as named events through the event dispatcher
 * that on and off delegate to. The pipelines store the live connection and call controller in two
 * atomic references. Permission results, hold notifications and teardown read those references.
 * stopMedia disconnects both and nulls every field, so the instance cannot be used after it.
 */
package com.zenrolix.androidsdk.internal;

import android.app.Activity;

import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pair;

import com.zenrolix.androidsdk.GliaException;
import com.zenrolix.androidsdk.comms.Media;
import com.zenrolix.androidsdk.comms.MediaUpgradeOffer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaManager implements Media {
    private static final String TAG = "Acme:" + MediaManager.class.getSimpleName();
    /**
     * One shared instance with all four fields null, returned whenever there is no connection or
     * connecting fails; setting its public fields would change every place it is returned.
     */
    private static final MediaStreams EMPTY_STREAMS = new MediaStreams();
    private UrlProvider config;
    /**
     * Current video connection: set for each connection the factory yields, cleared by
     * stopVideoConnection, read when forwarding permission results and applying hold state.
     */
    private AtomicReference<MedraConnection> videoConnection = new AtomicReference<>();
    /**
     * Current conference controller: replaced on each join result and disconnected and cleared by
     * leaveConference, so at most one conference is held.
     */
    private AtomicReference<VoiceCallController> conference = new AtomicReference<>();
    private EngagementActionRequester mediaStateStore;
    private CoreComponents session;
    private ObservableToEventEmitterAdapter eventDispatcher;
    private ul.a_2 disposables = new ul.a_2();

    /**
     * Builds the production collaborators, with a video connection factory fed by the site
     * session, URL provider and lifecycle, then delegates to the full constructor.
     */
    public MediaManager(SiteConnectionHolder siteHolder, CoreComponents coreComponents, UrlProvider urlProvider) {
        this(urlProvider,
                siteHolder,
                new VideoConnectionFactory(siteHolder.getSessionObservable(),
                        urlProvider,
                        coreComponents.observeLifecycle()),
                coreComponents,
                new EngagementActionRequester(urlProvider),
                new ObservableToEventEmitterAdapter());
    }

    @VisibleForTesting
    public MediaManager(UrlProvider urlProvider, SiteConnectionHolder siteHolder, VideoConnectionFactory videoConnectionFactory, CoreComponents coreComponents, EngagementActionRequester mediaStateStore, ObservableToEventEmitterAdapter eventEmitter) {
        // The same media state stream feeds both the operator and visitor combinations below.
        final io.reactivex.Observable<MediaStreams> mediaState = createMediaStateStream(siteHolder, videoConnectionFactory);
        final io.reactivex.Observable<Optional<VoiceCallController>> conference = observeJoinFlow(siteHolder, videoConnectionFactory, coreComponents);

        // Operator state pairs the conference controller with the operatorMediaState session, and
        // visitor state pairs it with the operatorStream field.
        final io.reactivex.Observable<OperatorStreams> operatorState = combineStreams(mediaState,
                conference,
                this::pairWithOperatorStream,
                this::createOperatorStreams);
        final io.reactivex.Observable<VisitorStreams> visitorState = combineStreams(mediaState,
                conference,
                this::pairWithVisitorStream,
                this::createVisitorStreams);

        this.mediaStateStore = mediaStateStore;
        this.session = coreComponents;
        this.config = urlProvider;
        this.eventDispatcher = eventEmitter;

        // Each stream is registered under the Events name, which is the key that on and off use.
        eventDispatcher.proxyEvent(Events.OPERATOR_STATE_UPDATE.getName(), operatorState);
        eventDispatcher.proxyEvent(Events.VISITOR_STATE_UPDATE.getName(), visitorState);
        eventDispatcher.proxyEvent(Events.MEDIA_UPGRADE_OFFER.getName(),
                observeMediaUpgradeOffer(coreComponents.getConnectionManager(), siteHolder));

        // Forwards permission results from the visitor holder to the current video connection.
        subscribeToEvents(coreComponents.getVisitorHolder());
    }

    /**
     * Empty Optionals become null fields in the state object.
     */
    private VisitorStreams createVisitorStreams(Optional<VoiceCallController> s, Optional<VideoCallSession> r) {
        return new VisitorStreams(s.orElse(null), r.orElse(null));
    }

    private Pair<VoiceCallController, VideoCallSession> pairWithVisitorStream(Optional<VoiceCallController> s, MediaStreams r) {
        return Pair.create(s.orElse(null), r.operatorStream);
    }

    /**
     * Every agent-details emission first leaves the current conference, so a new join never
     * overlaps an old one; the track argument itself is ignored.
     */
    private void onNewMediaState(Optional<MediaStatus.Track> media) {
        leaveConference("new_media_state");
    }

    /**
     * For each visitor connection, the chain stores it, takes its request handlers, and waits
     * until the reported media status matches each handler. It then turns the handler into
     * MediaStreams through connectMedia and hooks hold notifications onto those streams.
     */
    private io.reactivex.Observable<MediaStreams> createMediaStateStream(SiteConnectionHolder siteHolder, VideoConnectionFactory videoConnectionFactory) {
        final km.a_2 observable = videoConnectionFactory
                .connectToVisitor(null)
                .u(this::setVideoConnection)
                .k0(MedraConnection::observeRequestHandlers)
                .k0(o -> observeJoinResult(siteHolder, o))
                .m0(this::connectMedia)
                .u(this::applyMediaStreams)
                .e0(EMPTY_STREAMS)
                .U(1);

        disposables.c(observable.B0());
        return observable;
    }

    private void setVideoConnection(MedraConnection connection) {
        videoConnection.set(connection);
    }

    // Waits until the reported media status matches the permissions of the handler.
    private io.reactivex.ObservableSource observeJoinResult(SiteConnectionHolder siteHolder, ScreenRequestHandler handler) {
        return siteHolder.observeMediaStatus()
                .n0(2L)
                .A(state -> matchesMediaState(handler, state))
                .n0(1L)
                .L(state -> handler);
    }

    /**
     * Each upgrade event from the repository is acknowledged over the site session channel before
     * being wrapped in a MediaUpgradeOfferController.
     */
    private io.reactivex.Observable<MediaUpgradeOffer> observeMediaUpgradeOffer(VisitorEventsRepository eventRepository, SiteConnectionHolder siteHolder) {
        return eventRepository.observeEvents(siteHolder.getEventStream())
                .k0(o -> acknowledgeUpgrade(siteHolder, o))
                .L(this::createUpgradeHandler)
                .f(MediaUpgradeOffer.class)
                .Z();
    }

    private io.reactivex.ObservableSource acknowledgeUpgrade(SiteConnectionHolder siteHolder, MediaSessionInfo o) {
        return observeUpgradeRequests(o, siteHolder);
    }

    /**
     * Takes the session channel, sends the ack carrying the offer id, then passes the original
     * offer on unchanged, because passUpgradeOffer ignores the channel.
     */
    private io.reactivex.Observable<MediaSessionInfo> observeUpgradeRequests(MediaSessionInfo o, SiteConnectionHolder siteHolder) {
        return siteHolder.getSessionObservable()
                .n0(1)
                .u(r -> sendUpgradeAck(o, r))
                .L(r -> passUpgradeOffer(o, r));
    }

    /**
     * The controller gets the same configured request code that requestPermissions uses for the
     * camera source.
     */
    private MediaUpgradeOfferController createUpgradeHandler(MediaSessionInfo o) {
        return new MediaUpgradeOfferController(o, mediaStateStore, session, disposables, config.getConfig().getRequestCode());
    }

    @Override
    public <T> void on(MediaEvent<T> event, Consumer<T> callback) {
        // Listeners are keyed by event.getName(), so two event objects with the same name share
        // listeners.
        eventDispatcher.subscribe(event.getName(), event.getType(), callback);
    }

    @Override
    public <T> void off(Media.MediaEvent<T> event, Consumer<T> callback) {
        // Removes only this callback; the overload below removes every listener for the name.
        eventDispatcher.unsubscribe(event.getName(), callback);
    }

    @Override
    public <T> void off(Media.MediaEvent<T> event) {
        eventDispatcher.unsubscribeAll(event.getName());
    }

    /**
     * Agent details flow through leave, join, store and subscribe in that order. Storing happens
     * before onConferenceUpdated, so the subscription sees the controller that was just joined.
     */
    private io.reactivex.Observable<Optional<VoiceCallController>> observeJoinFlow(SiteConnectionHolder siteHolder, VideoConnectionFactory videoConnectionFactory, CoreComponents coreComponents) {
        final km.a_2 conference = siteHolder
                .observeAgentDetails()
                .u(this::onNewMediaState)
                .m0(s -> joinConference(videoConnectionFactory, coreComponents, s))
                .u(this::setConference)
                .u(this::onConferenceUpdated)
                .e0(Optional.empty())
                .U(1);

        disposables.c(conference.B0());
        return conference;
    }

    private void onConferenceUpdated(Optional<VoiceCallController> callController) {
        subscribeConference(callController.orElse(null));
    }

    /**
     * Turns a join failure into an empty Optional so the join flow keeps running; the controller
     * is then stored as null.
     */
    private io.reactivex.SingleSource handleJoinError(Throwable e) {
        logErrorWithMessage("Failed to join conference", e);
        return io.reactivex.Single.g(Optional.empty());
    }

    private io.reactivex.SingleSource joinConference(VideoConnectionFactory videoConnectionFactory,
                                            CoreComponents coreComponents,
                                            Optional<MediaStatus.Track> state) {
        // Only a present two-way track joins. For a track with isTwoWay true and conference id
        // "c1", the code connects to "c1". An empty status or a one-way track yields an empty
        // Optional and no join.
        if (state.map(MediaStatus.Track::isTwoWay).orElse(false)) {
            Map<String, String> data = Collections.singletonMap("conference_id", state.get().getConferenceId());
            GliaLog.i(TAG, "Joining new conference", data);
            return videoConnectionFactory
                    .connectToConference(coreComponents.getConnectionManager(), state.get().getConferenceId())
                    .h(Optional::of)
                    .i(this::handleJoinError);
        }

        return io.reactivex.Single.g(Optional.empty());
    }

    /**
     * A null controller subscribes to nothing. Otherwise, for each visitor state, the code opens
     * the pub/sub channel for this call and listens for "change" messages. Each message is parsed
     * as a ConferenceEvent, and only "in-progress" conferences reach updateConference. Errors are
     * logged.
     */
    private void subscribeConference(VoiceCallController callController) {
        if (callController != null) {
            disposables.c(session
                    .observeVisitorState()
                    .m0(s -> conferenceChannel(callController, s))
                    .k0(MediaManager::subscribeToConferenceChanges)
                    .L(MediaManager::parseConferenceEvent)
                    .A(MediaManager::isConferenceInProgress)
                    .b0(1)
                    .h0(o -> updateConference(callController, o),
                            this::logStopError));
        }
    }

    /**
     * Fetches the auth token and sets the hold flag from the calls whose participant id equals the
     * token's user id, then notifies the controller.
     */
    private void updateConference(VoiceCallController callController, ConferenceEvent o) {
        disposables.c(session
                .getConnectionManager()
                .getAuthToken()
                .j(auth -> {
                            // AtomicBoolean lets the stream lambda set a value the enclosing code
                            // reads; it stays false when no call matches.
                            AtomicBoolean onHold = new AtomicBoolean(false);
                            filterMediaItems(o.conference, onHold, auth);
                            callController.notifyOnHold(onHold.get());
                        },
                        this::logMediaError));
    }

    /**
     * Does nothing without a current connection. Otherwise each boolean from the connection's
     * ended stream is passed as the hold flag to both media sessions.
     */
    private void applyMediaStreams(MediaStreams streams) {
        MedraConnection connection = videoConnection.get();
        if (connection != null) {
            io.reactivex.Observable<Boolean> mutedState = connection.observeEnded();
            disposables.c(mutedState
                    .h0((on) -> applyMuteState(streams, on),
                            this::logConnectionError));
        }
    }

    /**
     * The camera source is the first permission and uses the configured request code; the handler
     * then receives the built pair.
     */
    private io.reactivex.SingleSource requestPermissions(ScreenRequestHandler.PermissionPair.Builder builder, ScreenRequestHandler handler, Activity activity) {
        builder.setFirstPermission(CameraSource.create(activity, config.getConfig().getRequestCode()));
        return handler.accept(builder.build());
    }

    /**
     * Falls back to EMPTY_STREAMS after logging, so a failed connection publishes empty state
     * instead of ending the stream.
     */
    private io.reactivex.ObservableSource handleConnectionError(Throwable e) {
        logErrorWithMessage("Failed to establish video connection", e);
        return io.reactivex.Observable.K(EMPTY_STREAMS);
    }

    /**
     * The combiner makes one pair per update; isEmptyPair and isSamePair screen these pairs, and
     * buildPairUpdates expands each remaining pair into state objects made by pairMapper, with a
     * 50 ms timing step before replay.
     */
    private <T extends MediaStateBase> io.reactivex.Observable<T> combineStreams(io.reactivex.Observable<MediaStreams> state, io.reactivex.Observable<Optional<VoiceCallController>> conferenceCallController, wl.b_2<Optional<VoiceCallController>, MediaStreams, Pair<VoiceCallController, VideoCallSession>> combiner, wl.b_2<Optional<VoiceCallController>, Optional<VideoCallSession>, T> pairMapper) {
        final km.a_2 observable = io.reactivex.Observable
                .g(conferenceCallController,
                        state,
                        combiner)
                .c0(MediaManager::isEmptyPair)
                .p(this::isSamePair)
                .k0(c -> buildPairUpdates(pairMapper, c))
                .k(50, TimeUnit.MILLISECONDS)
                .U(1);

        disposables.c(observable.B0());
        return observable;
    }

    private boolean isSamePair(Pair<VoiceCallController, ? extends VideoCallSession> old, Pair<VoiceCallController, ? extends VideoCallSession> oNew) {
        // Compares by reference: the same controller and session instances count as the same pair
        // even if their internal state changed.
        return old.first == oNew.first && old.second == oNew.second;
    }

    private static boolean isEmptyPair(Pair<VoiceCallController, VideoCallSession> s) {
        return s.first == null && s.second == null;
    }

    /**
     * Each side starts as Optional.of its value and becomes empty when it disconnects. A pair
     * (controller, session) thus yields the mapped state with both set, then with each side null
     * as it ends.
     */
    private <T> io.reactivex.ObservableSource buildPairUpdates(wl.b_2<Optional<VoiceCallController>, Optional<VideoCallSession>, T> pairMapper, Pair<VoiceCallController, VideoCallSession> s) {
        return io.reactivex.Observable.g(observeConferenceState(s.first),
                observeStreamState(s.second),
                pairMapper);
    }

    private static Boolean isStateInactive(ScreenRequestHandler s) {
        // A handler counts as matching an absent status only when it holds no permission.
        return !s.hasAnyPermission();
    }

    /**
     * A present status matches when second-granted equals isTwoWay and first-granted equals
     * isActive. For example, a two-way active track needs both permissions granted.
     */
    private boolean matchesMediaState(ScreenRequestHandler s, Optional<MediaStatus.Track> state) {
        return state.map((c) -> compareMediaState(s, c))
                .orElseGet(() -> isStateInactive(s));
    }

    private static Boolean compareMediaState(ScreenRequestHandler s, MediaStatus.Track r) {
        return s.isSecondGranted() == r.isTwoWay() && s.isFirstGranted() == r.isActive();
    }

    /**
     * Results are forwarded only while a connection is stored.
     */
    private boolean hasVideoConnection(sn.p_2 r) {
        return videoConnection.get() != null;
    }

    private void notifyOperatorState(sn.p_2 r) {
        // The result's three values are cast to Integer, String[] and int[] and passed in that
        // order.
        videoConnection.get()
                .onRequestPermissionsResult((Integer) r.g(), (String[]) r.h(), (int[]) r.i());
    }

    private void subscribeToEvents(PermissionRequester requester) {
        disposables.c(requester.getResults()
                .A(this::hasVideoConnection)
                .g0(this::notifyOperatorState));
    }

    /**
     * These three helpers pass TAG as the log message.
     */
    private void logMediaError(Throwable e) {
        logErrorWithMessage(TAG, e);
    }

    private void logConnectionError(Throwable e) {
        logErrorWithMessage(TAG, e);
    }

    private void logStopError(Throwable e) {
        logErrorWithMessage(TAG, e);
    }

    /**
     * Call at most once. Afterwards the references, dispatcher and disposables are null, so a
     * second stopMedia or any on or off call would dereference null. Listeners are released first,
     * then the video connection stops and the conference is left, each logging the reason.
     */
    public void stopMedia(String reason) {
        GliaLog.i(TAG, "Stopping media", Collections.singletonMap("reason", reason));
        if (eventDispatcher != null) {
            eventDispatcher.disposeAll();
        }
        stopVideoConnection(reason);
        leaveConference(reason);

        disposables.d();
        disposables.dispose();
        mediaStateStore = null;
        session = null;
        config = null;
        eventDispatcher = null;
        videoConnection = null;
        conference = null;
        disposables = null;
    }

    private void stopVideoConnection(String reason) {
        MedraConnection connection = videoConnection.get();
        // Clearing the reference after stop keeps a later call from stopping the same connection
        // twice.
        if (connection != null) {
            GliaLog.i(TAG, "Stopping current video connection", Collections.singletonMap("reason", reason));
            connection.stop();
            videoConnection.set(null);
        }
    }

    private void leaveConference(String reason) {
        VoiceCallController callController = conference.get();
        // Logs both the reason and the conference id before disconnecting, then clears the
        // reference so the next join starts fresh.
        if (callController != null) {
            Map<String, String> data = new HashMap<>();
            data.put("reason", reason);
            data.put("conference_id", callController.getCallId());

            GliaLog.i(TAG, "Leaving current conference", Collections.unmodifiableMap(data));
            callController.disconnect();
            conference.set(null);
        }
    }

    private io.reactivex.Single<MediaStreams> connectMedia(ScreenRequestHandler t) {
        ScreenRequestHandler.PermissionPair.Builder builder = ScreenRequestHandler.PermissionPair.builder();

        // Three cases. With no permission, the connection stops and the result is empty streams.
        // With the first permission only, the handler accepts an empty pair without the camera.
        // With the second permission, the code waits for an activity, requests the camera through
        // it, and maps errors to empty streams.
        if (!t.hasAnyPermission()) {
            stopVideoConnection("new_media_state");
            return io.reactivex.Single.g(EMPTY_STREAMS);
        } else if (!t.isSecondGranted()) {
            return t.accept(builder.build());
        }

        return session.observeActivity()
                .n0(1)
                .m0(a -> requestPermissions(builder, t, a))
                .S(this::handleConnectionError)
                .B();
    }

    private void logErrorWithMessage(String message, Throwable throwable) {
        // Network timeouts from either exception type are logged as warnings with only the
        // message; all other failures are logged as errors with the throwable.
        if (throwable instanceof MedraException) {
            MedraException medraException = (MedraException) throwable;
            if (medraException.errorType == MedraException.MedraErrorType.NETWORK_TIMEOUT) {
                GliaLog.w(TAG, message, Collections.singletonMap("reason", medraException.getMessage()));
            } else {
                GliaLog.e(TAG, message, throwable);
            }
        } else if (throwable instanceof GliaException) {
            GliaException gliaException = (GliaException) throwable;
            if (gliaException.cause == GliaException.Cause.NETWORK_TIMEOUT) {
                GliaLog.w(TAG, message, Collections.singletonMap("reason", gliaException.getMessage()));
            } else {
                GliaLog.e(TAG, message, throwable);
            }
        } else {
            GliaLog.e(TAG, message, throwable);
        }
    }

    private io.reactivex.Observable<Optional<VideoCallSession>> observeStreamState(VideoCallSession s) {
        final Optional<VideoCallSession> initial = Optional.empty();

        // A null session yields a single empty Optional. Otherwise the stream emits the session,
        // then empty once the session reports "disconnected".
        if (s == null) {
            return io.reactivex.Observable.K(initial);
        } else {
            return io.reactivex.Observable.M(io.reactivex.Observable.K(Optional.of(s)),
                    s.observeState("disconnected")
                            .L(state -> MediaManager.keepOptionalForString(initial, state)));
        }
    }

    private io.reactivex.Observable<Optional<VoiceCallController>> observeConferenceState(VoiceCallController s) {
        final Optional<VoiceCallController> initial = Optional.empty();

        if (s == null) {
            return io.reactivex.Observable.K(initial);
        } else {
            // Same shape as observeStreamState, but it reads the controller's state stream and
            // keeps only states equal to "disconnected".
            return io.reactivex.Observable.M(io.reactivex.Observable.K(Optional.of(s)),
                    s.getStateObservable()
                            .o()
                            .A(MediaManager::isDisconnected)
                            .L(state -> MediaManager.keepOptionalForString(initial, state)));
        }
    }

    private static boolean isDisconnected(String state) {
        return state.equals("disconnected");
    }

    /**
     * Ignores the state string and always returns initial, which callers pass as empty, marking
     * the side as ended.
     */
    private static Optional keepOptionalForString(Optional initial, String s) {
        return initial;
    }

    private Pair<VoiceCallController, VideoCallSession> pairWithOperatorStream(Optional<VoiceCallController> input, MediaStreams r) {
        return Pair.create(input.orElse(null), r.operatorMediaState);
    }

    private OperatorStreams createOperatorStreams(Optional<VoiceCallController> s, Optional<VideoCallSession> stream) {
        return new OperatorStreams(s.orElse(null), stream.orElse(null));
    }

    private void setConference(Optional<VoiceCallController> c) {
        conference.set(c.orElse(null));
    }

    private static void sendUpgradeAck(MediaSessionInfo s, EventChannel s2) throws JSONException {
        // The ack event carries the offer id as JSON {"id": ...}; a JSONException from put
        // propagates to the stream.
        String event = "comms:media_upgrade_request:ack";
        JSONObject data = new JSONObject().put("id", s.getId());
        s2.sendEvent(event, data);
    }

    private static MediaSessionInfo passUpgradeOffer(MediaSessionInfo t, EventChannel r) {
        return t;
    }

    private static void filterMediaItems(ConferenceEvent.Conference o, AtomicBoolean onHold, AuthToken auth) {
        // Every matching call overwrites the flag, so the last matching call decides the hold
        // state.
        o.calls.stream()
                .filter(e -> matchesParticipant(auth, e))
                .forEach(e -> updateEnabledFlag(onHold, e));
    }

    private static void updateEnabledFlag(AtomicBoolean onHold, ConferenceEvent.ConferenceCall e) {
        // Copies the host's hold flag for this participant's call.
        onHold.set(e.onHoldByHost);
    }

    private static void applyMuteState(MediaStreams streams, Boolean on) {
        OnHoldListener operatorState = streams.operatorMediaState;
        if (operatorState != null) {
            operatorState.notifyOnHold(on);
        }

        OnHoldListener visitorState = streams.visitorMediaState;
        if (visitorState != null) {
            visitorState.notifyOnHold(on);
        }
    }

    private static boolean matchesParticipant(AuthToken auth, ConferenceEvent.ConferenceCall e) {
        // participantId must not be null, since equals is called on it.
        return e.participantId.equals(auth.getUserId());
    }

    private static ConferenceEvent parseConferenceEvent(JSONObject r) {
        return GsonConverter.fromJson(r, ConferenceEvent.class);
    }

    private static boolean isConferenceInProgress(ConferenceEvent o) {
        // Only the exact string "in-progress" passes; the conference state must not be null.
        return o.conference.state.equals("in-progress");
    }

    private static io.reactivex.ObservableSource subscribeToConferenceChanges(PubSubClient.PubSubChannel channel) {
        return channel.subscribe("change", true);
    }

    private static io.reactivex.SingleSource conferenceChannel(VoiceCallController callController, PubSubClient c) {
        // The channel name is "conferences:" followed by the call id, for example
        // "conferences:abc".
        return c.subscribe("conferences:" + callController.getCallId());
    }
}
