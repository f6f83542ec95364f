package mx.com.lanlevo.foxtracking;

import android.content.Context;

import mx.com.lanlevo.foxtracking.anypoint.Event;
import mx.teldalio.client.tracking.EventSyncService;
import mx.vellarel.le27fa135.tracking.model.TrackingEvent;

/**
 * The viewing-tracking calls of the video screens, under the names those screens use: the work
 * is EventSyncService's (its token, its queue of events, its sending). An Event here is the
 * same JSON event as EventSyncService's TrackingEvent.
 */
public final class TrackingIntentService {

    private TrackingIntentService() {
    }

    /** Stores the subscriber and has the service fetch its tracking token. */
    public static void saveSubscriberAndFetchToken(Context context, String subscriber) {
        EventSyncService.storeSession(context, subscriber);
    }

    /** Queues a viewing event (START, TIME) as the service queues its login event. */
    public static void enqueueEvent(Context context, Event event) {
        TrackingEvent trackingEvent = EventSyncService.gson.fromJson(EventSyncService.gson.toJson(event), TrackingEvent.class);
        EventSyncService.enqueueLoginEvent(context, trackingEvent);
    }

    public static void sendEvent(Context context, Event event) {
        enqueueEvent(context, event);
    }

    public static void sendLoginEvent(Context context) {
        EventSyncService.login(context);
    }

    public static void startSession(Context context) {
        EventSyncService.login(context);
    }

    public static void sendLogoutEvent(Context context) {
        EventSyncService.enqueueDefaultLogoutEvent(context);
    }

    public static void endSession(Context context) {
        EventSyncService.enqueueDefaultLogoutEvent(context);
    }
}
