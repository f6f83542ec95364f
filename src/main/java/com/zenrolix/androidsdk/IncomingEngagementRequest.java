package com.zenrolix.androidsdk;

import java.util.Optional;
import java.util.function.Consumer;

public interface IncomingEngagementRequest extends EngagementRequest {

    /**
     * Visitor accepts the operator's incoming engagement request.
     *
     * @param visitorContext Additional data to deliver with the engagement
     * @param callback       Notifies about accept action status i.e. success result with {@code null}
     *                       or {@link GliaException} error otherwise.
     */
    void accept(VisitorContext visitorContext, Consumer<GliaException> callback);

    /**
     * Visitor declines the request initiated by the operator.
     *
     * @param callback Notifies about decline action status i.e. success result with {@code null}
     *                 or {@link GliaException} error otherwise.
     */
    void decline(Consumer<GliaException> callback);

    /**
     * Returns the operator that initiated this engagement request
     *
     * @return an {@link Operator} instance representing the operator that initiated this engagement request
     */
    Operator getOperator();

    /**
     * Returns unique id of IncomingEngagementRequest
     *
     * @return The id value
     */
    @Override
    String getId();

    /**
     * Returns the incoming engagement request outcome when assigned
     *
     * @return the outcome, or an empty Optional if there is none yet
     */
    @Override
    Optional<Outcome> getOutcome();

    /**
     * Unbinds callback from action event.
     *
     * @param event    the action event to unbind from, represented by concrete subclasses of {@link EngagementRequestEvent}
     * @param listener a listener of the action object type specific to each Event
     * @param <T>      action object type, it's specific for each
     */
    @Override
    <T> void off(EngagementRequestEvent<T> event, Consumer<T> listener);

    /**
     * Unbinds callback from action event.
     *
     * @param event    the action event to unbind from, represented by concrete subclasses of {@link EngagementRequestEvent}
     * @param listener a listener of the action object type specific to each Event
     */
    @Override
    void off(EngagementRequestEvent<? super Void> event, Runnable listener);

    /**
     * Binds callback to action event.
     *
     * @param event    the action event to bind to, represented by concrete subclasses of {@link EngagementRequestEvent}
     * @param listener a listener of the action object type specific to each Event
     * @param <T>      action object type, it's specific for each
     */
    @Override
    <T> void on(EngagementRequestEvent<T> event, Consumer<T> listener);

    /**
     * Binds callback to action event.
     *
     * @param event    the action event to bind to, represented by concrete subclasses of {@link EngagementRequestEvent}
     * @param listener a listener of the action object type specific to each Event
     */
    @Override
    void on(EngagementRequestEvent<? super Void> event, Runnable listener);
}
