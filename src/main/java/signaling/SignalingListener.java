/*
 * Callback interface for signaling events that are received, sent or closed, and for errors.
 */
package signaling;

import mx.com.lanlevo.core4.homesecurewebrtc.signaling.model.Event;

public interface SignalingListener {
    void onEventReceived(Event event);
    void onEventSent(Event event);
    void onEventClosed(Event event);
    void onError(Exception ex);
}
