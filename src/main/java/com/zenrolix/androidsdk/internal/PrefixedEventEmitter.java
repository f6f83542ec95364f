/*
 * Wraps an EventChannel so every event name is sent, listened for and unregistered on the delegate
 * as prefix:event. For example, with the prefix chat, the event message becomes chat:message.
 */
package com.zenrolix.androidsdk.internal;

import org.json.JSONObject;

public class PrefixedEventEmitter implements EventChannel {
    private EventChannel delegate;
    private String prefix;

    public PrefixedEventEmitter(EventChannel delegate, String prefix) {
        this.delegate = delegate;
        this.prefix = prefix;
    }

    @Override
    public void sendEvent(String event, JSONObject i) {
        delegate.sendEvent(withPrefix(event), i);
    }

    @Override
    public void registerListener(String event, JsonConsumer listener) {
        delegate.registerListener(withPrefix(event), listener);
    }

    private String withPrefix(String event){
        return prefix + ":" + event;
    }

    @Override
    public void registerSupplier(String event, JsonSupplier o) {
        // Passes this wrapper, not the delegate, to EventSuppliers.sendPair, so whatever is sent
        // on that channel also goes through withPrefix.
        EventSuppliers.sendPair(this, event, o);
    }

    @Override
    public void unregisterListener(String event, JsonConsumer vIn) {
        delegate.unregisterListener(withPrefix(event), vIn);
    }
}
