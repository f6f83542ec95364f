/*
 * Multiplexes one EventChannel into sub-channels, each identified by a numeric connectionId equal
 * to localId plus remoteId. Outgoing events are wrapped as connectionId plus message and sent on
 * the delegate. Each listener is registered on the delegate through a wrapper that passes on only
 * events whose connectionId equals this channel's. extend and withOffset derive new channels on
 * the same delegate with shifted ids.
 */
package com.zenrolix.androidsdk.internal;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;

public class ConnectionChannel implements EventChannel {
    private final double localId;
    private final double remoteId;
    private double connectionId;
    private EventChannel delegate;
    /**
     * Maps each event name to pairs of (caller's consumer, filtering wrapper) so that
     * unregistering can find the wrapper the delegate actually holds.
     */
    public Map<String, List<Pair<JsonConsumer, JsonConsumer>>> listeners
            = new HashMap<>();

    public ConnectionChannel(
            final EventChannel channel,
            final Double localId,
            final Double remoteId) {
        this.delegate = channel;
        this.localId = localId;
        this.remoteId = remoteId;

        // connectionId is compared exactly with == in dispatch, so an incoming id must equal this
        // sum exactly. For example, localId 1.0 and remoteId 2.0 give 3.0.
        this.connectionId = localId + remoteId;
    }

    @Override
    public void registerSupplier(
            String name,
            JsonSupplier supplier) {
        DataUtils.sendPair(this, name, supplier);
    }

    @Override
    public void sendEvent(
            String name,
            final JSONObject data) {
        try {
            // Wraps data as connectionId plus message. If building the JSON throws, the error is
            // logged and the event is not sent.
            delegate.sendEvent(name, new JSONObject()
                    .put("connectionId", connectionId)
                    .put("message", data));
        } catch (JSONException e) {
            GliaLog.error("Glia:ConnectionChannel",
                    "Failed to build JSON message",
                    e);
        }
    }

    @Override
    public synchronized void unregisterListener(
            final String name,
            final JsonConsumer recipient) {
        final List<Pair<JsonConsumer, JsonConsumer>> group =
                listeners.get(name);

        // A name with no registered listeners is ignored.
        if (group == null) {
            return;
        }

        // Matching is by reference on the caller's consumer, and only the first match is removed,
        // so a consumer registered twice under one name needs two calls.
        findListener(group, recipient)
                .ifPresent(pair -> removeEntry(group, name, pair));

        // Empty groups are removed, so the map only holds names that still have listeners.
        if (group.isEmpty()) {
            listeners.remove(name);
        }
    }

    private void removeEntry(
            final List<Pair<JsonConsumer, JsonConsumer>> group,
            final String name,
            final Pair<JsonConsumer, JsonConsumer> pair) {
        group.remove(pair);
        // The delegate gets the wrapper, not the recipient, because the wrapper is what
        // registerListener handed it.
        delegate.unregisterListener(name, pair.second);
    }

    @Override
    public synchronized void registerListener(
            final String name,
            final JsonConsumer recipient) {
        if (!listeners.containsKey(name)) {
            listeners.put(name, new ArrayList<>());
        }

        // Wraps the recipient so it only receives messages for this connection
        final JsonConsumer consumer =
                object -> dispatch(recipient, object);

        // Every call adds a new pair, so registering the same recipient twice creates two wrappers
        // and delivers each event twice.
        listeners.get(name).add(Pair.create(recipient, consumer));
        delegate.registerListener(name, consumer);
    }

    /**
     * Unlike sendEvent, the message here is the request id number itself rather than a JSON
     * object.
     */
    public void sendMessage(String name, Double requestId) {
        try {
            delegate.sendEvent(name, new JSONObject()
                    .put("connectionId", connectionId)
                    .put("message", requestId));
        } catch (JSONException e) {
            GliaLog.error("Glia:ConnectionChannel",
                    "Failed to build JSON message",
                    e);
        }
    }

    /**
     * The new channel has localId = connectionId + value and remoteId = connectionId + remoteId +
     * value. Example: local 1 and remote 2 (id 3) extended by 10 give local 13, remote 15 and id
     * 28.
     */
    public ConnectionChannel extend(double value) {
        return new ConnectionChannel(
                delegate,
                connectionId + value,
                connectionId + remoteId + value);
    }

    /**
     * The new channel has localId = localId + connectionId + value and remoteId = connectionId +
     * value. With the same example and offset 10: local 1 + 3 + 10 = 14, remote 13, id 27.
     */
    public ConnectionChannel withOffset(
            double value) {
        return new ConnectionChannel(delegate,
                (localId + connectionId) + value ,
                connectionId + value);
    }

    private void dispatch(
            final JsonConsumer consumer,
            final JSONObject object) {
        try {
            // A missing or non-numeric connectionId throws and is logged, and an event with a
            // different id is skipped. optJSONObject passes null when message is absent or is not
            // an object, so a number sent by sendMessage arrives as null.
            if (object.getDouble("connectionId") == connectionId) {
                consumer.accept(object.optJSONObject("message"));
            }
        } catch (JSONException e) {
            GliaLog.error("Glia:ConnectionChannel",
                    "Received unexpected message",
                    e);
        }
    }

    private Optional<Pair<JsonConsumer, JsonConsumer>> findListener(
            final List<Pair<JsonConsumer, JsonConsumer>> group,
            final JsonConsumer recipient) {
        // Compares by identity, not by equals.
        return group.stream()
                .filter(t -> t.first == recipient)
                .findFirst();
    }


    @Override
    public String toString() {
        return "ConnectionChannel" +
                "{localId=" + localId +
                ", remoteId=" + remoteId +
                ", id=" + connectionId +
                '}';
    }
}
