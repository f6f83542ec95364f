/*
 * Bridges string-typed JSON events between callers and an underlying client. sendEvent wraps a
 * payload under two fixed keys and passes it to client.a as an announce. registerListener wraps
 * each JsonConsumer in a callback handed to client.e and keeps the pair, so unregisterListener can
 * give client.d that very same callback object. The listeners map is the shared state, touched
 * under synchronized by register and unregister.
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

public class EventChannel2 implements EventChannel {

    private static final String LOG_TAG = "Glia:Kluster";

    /**
     * Keyed by event type; each entry keeps the consumer next to the wrapper callback made for it,
     * because the client only holds the wrapper and removal needs that exact object.
     */
    public Map<String, List<Pair<JsonConsumer, um.a_2.a_3>>> listeners = new HashMap<String, List<Pair<JsonConsumer, um.a_2.a_3>>>();
    private tm.e_2 client;

    public EventChannel2(tm.e_2 client) {
        this.client = client;
    }

    @Override
    public void sendEvent(String type, JSONObject data) {
        // A JSONException from building the message is rethrown unchecked as a UrlParsingException
        // with PARSING_ERROR and the original message.
        try {
            JSONObject message = new JSONObject()
                    .put("channel:event_name", type)
                    .put("channel:event_data", data);
            client.a("announce", message);
        } catch (JSONException e) {
            throw new UrlParsingException(UrlParsingException.UrlErrorType.PARSING_ERROR, e.getMessage());
        }
    }

    @Override
    public synchronized void registerListener(String type, JsonConsumer listener) {
        if (!listeners.containsKey(type)) {
            listeners.put(type, new ArrayList());
        }

        // A fresh wrapper is made on every call, so registering the same consumer twice stores two
        // pairs and hands two callbacks to the client.
        um.a_2.a_3 callback = jsonObjectArr ->
                notifyListener(listener, jsonObjectArr);
        listeners.get(type).add(Pair.create(listener, callback));
        client.e(type, callback);
    }

    /**
     * Only the first argument is used, cast to JSONObject; an empty array throws
     * ArrayIndexOutOfBoundsException and any other type throws ClassCastException.
     */
    private static void notifyListener(JsonConsumer listener, Object[] jsonObjectArr) {
        listener.accept((JSONObject) jsonObjectArr[0]);
    }

    @Override
    public synchronized void unregisterListener(String type, JsonConsumer listener) {
        List<Pair<JsonConsumer, um.a_2.a_3>> typeListeners = listeners.get(type);
        if (typeListeners == null) {
            return;
        }
        Optional<Pair<JsonConsumer, um.a_2.a_3>> listenerPairOptional = findPair(typeListeners, listener);
        // Only the first matching pair is removed, so a consumer registered twice needs two
        // unregister calls; an unknown consumer leaves the list as it was.
        listenerPairOptional.ifPresent(pair ->
                removePair(typeListeners, type, pair));
        // Drops the key once its last pair is gone, so the next registerListener for this type
        // starts a new list.
        if (typeListeners.isEmpty()) {
            listeners.remove(type);
        }
    }

    private void removePair(List<Pair<JsonConsumer, um.a_2.a_3>> typeListeners, String type, Pair<JsonConsumer, um.a_2.a_3> pair) {
        typeListeners.remove(pair);
        client.d(type, pair.second);
    }

    public void closeChannel() {
        GliaLog.i(LOG_TAG, "Closing channel");
        // The listeners map is not cleared here.
        client.x();
    }

    private Optional<Pair<JsonConsumer, um.a_2.a_3>> findPair(List<Pair<JsonConsumer, um.a_2.a_3>> typeListeners, JsonConsumer listener) {
        return typeListeners.stream()
                .filter(pairObj -> matchesListener(listener, pairObj))
                .findFirst();
    }

    private static boolean matchesListener(JsonConsumer listener, Pair<JsonConsumer, um.a_2.a_3> pairObj) {
        // Matches by reference, not equals, so only the same consumer instance that was registered
        // can unregister.
        return pairObj.first == listener;
    }

    @Override
    public void registerSupplier(String type, JsonSupplier supplier) {
        DataUtils.sendPair(this, type, supplier);
    }
}
