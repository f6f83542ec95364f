/*
 * Tracks one engagement site and the event channel opened for it. The constructor builds two
 * shared chains: the site chain looks up the starting site's id in each incoming sites array and
 * stores each site it passes on in siteRef, and the session chain passes connection states through
 * isConnected, reads the channel URL from the site chain and opens a channel through the
 * SocketConnector. Only one channel is kept in currentSession, and storing a new one closes the
 * old one. startSubscriptions keeps what both chains return from f0 so that disconnect, or
 * release, can drop them, close the channel and clear the stored site, after which the getters
 * return null.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.zenrolix.androidsdk.engagement.EngagementState;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;

/**
 * <b>Note:</b> Should be disposed after use by calling {@link #disconnect()}
 */
public class BankAccountFragment {

    private final SocketConnector eventBus;
    /**
     * Holds at most one open channel; replaceSession closes the previous one before storing the
     * next, and disconnect closes it and sets it to null.
     */
    private final AtomicReference<EventChannel2> currentSession = new AtomicReference<>();
    /**
     * Shared between the site chain, which receives stateSubject.p(), and disconnect, which calls
     * stateSubject.d() before anything else is torn down.
     */
    private final pm.b_2 stateSubject = pm.b_2.s();
    /**
     * Null until startSubscriptions runs and null again after disconnect; startSubscriptions
     * checks for null so it builds this only once per cycle.
     */
    private ul.a_2 disposables;
    /**
     * Starts as the constructor's site, is overwritten by each site the site chain hands to
     * siteRef::set, and is set to null by disconnect.
     */
    private final AtomicReference<EngagementData> siteRef;
    private final io.reactivex.Observable<EngagementData> siteObservable;
    private final io.reactivex.Observable<EventChannel2> sessionObservable;

    public BankAccountFragment(EngagementData site, io.reactivex.Observable<EngagementData[]> sites,
                               io.reactivex.Observable<NetworkMonitor.ConnectionState> connectionStates) {
        this(site, sites, connectionStates, new SocketConnector());

    }

    public BankAccountFragment(EngagementData site, io.reactivex.Observable<EngagementData[]> sites,
                               io.reactivex.Observable<NetworkMonitor.ConnectionState> connectionStates, SocketConnector eventBus) {
        this.eventBus = eventBus;
        siteRef = new AtomicReference<>(site);
        // findMatchingSite gives an empty Optional when an array lacks the starting site's id, and
        // Optional.of(site) is also handed to the chain; Optional::isPresent, this::disconnect and
        // Optional::get are the handlers the chain applies around that Optional.
        siteObservable = sites.L(siteArray -> findMatchingSite(site, siteArray))
                .d0(io.reactivex.Observable.K(Optional.of(site)))
                .o0(stateSubject.p())
                .q0(Optional::isPresent)
                .s(this::disconnect)
                .L(Optional::get)
                .o()
                .u(siteRef::set)
                .U(1)
                .D0();
        // A new session is opened each time the connection is (re)established
        sessionObservable = connectionStates.A(connectionState -> isConnected(connectionState))
                .C(connectionState -> sessionOnConnect(connectionState))
                .u(session -> replaceSession(session))
                .U(1)
                .D0();
    }

    /**
     * Matches on id alone, so a site whose other fields changed still counts as the same site; an
     * empty array, or one without the id, yields an empty Optional.
     */
    private Optional<EngagementData> findMatchingSite(EngagementData site, EngagementData[] sites) {

        return findSiteById(sites, site.getId());
    }

    /**
     * The connection state only triggers this call; each call builds a fresh session stream from
     * the site chain.
     */
    private io.reactivex.ObservableSource<EventChannel2> sessionOnConnect(NetworkMonitor.ConnectionState connectionState) {

        return createSessionFromSite();
    }

    /**
     * Takes the media status of each site from observeVisitor and keeps its agentDetails; an empty
     * status stays empty.
     */
    @Nullable
    public io.reactivex.Observable<Optional<MediaStatus.Track>> observeAgent() {

        return observeVisitor().L(e -> toAgentDetails(e)).o();
    }

    public io.reactivex.Observable<EngagementData> getSiteObservable() {
        return siteObservable;
    }

    public io.reactivex.Observable<EventChannel2> getSessionObservable() {
        return sessionObservable;
    }

    public io.reactivex.Completable getSiteCompletable() {
        return siteObservable.H().f();
    }

    /**
     * Null once disconnect has cleared siteRef; otherwise the id of the latest site the site chain
     * stored.
     */
    @Nullable
    public String getSiteId() {
        EngagementData site = getSite();
        if (site == null) {
            return null;
        }
        return site.getId();
    }

    @Nullable
    public EngagementData getSite() {
        if (siteRef == null) {
            return null;
        }
        return siteRef.get();
    }

    @Nullable
    public io.reactivex.Observable<Optional<MediaStatus>> observeVisitor() {
        return siteObservable.L(EngagementData::getMedia).o();
    }

    @Nullable
    public io.reactivex.Observable<OperatorData> observeOperator() {
        return siteObservable.L(EngagementData::getOperator).o();
    }

    /**
     * A new EngagementStateImpl is built on each call from the site stored at that moment; null
     * after disconnect.
     */
    @Nullable
    public EngagementState getEngagementState() {
        EngagementData site = getSite();
        if (site == null) {
            return null;
        }

        return new EngagementStateImpl(site);
    }

    /**
     * Returns the stored site's transferrable sites, or null after disconnect.
     */
    @Nullable
    public List<EntityId> getQueues() {
        EngagementData site = getSite();
        if (site == null) {
            return null;
        }

        return site.getTransferrableSites();
    }

    @Nullable
    public io.reactivex.Observable<Optional<MediaStatus.Track>> observeAgentSummary() {
        return observeVisitor().L(e -> toAgentSummary(e)).o();
    }

    /**
     * Repeat calls return early while disposables exists; after disconnect a fresh container is
     * made, so the chains can be started again.
     */
    public void startSubscriptions() {
        if (disposables != null) {
            return;
        }

        disposables = new ul.a_2();
        disposables.c(siteObservable.f0());
        disposables.c(sessionObservable.f0());
    }

    /**
     * Order: stateSubject first, then the chain handles, then the channel, and the stored
     * references last. A call before startSubscriptions, or a second call, finds disposables null
     * and skips that step, and closeSession then finds no channel.
     */
    public void disconnect() {
        stateSubject.d();
        if (disposables != null) {
            disposables.dispose();
            disposables.d();
            disposables = null;
        }
        closeSession(currentSession);
        siteRef.set(null);
        currentSession.set(null);
    }

    private static boolean isConnected(NetworkMonitor.ConnectionState connectionState) {
        return connectionState == NetworkMonitor.ConnectionState.CONNECTED;
    }

    private static Optional<MediaStatus.Track> toAgentDetails(Optional<MediaStatus> engagementStatus) {
        return engagementStatus.map(MediaStatus::agentDetails);
    }

    private static Optional<MediaStatus.Track> toAgentSummary(Optional<MediaStatus> engagementStatus) {
        return engagementStatus.map(MediaStatus::agentSummary);
    }

    /**
     * Returns the first element whose id equals the given id; hasSiteId calls getId on each
     * element, so each element and its id must be non-null.
     */
    private Optional<EngagementData> findSiteById(EngagementData[] sites, String id) {
        return Arrays.stream(sites).filter(e -> hasSiteId(id, e)).findFirst();
    }

    private static boolean hasSiteId(String id, EngagementData site) {
        return site.getId().equals(id);
    }

    /**
     * Synchronized so that two calls cannot interleave between closing the old channel and storing
     * the new one.
     */
    private synchronized void replaceSession(EventChannel2 newSession) {
        closeSession(currentSession);
        currentSession.set(newSession);
    }

    private io.reactivex.Observable<EventChannel2> createSession(String endpoint) {
        return io.reactivex.Observable.j(emitter -> subscribeSession(endpoint, emitter));
    }

    /**
     * If the subscriber is already disposed when the connector delivers a channel, that channel is
     * closed at once so it is not left open with no owner; connection errors go to onError.
     */
    private void subscribeSession(String endpoint, io.reactivex.ObservableEmitter<EventChannel2> emitter) {
        subscribeWithBus(endpoint, channel -> {
            if (emitter.isDisposed()) {
                channel.closeChannel();
            } else {
                emitter.e(channel);
            }
        }, e -> emitter.onError(e));
    }

    private void subscribeWithBus(String endpoint, SocketConnector.SuccessCallback success, SocketConnector.ErrorCallback error) {
        subscribe(eventBus, endpoint, success, error);
    }

    /**
     * Public so a test can call it with its own connector; inside the class only subscribeWithBus
     * calls it, always with eventBus.
     */
    @VisibleForTesting
    public void subscribe(SocketConnector connector, String endpoint, SocketConnector.SuccessCallback success, SocketConnector.ErrorCallback error) {
        connector.connect(endpoint, success, error);
    }

    /**
     * Accepts a null reference or an empty one; it closes the channel but leaves the reference
     * set, so callers clear or replace it afterwards.
     */
    private void closeSession(AtomicReference<EventChannel2> channelRef) {
        EventChannel2 channel = channelRef != null ? channelRef.get() : null;
        if (channel != null) {
            channel.closeChannel();
        }
    }

    /**
     * Each channel URL read from the site chain through getChannelUrl is passed to createSession,
     * so the channel follows the stored site.
     */
    private io.reactivex.Observable<EventChannel2> createSessionFromSite() {
        return siteObservable
                .L(EngagementData::getChannelUrl)
                .o()
                .k0(channelUrl -> createSession(channelUrl));
    }

    /**
     * Same as disconnect.
     */
    public void release() {
        disconnect();
    }
}
