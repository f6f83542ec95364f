/*
 * Runs visitor screen sharing. It opens a "visitor-screensharing" connection and turns that
 * connection's incoming requests into ScreenSharingRequestImpl objects. It publishes those
 * requests, the visitor sharing state and annotation requests as named events through eventBus.
 * Each value pushed into disconnectSubject, starting with lock and then one per connection-state
 * event, leads to another requestVisitorScreenSharing call. Activity results go to the active
 * connection and to the annotations handler, and completion of the site connection disposes
 * everything.
 */
package com.zenrolix.androidsdk.internal;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.VisibleForTesting;

import com.zenrolix.androidsdk.screensharing.LocalScreen;
import com.zenrolix.androidsdk.screensharing.ScreenSharing;
import com.zenrolix.androidsdk.screensharing.VisitorScreenSharingState;

import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class ScreenSharingImpl implements ScreenSharing {
    private final AnnotationsRequestHandler sharingController;

    private final pm.f_2<Object> disconnectSubject = pm.c_2.D0();

    private final ObservableToEventEmitterAdapter eventBus = new ObservableToEventEmitterAdapter();

    /**
     * Set through setSession for each new connection; read by sharingStateStream and
     * onActivityResult, and stopped by disposeSession.
     */
    private MedraConnection activeSession;

    private final ul.a_2 disposables = new ul.a_2();

    /**
     * Static and shared by all instances; it is used only as the marker value pushed into
     * disconnectSubject, never as a monitor.
     */
    private static final Object lock = new Object();

    /**
     * Receives MediaStreams from setSharingMode; visitorStateStream derives the visitor sharing
     * state from it.
     */
    private final pm.c_2<MediaStreams> stateSubject = pm.c_2.D0();

    public ScreenSharingImpl(SiteConnectionHolder siteConnection,
                             UrlProvider urlProvider,
                             io.reactivex.Observable<sn.p_2<Integer, Integer, Intent>> activityResults,
                             io.reactivex.Observable<String> engagementIdStream,
                             io.reactivex.Observable<AppLifecycle.AppState> appState) {
        // Takes the Context from the URL provider's config and builds a VideoConnectionFactory
        // from the site session observable, then delegates to the full constructor.
        this(siteConnection,
                activityResults,
                engagementIdStream,
                urlProvider.getConfig().getContext(),
                appState,
                new VideoConnectionFactory(siteConnection.getSessionObservable(), urlProvider, appState));
    }

    private io.reactivex.Observable<ScreenSharingRequestImpl> screenSharingRequests(final VideoConnectionFactory connectionFactory) {
        // The cast gives the lambda a concrete BiConsumer type, so setSharingMode can be handed to
        // each ScreenSharingRequestImpl.
        var setMode = (BiConsumer<ScreenSharing.Mode, MediaStreams>) (mode, streams) -> setSharingMode(mode, streams);

        // For each connection the chain stores it as activeSession, watches its connection state,
        // and maps its incoming requests to request objects through createRequest.
        return disconnectSubject.e0(lock) // Initial connect event
                .k0(event -> requestVisitorScreenSharing(connectionFactory, event))
                .u(this::setSession)
                .u(this::observeSession)
                .k0(MedraConnection::getIncomingRequests)
                .L(request -> createRequest(setMode, request))
                .Z();
    }

    private static void logRequestError(Throwable error) {
        GliaLog.error("Example:ScreenSharing", error.getMessage(), error);
    }

    /**
     * Every connection-state event reaches onSessionDisconnected, which ignores the state and
     * pushes lock.
     */
    private void observeSession(MedraConnection session) {
        disposables.c(session.observeConnectionState().h0(event -> onSessionDisconnected(event), e -> logDisconnectError(e)));
    }

    @VisibleForTesting
    public ScreenSharingImpl(SiteConnectionHolder siteConnection,
                             io.reactivex.Observable<sn.p_2<Integer, Integer, Intent>> activityResults,
                             io.reactivex.Observable<String> engagementIdStream,
                             Context context,
                             io.reactivex.Observable<AppLifecycle.AppState> appState,
                             VideoConnectionFactory connectionFactory) {
        // Built before the handler because AnnotationsRequestHandler takes the visitor state
        // stream as an input.
        var visitorState = visitorStateStream(stateSubject);
        this.sharingController = new AnnotationsRequestHandler(context, engagementIdStream, appState, visitorState);

        // Each proxy is keyed by the name from ScreenSharing.Events, the same key on and off look
        // up through event.getName().
        eventBus.proxyEvent(ScreenSharing.Events.SCREEN_SHARING_REQUEST.getName(), screenSharingRequests(connectionFactory));
        eventBus.proxyEvent(ScreenSharing.Events.VISITOR_STATE.getName(), visitorState);
        eventBus.proxyEvent(ScreenSharing.Events.ANNOTATIONS_REQUEST.getName(), sharingController.getAnnotationRequests());

        observeActivityResults(activityResults);

        // When the site completable finishes, dispose runs; an error there is only logged.
        trackCompletable(siteConnection.getSiteCompletable());
    }

    private void disposeSession() {
        if (activeSession != null) {
            activeSession.stop();
            activeSession = null;
        }
    }

    /**
     * Sets the annotation handler's mode first, then passes the streams on to stateSubject for the
     * visitor state.
     */
    private void setSharingMode(ScreenSharing.Mode mode, MediaStreams streams) {
        sharingController.setMode(mode);
        stateSubject.e(streams);
    }

    private static io.reactivex.ObservableSource requestVisitorScreenSharing(VideoConnectionFactory connectionFactory, Object o) {
        return connectionFactory.connectToVisitor("visitor-screensharing");
    }

    private void setSession(MedraConnection session) {
        this.activeSession = session;
    }

    private void onSessionDisconnected(MedraConnection.ConnectionState state) {
        disconnectSubject.e(lock);
    }

    private static void logDisconnectError(Throwable error) {
        GliaLog.error("Example:ScreenSharing", "Error monitoring disconnect event", error);
    }

    private ScreenSharingRequestImpl createRequest(BiConsumer setMode, ScreenRequestHandler request) {
        return new ScreenSharingRequestImpl(request, setMode, disposables);
    }

    private io.reactivex.Observable<VisitorScreenSharingState> visitorStateStream(pm.f_2<MediaStreams> stateSubject) {
        var stream = stateSubject.k0(streams -> sharingStateStream(streams))
                .e0(new VisitorScreenSharingState(ScreenSharing.Status.NOT_SHARING, null))
                .U(1);

        this.disposables.c(stream.B0());

        return stream;
    }

    /**
     * Combines a SHARING state that wraps the current activeSession in a LocalScreen with a
     * NOT_SHARING state produced when streams.operatorStream reports "disconnected".
     */
    private io.reactivex.ObservableSource sharingStateStream(MediaStreams streams) {
        var sharingState = io.reactivex.Observable.K(new VisitorScreenSharingState(ScreenSharing.Status.SHARING, new LocalScreen(activeSession)));
        var notSharingState = streams.operatorStream.observeState("disconnected").L(s -> notSharingState(s));

        return io.reactivex.Observable.M(sharingState, notSharingState);
    }

    private static VisitorScreenSharingState notSharingState(String s) {
        return new VisitorScreenSharingState(ScreenSharing.Status.NOT_SHARING, null);
    }

    private void trackCompletable(io.reactivex.Completable completable) {
        disposables.c(completable.m(() -> dispose(), e -> logRequestError(e)));
    }

    private void observeActivityResults(io.reactivex.Observable<sn.p_2<Integer, Integer, Intent>> activityResults) {
        disposables.c(activityResults.h0(args -> onActivityResult(args), e -> logRequestError(e)));
    }

    /**
     * The result reaches the active session only if one exists, while the annotation handler
     * receives every result.
     */
    private void onActivityResult(sn.p_2<Integer, Integer, Intent> args) {
        Optional.ofNullable(activeSession).ifPresent(s -> dispatchActivityResult(args, s));
        sharingController.onActivityResult(args.g(), args.h(), args.i());
    }

    private static void dispatchActivityResult(sn.p_2<Integer, Integer, Intent> args, MedraConnection s) {
        s.onActivityResult(args.g(), args.h(), args.i());
    }

    /**
     * Stops the disconnect source and the active session before removing the event proxies,
     * disposing the annotation handler and clearing disposables.
     */
    private void dispose() {
        disconnectSubject.d();
        disposeSession();
        eventBus.disposeAll();
        sharingController.dispose();
        disposables.d();
        disposables.dispose();
    }

    @Override
    public <T> void off(ScreenSharingEvent<T> event, Consumer<T> handler) {
        eventBus.unsubscribe(event.getName(), handler);
    }

    @Override
    public <T> void on(ScreenSharingEvent<T> event, Consumer<T> handler) {
        eventBus.subscribe(event.getName(), event.getType(), handler);
    }
}
