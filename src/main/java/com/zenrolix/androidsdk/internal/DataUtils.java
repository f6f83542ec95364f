/*
 * Calls the supplier once and sends its JSON result on the channel under the given event name.
 */
package com.zenrolix.androidsdk.internal;

public final class DataUtils {
    public static void sendPair(EventChannel eventChannel, String name, EventChannel.JsonSupplier pairSupplier) {
        eventChannel.sendEvent(name, pairSupplier.get());
    }
}
