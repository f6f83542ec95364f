/*
 * Collects tracking events and posts them to a server in the background. The static methods build
 * events or store session data, turn each event into JSON with Gson and queue it as an Intent
 * through JobIntentService. onHandleWork then runs on a worker thread and routes each action to
 * fetching a token, adding an event to a batch kept in preferences, and posting that batch. Every
 * branch first needs a token, which is fetched only when none is cached. Preferences are the only
 * state these steps share, across calls and across runs of the service.
 */
package mx.teldalio.client.tracking;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.core.app.JobIntentService;

import app.bridge.PreferenceReader;
import app.strings.StringVault;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import mx.garrobex.mobile.Preferences;
import mx.vellarel.le27fa135.b70a22af1.messaging.FcmTokenService;
import mx.vellarel.le27fa135.tracking.model.Customer2;
import mx.vellarel.le27fa135.tracking.model.EventBatch;
import mx.vellarel.le27fa135.tracking.model.SessionInfo;
import mx.vellarel.le27fa135.tracking.model.TrackingEvent;
import mx.quanenix.mobile.features.mobile.utils.StringCodec;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.vellarel.le27fa135.util.AppLogger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 *
 * This service posts appropriate data to The servers in this application.
 *
 */

public class EventSyncService extends JobIntentService {

    public static final Gson gson = new Gson();

    public static final String DEVICE_URL;

    static {
        // Resolved once when the class loads; it is the address handleActionGetToken posts to.
        DEVICE_URL = StringCodec.decode(StringVault.getString("120544"));
    }

    /**
     * Stores the subscriber value, removes one other stored key and queues a job; commit writes
     * synchronously, so the job sees the new value when it reads preferences.
     */
    public static void storeSession(Context context, String subscriber) {

        Preferences p = new Preferences(context);

        p.edit().putString(StringVault.getString("120553"), subscriber).remove(StringVault.getString("120554")).commit();

        Intent intent = new Intent();
        intent.setAction(StringVault.getString("120555"));
        // Every enqueueWork call here uses job id 1000; JobIntentService expects a single id per
        // service class, so all calls must keep the same value.
        JobIntentService.enqueueWork(context, EventSyncService.class, 1000, intent);
    }


    // // Events

    public static void enqueueLoginEvent(Context context, TrackingEvent lge) {
        Intent intent = new Intent();
        intent.setAction(StringVault.getString("120551"));
        // The event is carried as a JSON string extra, the form handleActionAddEvent parses.
        String json = gson.toJson(lge);
        intent.putExtra(StringVault.getString("120552"), json);
        JobIntentService.enqueueWork(context, EventSyncService.class, 1000, intent);
    }

    public static void enqueueLogoutEvent(Context context, TrackingEvent lge) {
        Intent intent = new Intent();
        intent.setAction(StringVault.getString("120556"));
        String json = gson.toJson(lge);
        intent.putExtra(StringVault.getString("120557"), json);
        JobIntentService.enqueueWork(context, EventSyncService.class, 1000, intent);
    }

    // Events factory methods


    /** Create a basic login event. */

    public static void login(Context context) {

        // Type, trigger and status are fixed values; only the date and the id change from call to
        // call.
        TrackingEvent lge = new TrackingEvent();
        lge.trackingEventTypeExternalId =       StringVault.getString("120545");
        lge.loginLogoutTrigger =                 StringVault.getString("120546");
        lge.userStatusDescription =              StringVault.getString("120547");
        lge.eventUTCDate = EventUtils.getUTCDate();
        // getEventId reads the clock again, so the id hashes a slightly later instant than
        // eventUTCDate.
        lge.eventID = EventUtils.getEventId();

        enqueueLoginEvent(context, lge);
    }

    /**
     * Sends the queued events now: queues the default logout event, whose work sends the batch
     * (as the players do after their last event).
     */
    public static void flushEvents(Context context) {
        enqueueDefaultLogoutEvent(context);
    }

    public static void enqueueDefaultLogoutEvent(Context context) {

        TrackingEvent lge = new TrackingEvent();
        lge.trackingEventTypeExternalId =     StringVault.getString("120548");
        lge.loginLogoutTrigger =               StringVault.getString("120549");
        lge.userStatusDescription =            StringVault.getString("120550");

        lge.eventUTCDate = EventUtils.getUTCDate();
        lge.eventID = EventUtils.getEventId();

        enqueueLogoutEvent(context, lge);
    }


    /** The router on this service. */

    @Override
    public void onHandleWork(Intent intent) {
        if (intent == null)
            return;

        final String action = intent.getAction();

        // Three actions are routed. The first only makes sure a token exists, the second also adds
        // the event from the extra, and the third adds it and then posts the stored batch. When no
        // token can be had, adding and sending are skipped and that intent's event is dropped.
        if (StringVault.getString("120595").equals(action)) {
            handleActionGetToken();
        } else if (StringVault.getString("120596").equals(action)) {
            if (handleActionGetToken())
                handleActionAddEvent(intent.getStringExtra(StringVault.getString("120597")));
        } else if (StringVault.getString("120598").equals(action)) {
            if (handleActionGetToken()) {
                handleActionAddEvent(intent.getStringExtra(StringVault.getString("120597")));
                handleActionSendEvents();
            }
        }
    }

    // // Actions


    public final boolean handleActionGetToken() {

        // Returns true when a token is cached or was just fetched with HTTP 200. Returns false on
        // any other code, or on an exception, which also clears both stored token keys so the next
        // run fetches again.
        String tokenKey =  StringVault.getString("120569");

        String def =  StringVault.getString("120570");
        String tokenJsonKey =  StringVault.getString("120571");

        Preferences p = new Preferences(this);
        SharedPreferences.Editor e = p.edit();

        try {
            String tokenJson = PreferenceReader.getString(p, tokenJsonKey, def);
            String uuid = PreferenceReader.getString(p,  StringVault.getString("120572"), def);

            // Only an empty cached JSON triggers the network call; any non-empty value is taken as
            // a valid token without further checks.
            if (tokenJson.length() <= 0) {

                // call API to get token

                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(1, TimeUnit.MINUTES)
                        .writeTimeout(1, TimeUnit.MINUTES)
                        .readTimeout(1, TimeUnit.MINUTES).build();

                RequestBody body = RequestBody.create(FcmTokenService.JSON, def);

                // A blocking call on the worker thread, with one-minute connect, write and read
                // timeouts; the uuid read from preferences goes into one header.
                Response rs = FirebasePerfOkHttpClient.execute(client.newCall(new Request.Builder()
                        .url(DEVICE_URL)
                        .addHeader( StringVault.getString("120573"),  StringVault.getString("120574"))
                        .addHeader( StringVault.getString("120575"), uuid)
                        .addHeader( StringVault.getString("120576"),  StringVault.getString("120577"))
                        .addHeader( StringVault.getString("120578"),  StringVault.getString("120579"))
                        .addHeader( StringVault.getString("120580"),  StringVault.getString("120581"))
                        .post(body)
                        .build()));

                int rsCode = rs.code();

                AppLogger.w( StringVault.getString("120582"),  StringVault.getString("120583") + rsCode);

                if (rsCode == 200) {

                    String responseBody = rs.body().string();

                    SessionInfo s = gson.fromJson(responseBody, SessionInfo.class);

                    // Both the extracted token and the full response body are stored; later runs
                    // test the non-empty body to skip the request.
                    e.putString(tokenKey, s.token).commit();
                    e.putString(tokenJsonKey, responseBody).commit();

                    return true;
                }
                // A non-200 reply is closed and falls through to return false, leaving preferences
                // untouched.
                rs.close();

            } else {

                return true;
            }
        } catch ( Exception ex) {
            AnalyticsTracker.logException(ex);
            ex.printStackTrace();

            // Clearing both keys after any failure, a parse failure of the body included, forces a
            // fresh request next time.
            e.remove(tokenKey).remove(tokenJsonKey).commit();
        }

        return false;
    }


    public final void handleActionSendEvents() {
        // Posts the stored batch JSON as it is, then uses the reply code and the batch size to
        // decide whether to drop it; an empty stored value means there is nothing to send.
        String urlKey =  StringVault.getString("120584");
        String eventBatchKey =  StringVault.getString("120585");
        final String TAG =  StringVault.getString("120586");

        Preferences p = new Preferences(this);

        try {
            String batchJson = PreferenceReader.getString(p, eventBatchKey,  StringVault.getString("120587"));

            if (batchJson.length() == 0)
                return;

            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .writeTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES).build();

            // POST http: post events

            RequestBody body = RequestBody.create(FcmTokenService.JSON, batchJson);

            Response rs = FirebasePerfOkHttpClient.execute(client.newCall(new Request.Builder()
                    .addHeader( StringVault.getString("120588"),  StringVault.getString("120589"))
                    .url( StringVault.getString("120590"))
                    .post(body)
                    .build()));

            AppLogger.w(TAG,  StringVault.getString("120591"));
            AppLogger.w(TAG,  StringVault.getString("120592") + batchJson);

            int rsCode = rs.code();
            rs.close();

            // The batch is read again and parsed only to count its events, for the log and for the
            // drop rule.
            String json = PreferenceReader.getString(p, eventBatchKey,  StringVault.getString("120593"));

            EventBatch batch = gson.fromJson(json, EventBatch.class);

            AppLogger.w(TAG, urlKey + rsCode);
            AppLogger.w(TAG,  StringVault.getString("120594") + batch.events.size());

            // The batch is removed on HTTP 200, and also whenever it holds more than 8 events:
            // with a 500 reply, a batch of 9 events is removed while a batch of 8 stays stored for
            // the next send.
            if (rsCode == 200 || batch.events.size() > 8) {
                p.edit().remove(eventBatchKey).commit();
            } else {
                AnalyticsTracker.log(Log.WARN, TAG, urlKey + rsCode);
            }
        } catch ( Exception e) {
            // Any exception other than a network failure, such as a null events list, discards the stored batch.
            if (!(e instanceof IOException))
                p.edit().remove(eventBatchKey).commit();
            AnalyticsTracker.logException(e);
            e.printStackTrace();
        }
    }

    public final void handleActionAddEvent(String json) {
        // Appends one event to the stored batch after adding subscriber ids from the stored
        // session, channel code and name from the bundled database, and a device type on
        // television devices.
        Preferences p = new Preferences(this);

        // Load batch

        String eventBatchKey =  StringVault.getString("120558");
        String eventBatchJson = PreferenceReader.getString(p, eventBatchKey,  StringVault.getString("120559"));

        EventBatch batch = gson.fromJson(eventBatchJson, EventBatch.class);

        TrackingEvent event = gson.fromJson(json, TrackingEvent.class);

        // Add data from session

        try {
            // If any step in this block fails, for example because session data is missing, the
            // exception is logged, the event is not stored and the batch in preferences stays as
            // it was.
            String sessionKey =  StringVault.getString("120560");
            String sessionJson = PreferenceReader.getString(p, sessionKey,  StringVault.getString("120559"));
            SessionInfo session = gson.fromJson(sessionJson, SessionInfo.class);

            Customer2 cust = session.customer;
            event.toolboxSubscriberId = cust.subscriberId;
            event.toolboxIdentifier = cust.id;

            // Look up channel code and name
            DatabaseHelper dbHelper = new DatabaseHelper(this);
            SQLiteDatabase db = dbHelper.openDatabase();
            Cursor cursor = null;
            try {
                cursor = db.query( StringVault.getString("120561"), new String[]{ StringVault.getString("120562")},  StringVault.getString("120563"),
                        new String[]{String.valueOf(event.lchId)}, null, null, null);

                // Only the first matching row is used; with no match, the channel fields keep
                // whatever the event JSON gave them.
                if (cursor.moveToFirst()) {
                    event.channelCode = cursor.getString(0);
                    event.channelName = cursor.getString(1);
                }
            } finally {
                if (cursor != null)
                    cursor.close();
                db.close();
            }

            UiModeManager uiModeManager = (UiModeManager) getSystemService( StringVault.getString("120564"));
            int currentModeType = uiModeManager.getCurrentModeType();

            String TAG =  StringVault.getString("120565");

            if (currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
                // TV mode
                AppLogger.d(TAG,  StringVault.getString("120566"));

                event.deviceSegment.deviceType =  StringVault.getString("120567");
            } else {
                // non-TV mode
                AppLogger.d(TAG,  StringVault.getString("120568"));
            }

            // lchId is cleared after the lookup, so Gson, which omits null fields by default,
            // leaves it out of the stored JSON.
            event.lchId = null;

            // Add event
            batch.events.add(event);

            // The whole batch is serialized again and committed synchronously before the method
            // returns.
            p.edit().putString(eventBatchKey, gson.toJson(batch)).commit();
        } catch ( Exception ex) {
            AnalyticsTracker.logException(ex);
            ex.printStackTrace();
        }
    }
}
