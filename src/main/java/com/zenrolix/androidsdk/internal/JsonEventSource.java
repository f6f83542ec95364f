/*
 * Turns a named event on an EventChannel into a stream of JSON objects. Each subscription
 * registers its own consumer for the event and gives that same consumer instance to
 * unregisterListener in the lambda passed to emitter.b, so removing one subscriber leaves the
 * others registered.
 */
package com.zenrolix.androidsdk.internal;

import org.json.JSONObject;

public class JsonEventSource {

    public static io.reactivex.Observable<JSONObject> observeJson(EventChannel eventChannel, String event) {
        return io.reactivex.Observable.j(emitter -> subscribeJson(eventChannel, event, emitter));
    }

    private static void subscribeJson(EventChannel eventChannel, String event, io.reactivex.ObservableEmitter<JSONObject> emitter) {
        EventChannel.JsonConsumer consumer = jsonObject -> emitJsonObject(emitter, jsonObject);

        registerListener(eventChannel, event, consumer);

        emitter.b(() -> eventChannel.unregisterListener(event, consumer));
    }

    private static void emitJsonObject(io.reactivex.ObservableEmitter<JSONObject> emitter, JSONObject jsonObject) {
        // A null payload is sent on as an empty JSONObject, so subscribers never receive null.
        if (jsonObject == null) {
            emitter.e(new JSONObject());
        } else {
            emitter.e(jsonObject);
        }
    }

    private static void registerListener(EventChannel eventChannel, String event, EventChannel.JsonConsumer consumer) {
        eventChannel.registerListener(event, consumer);
    }
}
