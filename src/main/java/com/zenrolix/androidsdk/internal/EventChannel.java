/*
 * Contract for a JSON event channel keyed by event name: send a JSONObject, attach or detach
 * consumers for an event, and register a supplier that produces JSON for an event.
 */
package com.zenrolix.androidsdk.internal;

import org.json.JSONObject;

public interface EventChannel {
    void sendEvent(String event, JSONObject data);
    void registerListener(String event, JsonConsumer jsonConsumer);
    void unregisterListener(String event, JsonConsumer jsonConsumer);
    void registerSupplier(String event, JsonSupplier jsonSupplier);

    interface JsonConsumer {
        void accept(JSONObject jsonObject);
    }

    interface JsonSupplier {
        JSONObject get();
    }
}
