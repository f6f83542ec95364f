/*
 * Wraps one engagement request by its id. The constructor proxies the OUTCOME event to
 * outcomeSubject and immediately starts waiting for the outcome through EngagementApi. When the
 * outcome arrives, emitOutcome pushes it into outcomeSubject, where on's listeners and getOutcome
 * find it. Failures while waiting are only logged.
 */
package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.EngagementRequest;
import com.zenrolix.androidsdk.internal.engagement.EngagementApi;

import java.util.Optional;
import java.util.function.Consumer;

public class EngagementRequestImpl implements EngagementRequest {

    /**
     * Built from the interface's simple name, giving "Glia:EngagementRequest".
     */
    public static final String logTag = "Glia:" + EngagementRequest.class.getSimpleName();

    private final ObservableToEventEmitterAdapter eventHub;
    private final String requestId;
    private final EngagementApi engagementRepository;
    /**
     * Holds the outcome for both OUTCOME listeners and getOutcome.
     */
    private final pm.d<Outcome> outcomeSubject = pm.d.F0(1);

    public EngagementRequestImpl(String requestId, EngagementApi engagementRepository) {

        this.requestId = requestId;
        this.engagementRepository = engagementRepository;
        this.eventHub = new ObservableToEventEmitterAdapter();

        // The event is wired before listenForOutcome starts, so an outcome that arrives early
        // already has its path to listeners.
        eventHub.proxyEvent(EngagementRequest.Events.OUTCOME.getName(), outcomeSubject);

        listenForOutcome(requestId);
    }

    private void listenForOutcome(String requestId) {
        engagementRepository.waitForOutcome(requestId).j(
                this::emitOutcome, EngagementRequestImpl::logListenError
        );
    }

    @Override
    public <T> void on(EngagementRequestEvent<T> event, Consumer<T> callback) {
        eventHub.subscribe(event.getName(), event.getType(), callback);
    }

    @Override
    public void on(EngagementRequestEvent<? super Void> event, Runnable callback) {
        // The Runnable overloads use subscribeAction and unsubscribeAction for listeners that take
        // no value.
        eventHub.subscribeAction(event.getName(), callback);
    }

    @Override
    public <T> void off(EngagementRequestEvent<T> event, Consumer<T> callback) {
        eventHub.unsubscribe(event.getName(), callback);
    }

    @Override
    public void off(EngagementRequestEvent<? super Void> event, Runnable callback) {
        eventHub.unsubscribeAction(event.getName(), callback);
    }

    private static void logListenError(Throwable t) {
        GliaLog.error(logTag, "Error listening for Engagement Request outcome", t);
    }

    private synchronized void emitOutcome(Outcome outcome) {
        // Synchronized on this instance, so outcome pushes happen one at a time.
        outcomeSubject.e(outcome);
    }

    @Override
    public String getId() {
        return requestId;
    }

    @Override
    public Optional<Outcome> getOutcome() {
        // Optional.ofNullable turns a null from G0 into an empty Optional.
        return Optional.ofNullable(outcomeSubject.G0());
    }

    public EngagementApi getEngagementRepository() {
        return engagementRepository;
    }

}
