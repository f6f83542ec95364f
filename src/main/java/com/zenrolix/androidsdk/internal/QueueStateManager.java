/*
 * Watches queue state over a pub-sub "queue:multi" channel and delivers parsed Queue updates to
 * the consumers registered for each queue id. watchQueues validates the ids, stores the consumer
 * under each id, and ensures one update stream exists while listeners are present. It then asks
 * the channel to watch the topics of all registered ids. Failures are logged and reported as
 * INTERNAL_ERROR when an onError consumer was given.
 */
package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.GliaException;
import com.zenrolix.androidsdk.queuing.Queue;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public class QueueStateManager {
    private static final String TAG = "Glia:" + QueueStateManager.class.getSimpleName();

    /**
     * Receives the update-stream and watch-request subscriptions, and is replaced with a new
     * instance on teardown.
     */
    private ul.a_2 disposables = new ul.a_2();
    private io.reactivex.Observable<Queue> queueObservable;
    private io.reactivex.Observable<PubSubClient.PubSubChannel> channelObservable;
    /**
     * Maps queue ids to consumers: putAll stores one consumer under many ids, and getValues
     * returns all the consumers of one id.
     */
    private BiMap<String, Consumer<Queue>> queueListeners = new BiMap<>();

    public QueueStateManager(io.reactivex.Observable<PubSubClient> pubsubClient) {
        // Every later stream builds on this channel, which openQueueChannel opens as
        // "queue:multi".
        this.channelObservable = pubsubClient
                .m0(QueueStateManager::openQueueChannel)
                .Z();
    }

    private static io.reactivex.SingleSource openQueueChannel(PubSubClient c) {
        return c.openChannel("queue:multi");
    }

    private static Queue parseQueue(JSONObject json) {
        return NetworkConfig.fromJson(json.toString(), Queue.class);
    }

    private void updateSubscription(Consumer<GliaException> onError) {
        // The first check creates at most one update stream, and only while listeners exist. Once
        // none remain, the second check disposes the container and puts a new one in its place for
        // later subscriptions.
        if (queueObservable == null && !queueListeners.isEmpty()) {
            queueObservable = createQueueStream(onError);
            disposables.c(queueObservable.h0(this::dispatchQueue, e -> onListenError(onError, e)));
        }
        if (queueObservable != null && queueListeners.isEmpty()) {
            queueObservable = null;
            disposables.dispose();
            disposables.d();
            disposables = new ul.a_2();
        }
    }

    public void addListener(Consumer<Queue> listener) {
        if (listener == null) return;
        queueListeners.removeValue(listener);
        updateSubscription(null);
    }

    private void subscribeWatch(Consumer<GliaException> onError)
    {
        disposables.c(channelObservable
                .h0(this::sendWatchRequest, e -> onTopicUpdateError(onError, e))
        );
    }

    public void watchQueues(String[] queueIds, Consumer<GliaException> onError, Consumer<Queue> onQueue) {
        // Null or empty ids, or a null onQueue, return silently without calling onError.
        if (queueIds == null || queueIds.length < 1 || onQueue == null) return;

        // A single invalid id rejects the whole call before any listener is stored.
        if (!areQueueIdsValid(queueIds)) {
            if (onError != null) onError.accept(new GliaException("One or more Queue Ids are invalid", GliaException.Cause.INVALID_INPUT));
            return;
        }

        List<String> queueIdsList = Arrays.asList(queueIds);

        queueListeners.putAll(queueIdsList, onQueue);
        updateSubscription(onError);
        // The topics come from every registered id, not just this call's ids. For example,
        // watching ["a"] and then ["b"] makes the second request list queue:a and queue:b.
        subscribeWatch(onError);
    }

    private void sendWatchRequest(PubSubClient.PubSubChannel channel) {
        channel.send("watch", buildTopicsPayload(queueListeners.keySet()));
    }

    private void onListenError(Consumer onError, Throwable e) {
        GliaLog.error(TAG, "Error listening for Queue state updates", e);
        notifyError("Error listening for Queue state updates", onError);
    }
    private void onTopicUpdateError(Consumer onError, Throwable e) {
        GliaLog.error(TAG, "Failed to update Queue state channel topics", e);
        notifyError("Failed to update Queue state channel topics", onError);
    }

    private io.reactivex.Observable<Queue> createQueueStream(Consumer<GliaException> onError) {
        // sendChangeRequest sends "change" = true on the shared channel, and parseQueueUpdate
        // handles incoming JSON with the onError captured here.
        return channelObservable
                .k0(QueueStateManager::sendChangeRequest)
                .C(x -> parseQueueUpdate(onError, x));
    }

    private static io.reactivex.ObservableSource sendChangeRequest(PubSubClient.PubSubChannel c) {
        return c.send("change", true);
    }

    private io.reactivex.ObservableSource parseQueueUpdate(Consumer onError, JSONObject json) {
        return io.reactivex.Observable
                .K(json)
                .A(this::isWatchedQueue)
                .L(QueueStateManager::parseQueue)
                .S(e->onStreamError(onError, e));
    }

    private boolean isWatchedQueue(JSONObject json) throws JSONException {
        // getString throws JSONException when "queue_id" is absent; otherwise, only ids that have
        // listeners pass.
        return queueListeners.containsKey(json.getString("queue_id"));
    }

    private io.reactivex.ObservableSource onStreamError(Consumer onError, Throwable e) {
        GliaLog.error(TAG, "Error listening for Queue state updates", e);
        notifyError("Error listening for Queue state updates", onError);
        return io.reactivex.Observable.x();
    }

    private boolean areQueueIdsValid(String[] queueIds) {
        for (String queueId : queueIds) {
            if (!QueueIdValidator.isValid(queueId)) return false;
        }
        return true;
    }

    private Map<String, List<String>> buildTopicsPayload(Set<String> queueIds) {
        // For ids a and b, this builds {"topics": ["queue:a", "queue:b"]}, in the set's iteration
        // order.
        return Collections.singletonMap(
                "topics",
                queueIds.stream().map(QueueStateManager::toTopic).collect(Collectors.toList())
        );
    }

    private static String toTopic(String queueId) {
        return "queue:" + queueId;
    }

    private void notifyError(String message, Consumer<GliaException> onError) {
        if (onError == null) return;
        onError.accept(new GliaException(message, GliaException.Cause.INTERNAL_ERROR));
    }

    private void dispatchQueue(Queue queue) {
        if (queue == null) return;
        // Consumers are looked up by the parsed queue's id; a null queue, an id with no consumers,
        // and null entries are all skipped.
        Collection<Consumer<Queue>> listeners = queueListeners.getValues(queue.getId());
        if (listeners == null || listeners.isEmpty()) return;

        listeners.stream()
                .filter(Objects::nonNull)
                .forEach(c -> deliverQueue(queue, c));
    }

    private static void deliverQueue(Queue queue, Consumer consumer) {
        consumer.accept(queue);
    }
}
