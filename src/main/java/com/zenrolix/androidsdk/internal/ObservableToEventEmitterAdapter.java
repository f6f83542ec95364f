/*
 * Maps event names to Observable sources registered with proxyEvent, and lets callers attach
 * Consumer or Runnable listeners to a name. Each attachment passes the listener to the source's h0
 * call and stores the returned ul.c_2 paired with the listener; unsubscribe, unsubscribeAll and
 * disposeAll later call dispose on those stored values. A name must be proxied before anything
 * subscribes to it, otherwise subscribe throws. Every public method is synchronized on the
 * instance, so the three maps are only changed under that lock.
 */
package com.zenrolix.androidsdk.internal;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.stream.Stream;

/**
 * <p>Adapts observables into an event emitter with the signature:</p>
 * <pre>
 * {@code
 *   void subscribe(String eventType, Class<T> clazz, Consumer<T>);
 *   void subscribe(String eventType, Runnable);
 *
 *   void unsubscribe(String eventType, Consumer<?>);
 *   void unsubscribe(String eventType, Runnable);
 * }
 * </pre>
 */
public class ObservableToEventEmitterAdapter {
    /**
     * Private marker used as the value for events proxied from a io.reactivex.Completable source. Nothing outside
     * this class can be equal to it.
     */
    private static final Object NO_VALUE = new Object();

    /**
     * One source per name; proxyEvent refuses a second registration, and no method here removes an
     * entry.
     */
    public Map<String, io.reactivex.Observable<?>> observables = new HashMap<>();
    /**
     * Each pair holds a listener and the ul.c_2 from its h0 call. A name's entry is removed once
     * its last listener is removed.
     */
    public Map<String, List<Pair<Consumer<?>, ul.c_2>>> consumerListeners = new HashMap<>();
    public Map<String, List<Pair<Runnable, ul.c_2>>> runnableListeners = new HashMap<>();

    /**
     * If the consumer is already registered for this name (compared with equals), the method
     * returns without a second h0 call, so each consumer holds at most one ul.c_2 per name. clazz
     * is handed to f on the source before the consumer is attached.
     */
    public synchronized <T> void subscribe(String eventType, Class<T> clazz, Consumer<T> consumer) {
        if (!consumerListeners.containsKey(eventType)) {
            consumerListeners.put(eventType, new ArrayList<>());
        } else if (hasConsumer(eventType, consumer)) {
            return;
        }

        if (!observables.containsKey(eventType)) {
            throw new RuntimeException("No observables found for this event type");
        }

        ul.c_2 disposable = observables.get(eventType)
            .f(clazz)
            .h0(consumer::accept, ObservableToEventEmitterAdapter::logError);

        consumerListeners.get(eventType).add(Pair.create(consumer, disposable));
    }

    private boolean hasConsumer(String eventType, Consumer<?> consumer) {
        return findListener(consumerListeners.get(eventType), consumer).isPresent();
    }

    /**
     * The source's value is dropped by runRunnable, so sources proxied from a Completable, whose
     * only value is NO_VALUE, can drive Runnables.
     */
    public synchronized void subscribe(String eventType, Runnable runnable) {
        if (!runnableListeners.containsKey(eventType)) {
            runnableListeners.put(eventType, new ArrayList<>());
        } else if (hasRunnable(eventType, runnable)) {
            return;
        }

        if (!observables.containsKey(eventType)) {
            throw new RuntimeException("No observables found for this event type");
        }

        ul.c_2 disposable = observables.get(eventType)
            .h0(value -> runRunnable(runnable, value), ObservableToEventEmitterAdapter::logError2);

        runnableListeners.get(eventType).add(Pair.create(runnable, disposable));
    }

    private boolean hasRunnable(String eventType, Runnable runnable) {
        return findListener(runnableListeners.get(eventType), runnable).isPresent();
    }

    public synchronized void unsubscribe(String eventType, Consumer<?> consumer) {
        removeListener(consumerListeners, eventType, consumer);
    }

    public synchronized void unsubscribe(String eventType, Runnable runnable) {
        removeListener(runnableListeners, eventType, runnable);
    }

    private static void logError(Throwable t) {
        GliaLog.error("Glia:ObservableToEventEmitterAdapter", t.getMessage(), t);
    }

    private static void logError2(Throwable t) {
        GliaLog.error("Glia:ObservableToEventEmitterAdapter", t.getMessage(), t);
    }

    private static void runRunnable(Runnable runnable, Object ignored) { runnable.run(); }

    /**
     * Disposes and removes the first pair whose listener equals the one given, then drops the name
     * once its list is empty. For example, with consumers [a, b] on "x", unsubscribing a leaves
     * [b], and unsubscribing b then removes "x". An unknown name or listener changes nothing.
     */
    private <T> void removeListener(Map<String, List<Pair<T, ul.c_2>>> listenersMap, String eventType,  T consumer) {
        if (!listenersMap.containsKey(eventType)) {
            return;
        }

        List<Pair<T, ul.c_2>> consumerList = listenersMap.get(eventType);
        findListener(consumerList, consumer)
            .ifPresent(predicate -> {
                getDisposable(predicate).dispose();
                consumerList.remove(predicate);
            });
        if (consumerList.isEmpty()) {
            listenersMap.remove(eventType);
        }
    }

    /**
     * Disposes both kinds of listener for the name but keeps its source, so the name can be
     * subscribed to again without calling proxyEvent.
     */
    public synchronized void unsubscribeAll(String eventType) {
        disposeEvent(consumerListeners, eventType);
        disposeEvent(runnableListeners, eventType);
    }

    private void disposeEvent(Map<String, ? extends List<? extends Pair<?, ul.c_2>>> listenerMap, String eventType) {
        if (!listenerMap.containsKey(eventType)) {
            return;
        }

        listenerMap.get(eventType).forEach(pair -> disposePair(pair));
        listenerMap.remove(eventType);
    }

    private void disposePair(Pair pair) {
        getDisposable(pair).dispose();
    }

    public synchronized void proxyEvent(String name, io.reactivex.Observable<?> observable) {
        if (observables.containsKey(name)) {
            throw new RuntimeException("Event type is already proxied");
        }

        observables.put(name, observable);
    }

    /**
     * Lets a Completable be registered like any Observable source, using NO_VALUE as its value.
     */
    public synchronized void proxyEvent(String name, io.reactivex.Completable observable) {
        proxyEvent(name, observable.q(NO_VALUE).m());
    }

    /**
     * Clears both listener maps but leaves observables intact, so later subscribe calls still find
     * their sources.
     */
    public synchronized void disposeAll() {
        disposeMap(consumerListeners);
        disposeMap(runnableListeners);
    }

    private <T> void disposeMap(Map<String, List<Pair<T, ul.c_2>>> map) {
        map.values()
            .stream()
            .flatMap(this::toDisposables)
            .forEach(ul.c_2::dispose);
        map.clear();
    }

    private <T> Stream<ul.c_2> toDisposables(List<Pair<T, ul.c_2>> list) {
        return list.stream().map(this::getDisposable);
    }

    private ul.c_2 getDisposable(Pair<?, ul.c_2> pair) {
        return pair.second;
    }

    /**
     * Matching uses equals on the stored listener, so unsubscribe needs the same instance, or an
     * equal one, that was passed to subscribe; a fresh lambda with the same body will not match.
     */
    private <T> Optional<Pair<T, ul.c_2>> findListener(List<Pair<T, ul.c_2>> listeners, T listenerToFind) {
        return listeners.stream()
            .filter(pair -> matchesListener(listenerToFind, pair))
            .findFirst();
    }

    private boolean matchesListener(Object listenerToFind, Pair<?, ul.c_2> pair) {
        return getFirst(pair).equals(listenerToFind);
    }

    private <T> T getFirst(Pair<T, ul.c_2> pair) {
        return pair.first;
    }
}
