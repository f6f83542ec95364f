/*
 * Wraps a zw.k_2 client built from a websocket URL to join topic channels and observe their events
 * as RxJava streams. The main constructor registers a shared ExponentialBackoff with the client,
 * builds a reconnector around reconnectTask, and attaches error, open and close handlers. A
 * connection error goes through reconnect to the reconnector, whose task calls client.f with
 * disconnectClient. joinChannel connects on the first subscription, joins the topic and emits a
 * PubSubChannel once the join replies ok. That channel's observe converts each reply payload to
 * JSONObject with the static toJson helpers.
 */
package com.zenrolix.androidsdk.internal;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PubSubClient {

    private static final String LOG_TAG = "Glia:Pubsub";

    /**
     * Set once by ensureConnected, so client.e() runs only on the first join; nothing in this
     * class sets it back to false, shutdown included.
     */
    private boolean connected = false;
    private zw.k_2 client;
    private final zw.m_2 reconnector;

    /**
     * Builds the client with a Gson given the lower-case-with-underscores naming policy and an
     * OkHttpClient that retries on connection failure, then hands it to the main constructor for
     * the wiring.
     */
    public PubSubClient(String websocketUrl, Map<String, String> headers) {
        this(new zw.k_2(
                websocketUrl,
                headers,
                new GsonBuilder()
                        .g()
                        .f(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                        .b(),
                new okhttp3.OkHttpClient.Builder()
                        .retryOnConnectionFailure(true)
                        .build()));
    }

    /**
     * Each handler must return sn.t_2.a to fit the callback type; only the error handler does more
     * than log, by starting a reconnect.
     */
    private void registerListeners() {
        client.t(((throwable, response) -> {
            onConnectionError(throwable, response);
            return sn.t_2.a;
        }));
        client.u(() -> {
            GliaLog.i(LOG_TAG, "PubSub connection opened");
            return sn.t_2.a;
        });
        client.o(() -> {
            GliaLog.i(LOG_TAG, "PubSub connection closed");
            return sn.t_2.a;
        });
    }

    private sn.t_2 disconnectClient() {
        client.e();
        return sn.t_2.a;
    }

    private void scheduleReconnect() {
        // Passes 1000 and disconnectClient to client.f; reconnectTask reaches this each time the
        // reconnector runs its task.
        client.f(1000, null, this::disconnectClient);
    }

    private sn.t_2 reconnectTask() {
        scheduleReconnect();
        return sn.t_2.a;
    }

    /**
     * Any Throwable from the reconnector is logged as a warning and swallowed, so the
     * connection-error callback never throws back into the client.
     */
    private void reconnect() {
        try {
            reconnector.f();
        } catch (Throwable e) {
            GliaLog.w(LOG_TAG, "PubSub error scheduling for reconnection: " + e);
        }
    }

    /**
     * Nothing happens until subscription; each subscriber runs joinChannelInternal and so asks
     * client.d for its own channel on the topic.
     */
    public io.reactivex.Single<PubSubChannel> joinChannel(String topic,
                                             Map payload) {
        return io.reactivex.Single.b(emitter -> {
            joinChannelInternal(payload, topic, emitter);
        });
    }

    public void shutdown() {
        // Passes the same 1000 as scheduleReconnect but with a null callback, before client.y().
        client.f(1000, null, null);
        client.y();
    }

    private void joinChannelInternal(Map payload, String topic, io.reactivex.SingleEmitter emitter) {
        // Runs client.e() on the first join only, before the channel is requested.
        ensureConnected();

        // A null payload becomes an immutable empty map, so client.d always gets a map; the
        // single-argument joinChannel overload relies on this.
        if (payload == null) {
            payload = Collections.emptyMap();
        }
        zw.b_2 channel = client.d(topic, payload);
        // The 10000 ms value goes to channel.o before the reply handlers are attached. On an ok
        // reply the emitter gets a PubSubChannel wrapping this same channel; an error reply fails
        // it with a PubSubException carrying the reply text.
        channel
                .o(10000L)
                .h("ok", reply -> {
                    GliaLog.i(LOG_TAG, "Joining PubSub channel succeeded");
                    emitter.a(new PubSubChannel(channel));
                    return sn.t_2.a;
                })
                .h("error", reply -> {
                    GliaLog.e(LOG_TAG, "Joining PubSub channel failed, reason: " + reply.toString());
                    emitter.onError(new PubSubException(reply.toString()));
                    return sn.t_2.a;
                })
                .h("timeout", reply -> {
                    // A timeout only logs; this handler gives the emitter neither a value nor an
                    // error.
                    GliaLog.w(LOG_TAG, "Joining PubSub channel timed out");
                    return sn.t_2.a;
                });

        // The callback given to emitter.b calls rejoinIfNeeded on this channel.
        emitter.b(() -> {
            rejoinIfNeeded(channel);
        });
    }

    private static void rejoinIfNeeded(zw.b_2 channel) {
        // Calls channel.p(10000L) only when channel.k() is false.
        if (!channel.k()) {
            channel.p(10000L);
        }
    }

    public io.reactivex.Single<PubSubChannel> joinChannel(String topic) {
        return joinChannel(topic, null);
    }

    private void ensureConnected() {
        if (!connected) {
            // Same call that disconnectClient makes.
            client.e();
            connected = true;
        }
    }

    private sn.t_2 onConnectionError(Throwable throwable, okhttp3.Response response) {
        GliaLog.w(LOG_TAG, "PubSub connection error: " + throwable.getMessage());
        reconnect();
        return sn.t_2.a;
    }


    /**
     * Acceptable values for `toJsonValue` are JSON primitives such as int, string, etc, or a Map or List of objects.
     */
    private static JSONObject toJsonObject(Map<String, Object> map) throws JSONException {
        JSONObject jsonObject = new JSONObject();

        // Each value goes through toJsonValue, so nested maps and lists become nested JSON. A key
        // that is not a String fails the loop's cast with ClassCastException.
        for (String key : map.keySet()) {

            jsonObject.put(key, toJsonValue(map.get(key)));
        }

        return jsonObject;
    }

    private static JSONArray toJsonArray(List<Object> list) throws JSONException {
        JSONArray jsonArray = new JSONArray();

        for (Object val : list) {
            jsonArray.put(toJsonValue(val));
        }

        return jsonArray;
    }

    /**
     * Example: a Map {a: [1, {b: 2}]} yields a JSONObject whose a is a JSONArray holding 1 and a
     * JSONObject with b = 2. Any other value is put unchanged, leaving org.json to accept or
     * reject it.
     */
    private static Object toJsonValue(Object val) throws JSONException {
        if (val instanceof Map) {
            return toJsonObject((Map<String, Object>) val);
        } else if (val instanceof List) {
            return toJsonArray((List<Object>) val);
        } else {
            return val;
        }
    }

    public static JSONObject toJson(Map map) throws JSONException {
        return toJsonObject(map);
    }

    /**
     * Order matters: reconnector is assigned before registerListeners, so an error callback
     * arriving afterwards finds it set. The same backoff drives both client.B and the reconnector,
     * each through its own IntegerToObjectFunction.
     */
    public PubSubClient(zw.k_2 client) {
        this.client = client;

        ExponentialBackoff backoff = ExponentialBackoff.DEFAULT;
        client.B(new IntegerToObjectFunction(backoff));
        reconnector = new zw.m_2(new zw.i(8), this::reconnectTask, new IntegerToObjectFunction(backoff));
        registerListeners();
    }

    public static class PubSubChannel {

        private zw.b_2 channel;

        public PubSubChannel(zw.b_2 channel) {
            this.channel = channel;
        }

        /**
         * Lazy like joinChannel: each subscriber registers its own listener for the event.
         */
        public io.reactivex.Observable<JSONObject> observe(String event, boolean clearBuffer) {
            io.reactivex.Observable<JSONObject> observable = io.reactivex.Observable.j(emitter -> {
                subscribeTo(event, clearBuffer, emitter);
            });
            return observable;
        }

        private void subscribeTo(String event, boolean clearBuffer, io.reactivex.ObservableEmitter emitter) {
            // channel.s returns an int id, which unsubscribe later passes back to channel.q.
            int listenerId = channel.s(
                    event,
                    reply -> {
                        try {
                            // Each reply payload is converted with toJson; a JSONException ends
                            // this subscriber with a PubSubException instead of a value.
                            emitter.e(toJson(reply.c()));
                        } catch (JSONException e) {
                            emitter.onError(new PubSubException(e.getMessage()));
                        }
                        return sn.t_2.a;
                    });
            // The callback given to emitter.b removes this subscriber's listener by event and id.
            emitter.b(() -> {
                unsubscribe(event, listenerId, clearBuffer);
            });
        }

        private void unsubscribe(String event, int listenerId, boolean clearBuffer) {
            channel.q(event, listenerId);

            // With clearBuffer true, channel.p(10000L) follows the removal; with false, only the
            // listener is removed.
            if (clearBuffer) {
                channel.p(10000L);
            }
        }

        /**
         * Passes the event and message to channel.w with the same 10000 ms value used for joins,
         * and returns its zw.g_2 result.
         */
        public zw.g_2 push(String event, Map<String, ? extends Object> message) {
            return channel.w(event, message, 10000L);
        }
    }

    /**
     * Extends Throwable directly, so it is a checked exception and not a RuntimeException; reason
     * holds the same string as getMessage().
     */
    public static class PubSubException extends Throwable {

        public PubSubException(String reason) {
            super(reason);
            this.reason = reason;
        }

        public String reason;
    }
}
