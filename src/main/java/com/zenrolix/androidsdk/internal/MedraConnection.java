/*
 * Runs a signalling-driven media session over a ConnectionChannel. It listens for request,
 * confirm, stop, stop-streams, hold and resume events, and hands each incoming request to
 * subscribers as a ScreenRequestHandler. Accepting a request sends medra-accept-communication,
 * waits for the first confirmation, and then starts up to four stream components that share one
 * WebRTC factory and EGL context; the resulting MediaStreams becomes activeCall. stop, or a stop
 * event from the other side, releases streams and components once, then emits DISCONNECTED and
 * completes connectionState.
 */
package com.zenrolix.androidsdk.internal;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.List;
import java.util.Optional;

import org.json.JSONObject;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;

import disposables.CompositeDisposable;
import reactive.Emitter;
import reactive.Observable;
import reactive.ObservableSource;
import reactive.Single;
import subjects.BehaviorSubject;
import subjects.Subject;

public class MedraConnection {
    /**
     * The enum has one constant, and connectionState emits it once, right before completing.
     */
    public enum ConnectionState {
        DISCONNECTED
    }

    /**
     * Inputs read by the constructors. connectionChannel is the base from which every stream
     * component's sub-channel is derived.
     */
    public static class MedraDependencies {
        public IceConfig.ServerList iceServers;
        public ConnectionChannel connectionChannel;
        public int callId;
        public Context context;
        public Observable<AppLifecycle.AppState> lifecycleEvents;
    }

    // region fields and setup

    private final Handler mainHandler;

    private final ConnectionChannel connectionChannel;

    /**
     * firstStream and fourthStream supply outgoing streams for the first and second permission of
     * an accepted request. secondStream and thirdStream supply the operator and visitor renderers
     * when the offer includes them.
     */
    private final ScreenSharingProvider firstStream;
    private final MediaSessionManager secondStream;
    private final ScreenSharingProvider fourthStream;
    private final MediaSessionManager thirdStream;
    private final PeerConnectionFactory peerConnectionFactory;
    private final EglBase eglBase;

    /**
     * Each of these observes one event name on the base channel, not on a stream sub-channel.
     */
    private final Observable<JSONObject> confirmCommunicationRequest;
    private final Observable<CommunicationRequestMessage> communicationRequest;
    private final Observable<JSONObject> stopCommunication;
    private final Observable<JSONObject> stopStreams;

    private final Observable<JSONObject> holdCommunication;
    private final Observable<JSONObject> resumeCommunication;

    private final Subject<ConnectionState> connectionState;
    private final Subject<ScreenRequestHandler> incomingRequests =
            BehaviorSubject.create();

    /**
     * externalDisposables holds per-call subscriptions and is cleared on every releaseStreams.
     * disposables holds the constructor's subscriptions; once disposed, it marks the whole
     * connection as stopped.
     */
    private final CompositeDisposable externalDisposables;
    private final CompositeDisposable disposables;

    // endregion

    // region construction

    public MedraConnection(final MedraDependencies dependencies) {
        // Creates its own EGL context, which releaseComponents later releases together with the
        // factory.
        this(dependencies, EglBase.create());
    }

    @VisibleForTesting
    public MedraConnection(
            final MedraDependencies dependencies,
            final EglBase eglBase) {
        // The factory's encoder and decoder are built on the same EGL context that the stream
        // components receive.
        this(dependencies,
                eglBase,
                createPeerConnectionFactory(dependencies.context,
                        eglBase.getEglBaseContext()));
    }

    @VisibleForTesting
    public MedraConnection(
            final MedraDependencies dependencies,
            final EglBase eglBase,
            final PeerConnectionFactory peerConnectionFactory) {
        // Each component gets its own sub-channel id. With a base of local 1 and remote 2 (id 3):
        // firstStream, from withOffset(11), gets 29; secondStream, from extend(11), gets 30;
        // fourthStream, from withOffset(10), gets 27; thirdStream, from extend(10), gets 28.
        this(dependencies,
                new ScreenSharingProvider(
                        dependencies.iceServers,
                        dependencies.connectionChannel.withOffset(11.0),
                        dependencies.context,
                        peerConnectionFactory,
                        eglBase,
                        dependencies.lifecycleEvents),
                new MediaSessionManager(
                        dependencies.iceServers,
                        dependencies.connectionChannel.extend(11.0),
                        dependencies.context,
                        peerConnectionFactory,
                        eglBase,
                        dependencies.lifecycleEvents),
                new ScreenSharingProvider(
                        dependencies.iceServers,
                        dependencies.connectionChannel.withOffset(10.0),
                        dependencies.context,
                        peerConnectionFactory,
                        eglBase,
                        dependencies.lifecycleEvents),
                new MediaSessionManager(
                        dependencies.iceServers,
                        dependencies.connectionChannel.extend(10.0),
                        dependencies.context,
                        peerConnectionFactory,
                        eglBase,
                        dependencies.lifecycleEvents),
                peerConnectionFactory,
                eglBase,
                new CompositeDisposable(),
                new Handler(Looper.getMainLooper()));
    }

    @VisibleForTesting
    public MedraConnection(
            final MedraDependencies dependencies,
            final ScreenSharingProvider screenSharingProvider,
            final MediaSessionManager operatorStream,
            final ScreenSharingProvider screenSharingProvider2,
            final MediaSessionManager visitorStream,
            final PeerConnectionFactory peerConnectionFactory,
            final EglBase eglBase,
            final CompositeDisposable disposableComposite,
            final Handler mainHandler) {
        this.connectionChannel = dependencies.connectionChannel;

        this.firstStream = screenSharingProvider;
        this.secondStream = operatorStream;
        this.thirdStream = visitorStream;
        this.fourthStream = screenSharingProvider2;
        this.peerConnectionFactory = peerConnectionFactory;
        this.eglBase = eglBase;

        this.confirmCommunicationRequest = JsonEventSource.observeJson(
                connectionChannel,
                "medra-confirm-communication-request");

        this.communicationRequest = JsonEventSource.observeJson(
                dependencies.connectionChannel,
                "medra-request-communication").map(MedraConnection::parseRequest);

        this.stopCommunication =
                JsonEventSource.observeJson(dependencies.connectionChannel,
                        "medra-stop-communication");
        this.stopStreams =
                JsonEventSource.observeJson(dependencies.connectionChannel,
                        "medra-stop-streams");
        this.holdCommunication =
                JsonEventSource.observeJson(dependencies.connectionChannel,
                        "medra-hold-communication");
        this.resumeCommunication =
                JsonEventSource.observeJson(dependencies.connectionChannel,
                        "medra-resume-communication");
        this.connectionState = BehaviorSubject.create();

        this.disposables = new CompositeDisposable();
        this.externalDisposables = disposableComposite;
        this.mainHandler = mainHandler;

        // Subscribing here means the connection reacts to channel events as soon as it exists,
        // with no separate start call.
        subscribeToRequests();
        subscribeToStopEvents();
        observeEnded();
    }

    private static PeerConnectionFactory createPeerConnectionFactory(
            final Context context,
            final EglBase.Context eglBaseContext) {
        // WebRTC must be initialized before a factory is built. The field-trial string turns on
        // the WebRTC-IntelVP8 trial.
        PeerConnectionFactory.initialize(
                PeerConnectionFactory.InitializationOptions
                        .builder(context)
                        .setFieldTrials("WebRTC-IntelVP8/Enabled/")
                        .createInitializationOptions());
        // The two true flags of DefaultVideoEncoderFactory enable the Intel VP8 encoder and H.264
        // high profile.
        return PeerConnectionFactory.builder()
                .setOptions(new PeerConnectionFactory.Options())
                .setVideoEncoderFactory(
                        new DefaultVideoEncoderFactory(eglBaseContext, true, true))
                .setVideoDecoderFactory(
                        new DefaultVideoDecoderFactory(eglBaseContext))
                .createPeerConnectionFactory();
    }

    // endregion

    // region stop communication

    public Observable<Boolean> observeEnded() {
        // Hold events map to true and resume events to false, and the two are merged, so a
        // subscriber sees true while on hold and false after a resume.
        return
                Observable.merge(
                        holdCommunication.map(MedraConnection::alwaysTrue),
                        resumeCommunication.map(MedraConnection::alwaysFalse));
    }

    /**
     * Path for a stop from the other side: unlike stop, it sends nothing back. The disposed check
     * turns a repeated stop into a no-op.
     */
    private synchronized void onStopCommunication(final JSONObject object) {
        if (disposables.isDisposed()) {
            return;
        }

        releaseResources();
        // DISCONNECTED is emitted before completion so subscribers receive the final state.
        connectionState.onNext(ConnectionState.DISCONNECTED);
        connectionState.onComplete();
    }

    public synchronized void stop() {
        if (disposables.isDisposed()) {
            return;
        }

        // Notifies the other side first, then finishes the same way as a remote stop.
        connectionChannel.sendEvent("medra-stop-communication", new JSONObject());

        releaseResources();
        connectionState.onNext(ConnectionState.DISCONNECTED);
        connectionState.onComplete();
    }

    /**
     * Watches the outgoing stream for the first permission. When it reports disconnected, the
     * other side is told to stop streams and local streams are released. The subscription is held
     * in externalDisposables, so the next releaseStreams drops it.
     */
    private void subscribeToDisconnect(final MediaStreams session) {
        final AbstractMediaStreamSession stream = session.operatorStream;
        if (stream != null) {
            externalDisposables.add(
                    stream.observeState("disconnected")
                            .subscribe(
                                    this::onStopSignal,
                                    MedraConnection::logError));
        }
    }

    private void onStopSignal(final String reason) {
        sendStopStreams();
    }

    /**
     * Synchronized and guarded by the disposed flag, so a local and a remote stop release only
     * once. Off the main thread, the stop-streams send and releaseComponents are both posted, in
     * that order, so the handler runs them one after the other.
     */
    private synchronized void releaseResources() {
        if (disposables.isDisposed()) {
            return;
        }

        stopStreamsSafely();

        // dispose sets the flag that stop, onStopCommunication and releaseResources check.
        disposables.clear();
        disposables.dispose();

        // Components are released on the main looper's thread; from any other thread the release
        // is posted instead of run inline.
        final Looper mainLooper = mainHandler.getLooper();
        if (mainLooper != null && !mainLooper.isCurrentThread()) {
            mainHandler.post(this::releaseComponents);
            return;
        }

        releaseComponents();
    }

    /**
     * Stream components are released before the EGL context and factory they were built on.
     */
    private void releaseComponents() {
        firstStream.release();
        fourthStream.release();
        secondStream.release();
        thirdStream.release();

        eglBase.release();
        peerConnectionFactory.dispose();
    }

    /**
     * Clears per-call subscriptions, then marks every outgoing stream and renderer of the active
     * call as disconnected. With no active call, only the clear happens.
     */
    private void releaseStreams() {
        externalDisposables.clear();

        activeCall
                .map(MediaStreams::getStreams)
                .ifPresent(MedraConnection::disposeAllStreams);

        activeCall
                .map(MediaStreams::getMediaStates)
                .ifPresent(MedraConnection::disposeAllSubscriptions);
    }

    @VisibleForTesting
    public void stopStreamsSafely() {
        // Runs sendStopStreams on the main looper's thread: inline when already there, posted
        // otherwise. A handler without a looper falls back to running it inline.
        final Looper mainLooper = mainHandler.getLooper();

        if (mainLooper != null) {
            if (mainLooper.isCurrentThread()) {
                sendStopStreams();
            } else {
                mainHandler.post(this::sendStopStreams);
            }
            return;
        }

        sendStopStreams();
    }

    /**
     * Used when the stop starts locally: tells the other side, then releases.
     */
    private void sendStopStreams() {
        connectionChannel.sendEvent("medra-stop-streams", new JSONObject());
        releaseStreams();
    }

    /**
     * Handles the other side's stop-streams event by releasing only, without sending the event
     * back.
     */
    private void onStopStreams(final JSONObject object) {
        releaseStreams();
    }

    // endregion

    // region start communication

    private void subscribeToRequests() {
        disposables.add(
                communicationRequest.subscribe(
                        this::onCommunicationRequest,
                        MedraConnection::logError));
    }

    private void subscribeToStopEvents() {
        disposables.add(
                stopCommunication.subscribe(
                        this::onStopCommunication,
                        MedraConnection::logError));

        disposables.add(
                stopStreams.subscribe(
                        this::onStopStreams,
                        MedraConnection::logError));
    }

    private static CommunicationRequestMessage parseRequest(
            final JSONObject object) {
        return GsonConverter.fromJson(object, CommunicationRequestMessage.class);
    }

    /**
     * Does not answer the request itself. It wraps accept and decline callbacks in a
     * ScreenRequestHandler and publishes it on incomingRequests for a subscriber to decide.
     */
    private void onCommunicationRequest(final CommunicationRequestMessage request) {
        GliaLog.info("Glia:Medra:Connection", "Received communication request");

        final Double requestId = request.getRequestId();
        final ScreenRequestHandler.Acceptor acceptor =
                streams -> acceptCommunication(requestId, request, streams);

        final Runnable decliner = () -> declineCommunication(requestId);

        incomingRequests.onNext(new ScreenRequestHandler(request, acceptor, decliner));
    }

    /**
     * Nothing is sent until the result is subscribed. Then the first confirmation starts the
     * session, and the resulting MediaStreams becomes activeCall and gets a disconnect watcher.
     * cache lets later subscribers share that single run instead of sending the accept event
     * again.
     */
    private Single<MediaStreams> acceptCommunication(
            final Double requestId,
            final CommunicationRequestMessage request,
            final ScreenRequestHandler.PermissionPair permissions) {
        GliaLog.info("Glia:Medra:Connection", "Communication request accepted");

        return Observable.<JSONObject>create(
                subscriber -> subscribeAcceptance(requestId, permissions, subscriber))
                .take(1L)
                .flatMap(
                        object -> startSessionFromJson(request, permissions, object))
                .doOnNext(this::setActiveCall)
                .doOnNext(this::subscribeToDisconnect)
                .take(1L)
                .cache();
    }

    private void declineCommunication(final Double requestId) {
        GliaLog.info("Glia:Medra:Connection", "Communication request declined");

        connectionChannel.sendEvent(
                "medra-decline-communication",
                new EngagementIdRequest(requestId));
    }

    private void subscribeAcceptance(
            final Double requestId,
            final ScreenRequestHandler.PermissionPair permissions,
            final Emitter<JSONObject> emitter) {

        // The confirmation subscription is made before the accept event is sent, so a reply that
        // follows the send immediately is not missed. Disposing the emitter drops this
        // subscription.
        emitter.setDisposable(confirmCommunicationRequest.subscribe(
                emitter::onNext,
                emitter::onError,
                emitter::onComplete));

        final MediaPermissionRequest data = new MediaPermissionRequest(requestId, permissions);

        connectionChannel.sendEvent("medra-accept-communication", data);
    }

    /**
     * Only the arrival of the confirmation matters; its payload is not read.
     */
    private ObservableSource<MediaStreams> startSessionFromJson(
            final CommunicationRequestMessage request,
            final ScreenRequestHandler.PermissionPair permissions,
            final JSONObject object) {
        return startSession(request, permissions);
    }

    // endregion

    // region start session

    private Observable<MediaStreams> startSession(
            final CommunicationRequestMessage data,
            final ScreenRequestHandler.PermissionPair answer) {

        // Before a new session starts, the other side is told to stop streams, the previous call's
        // streams are released and all four components end their sessions, so a newly accepted
        // request replaces the earlier one.
        sendStopStreams();
        pauseStreams();

        // A null answer gives null sources and switches off both outgoing streams.
        final CaptureSource cameraSource =
                answer != null ? answer.getFirstPermission() : null;

        final ScreenSource screenSource =
                answer != null ? answer.getSecondPermission() : null;

        final MediaProviderSelector cameraSelector =
                new MediaProviderSelector(cameraSource);

        final MediaProviderSelector screenSelector =
                new MediaProviderSelector(screenSource);

        // Example: if audio is requested but the first permission is missing, wantsAudio is false
        // and firstStream is replaced by the EMPTY source.
        final boolean wantsAudio =
                data.getRequest().isAudioRequested()
                        && answer != null
                        && answer.hasFirstPermission();

        final boolean wantsVideo =
                data.getRequest().isVideoRequested()
                        && answer != null
                        && answer.hasSecondPermission();

        // Components that are not selected are replaced by the EMPTY source, so zip always
        // receives four inputs.
        final SecondaryOptionalSource<OutgoingStream, MediaProviderSelector>
                operatorVideoSource = wantsAudio ? firstStream : SecondaryOptionalSource.EMPTY;

        final OptionalValueSource<StreamRenderer, SourceType> operatorVideoSource2 =
                data.getOffer().isOperatorStreamOffered() ? secondStream : OptionalValueSource.EMPTY;

        final OptionalValueSource<StreamRenderer, SourceType> visitorVideoSource =
                data.getOffer().isVisitorStreamOffered() ? thirdStream : OptionalValueSource.EMPTY;

        final SecondaryOptionalSource<OutgoingStream, MediaProviderSelector>
                visitorVideoSource2 = wantsVideo ? fourthStream : SecondaryOptionalSource.EMPTY;

        // zip waits for one emission from each of the four sources; if any of them never emits, no
        // MediaStreams is produced.
        return Observable.zip(
                operatorVideoSource.findOptional(data.getRequestId(), cameraSelector),
                visitorVideoSource2.findOptional(data.getRequestId(), screenSelector),
                operatorVideoSource2.findOptional(data.getRequestId(), SourceType.operator()),
                visitorVideoSource.findOptional(data.getRequestId(), SourceType.visitor()),
                MedraConnection::combineSessionParts);
    }

    /**
     * Each absent Optional becomes a null field, so users of MediaStreams must check each field
     * for null.
     */
    private static MediaStreams combineSessionParts(
            Optional<OutgoingStream> operator,
            Optional<OutgoingStream> visitor,
            final Optional<StreamRenderer> operatorState,
            final Optional<StreamRenderer> visitorState) {
        final MediaStreams streams = new MediaStreams();

        streams.operatorStream = operator.orElse(null);
        streams.visitorStream = visitor.orElse(null);
        streams.operatorMediaState = operatorState.orElse(null);
        streams.visitorMediaState = visitorState.orElse(null);

        return streams;
    }

    private void pauseStreams() {
        fourthStream.stopSession();
        firstStream.stopSession();
        thirdStream.endSession();
        secondStream.endSession();
    }

// endregion

    // region accessors and helpers

    private static boolean isDisconnected(ConnectionState state) {
        return state == ConnectionState.DISCONNECTED;
    }

    @NonNull
    public Observable<ConnectionState> getConnectionState() {
        return connectionState;
    }

    @NonNull
    public Observable<ConnectionState> observeConnectionState() {
        // Passes on only DISCONNECTED, which is the enum's single constant.
        return getConnectionState()
                .filter(MedraConnection::isDisconnected);
    }

    @NonNull
    public Observable<ScreenRequestHandler> getIncomingRequests() {
        return incomingRequests;
    }

    public void onRequestPermissionsResult(
            int requestCode,
            final String[] permissions,
            final int[] grantResults) {
        firstStream.handlePermissionResult(requestCode, permissions, grantResults);
        fourthStream.handlePermissionResult(requestCode, permissions, grantResults);
    }

    /**
     * Activity results reach only firstStream, while permission results go to both outgoing
     * providers.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        firstStream.handleActivityResult(requestCode, resultCode, data);
    }

    private static void disposeAllStreams(final List<OutgoingStream> streams) {
        streams.forEach(OutgoingStream::onDisconnected);
    }

    private static void disposeAllSubscriptions(
            final List<StreamRenderer> subscriptions) {
        subscriptions.forEach(AbstractMediaStreamSession::onDisconnected);
    }

    /**
     * Replaces any earlier call, so releaseStreams reaches only the most recently accepted
     * streams.
     */
    private void setActiveCall(final MediaStreams streams) {
        this.activeCall = Optional.of(streams);
    }

    private static void logError(
            final Throwable throwable) {
        GliaLog.error(
                "Glia:Medra:Connection",
                throwable.getMessage(),
                throwable);
    }

    private static Boolean alwaysTrue(final JSONObject object) {
        return true;
    }

    private static Boolean alwaysFalse(final JSONObject object) {
        return false;
    }

    /**
     * Empty until the first accepted request starts a session.
     */
    private Optional<MediaStreams> activeCall = Optional.empty();

    // endregion
}
