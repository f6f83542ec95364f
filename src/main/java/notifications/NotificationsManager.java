/*
 * Keeps one cached inbox and talks to the notification server through a Volley queue, sending the
 * session cookie with each request. fetchInbox replaces the cache with the server's list, and
 * sortNotifications then derives the new, read, not-read and blue lists from allNotifications
 * before observers are notified. markAsRead, markNewAsViewed and deleteNotification change the
 * cache locally, send the update without waiting for the reply, re-sort and notify. The blue
 * notification offered to the user is stored as JSON in AppPreferences, and init must run before
 * getInstance returns anything but null.
 */
package notifications;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.config.AppBuildInfo;
import app.config.RetryPolicies;
import mx.garrobex.core.AppPreferences;
import app.resources2.StringRes2;

import app.session.CookieStore;

import app.util.StringResources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Observable;
import java.util.TreeSet;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.notifications.model.Notification;
import mx.com.lanlevo.core4.notifications.model.NotificationRequest;
import mx.com.lanlevo.core4.notifications.model.ResponseVO;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.JsonObjectRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationsManager extends Observable {
    public final RequestQueue requestQueue;
    public final Gson gson = new Gson();
    /**
     * Set only by init; null until then.
     */
    public static NotificationsManager instance;
    public static final String SESSION_TAG = RetryPolicies.PREFIX + "Admin";
    public final AppPreferences preferences;
    /**
     * Null until the first successful fetchInbox reply; each reply replaces it with a new object.
     */
    public ResponseVO response;
    /**
     * Last alarm type read by fetchAlarm.
     */
    public int alarmType;


    /**
     * Posts the session to the alert URL. Only a reply containing typeAlarm reaches the listener,
     * with its value or the fallback text; a reply without it calls nothing, a JSON error is only
     * printed, and a network error reports type 0 with empty text.
     */
    public void fetchAlarm(final NotificationListener listener) {
        // Creating post object and setting it to request
        NotificationRequest body = new NotificationRequest();
        body.session = CookieStore.getSessionCookie();

        // Creating the request
        JsonObjectRequest request = new JsonObjectRequest(StringResources.getString(StringRes2.alert_url),
                gson.toJson(body), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response.has("typeAlarm")) {
                    try {
                        int type = response.getInt("typeAlarm");
                        alarmType = type;
                        String v = response.has("value") ? response.getString("value") : "Folio no disponible.";
                        listener.onReceiveAlarm(alarmType, v);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                listener.onReceiveAlarm(0, "");
            }
        });

        // Setting tag and retry policy, adding request to the queue
        request.setTag("NotificationsManager");
        // All requests here share this tag and the default retry policy, so the queue can cancel
        // them as a group by tag.
        request.setRetryPolicy(RetryPolicies.DEFAULT_RETRY_POLICY);
        requestQueue.add(request);
    }

    /**
     * Sends a removal with update type "R" and, without waiting for the reply, drops the
     * notification from allNotifications; since the other lists are rebuilt from it, the entry
     * leaves every tab once observers refill.
     */
    public void deleteNotification(Notification notification) {
        // Creating post object and setting it to request
        NotificationRequest body = new NotificationRequest();
        body.session = CookieStore.getSessionCookie();
        body.notifications.add(notification);
        body.updateType = "R";

        // Creating the request
        JsonObjectRequest request = new JsonObjectRequest(
                StringResources.getString(StringRes2.notifications_delete_url),
                gson.toJson(body),
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Do nothing
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });

        // Setting tag and retry policy, adding request to the queue
        request.setTag("NotificationsManager");
        request.setRetryPolicy(RetryPolicies.DEFAULT_RETRY_POLICY);
        requestQueue.add(request);

        // Update local cache
        response.allNotifications.remove(notification);
        sortNotifications();
        setChanged();
        notifyObservers();
    }

    /**
     * The returned value is the cache as it stands when the request is queued, not the reply,
     * which arrives later in the callback; callers get new data through the listener or observers.
     */
    public ResponseVO fetchInbox(final NotificationListener listener) {
        // Creating post object and setting it to request
        NotificationRequest body = new NotificationRequest();
        body.session = CookieStore.getSessionCookie();
        String url = AppBuildInfo.flavor.startsWith("demo") ? StringResources.getString(StringRes2.notifications_inbox_demo)
                : StringResources.getString(StringRes2.notifications_inbox_url);

        // Creating the request
        GsonRequest<Notification[]> request = new GsonRequest<>(url, gson.toJson(body),
                Notification[].class, null, new Response.Listener<Notification[]>() {
            @Override
            public void onResponse(Notification[] notifications) {
                // A fresh ResponseVO is built from the array, so the previous cache and any local
                // read or viewed flags give way to the server's.
                response = new ResponseVO();
                response.allNotifications = new ArrayList<>(Arrays.asList(notifications));

                sortNotifications();

                // A blue notification is saved and reported only when none is stored yet (or the
                // session is public) and the sorted blue list is not empty; the first element in
                // TreeSet order is taken.
                if (!hasBlueNotification() && response.blueNotifications.size() > 0) {
                    Notification notification = response.blueNotifications.get(0);
                    saveBlueNotification(notification);

                    if (listener != null)
                        listener.onReceiveBlueNotification(notification);
                }

                // Notify listener
                if (listener != null)
                    listener.onReceiveNotifications(response);

                // Notify observers
                setChanged();
                notifyObservers();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });

        // Setting tag and retry policy, adding request to the queue
        request.setTag("NotificationsManager");
        request.setRetryPolicy(RetryPolicies.DEFAULT_RETRY_POLICY);
        requestQueue.add(request);

        return response;
    }

    /**
     * Returns early for an already read notification. Cached entries with the same id are flagged
     * read, while the passed object changes only if it is one of them, and it is sent with update
     * type "R".
     */
    public void markAsRead(Notification notification) {
        // Already read
        if (notification.read)
            return;

        // Checks if it contains a blue alert.
        Notification blueNotification = getBlueNotification();
        // Matching is by id because the stored copy is deserialized from JSON and is a different
        // object.
        if (blueNotification != null && blueNotification.id == notification.id)
            saveBlueNotification(null); // Update localCache

        // Update local cache
        if (response != null)
            for (int i = 0; i < response.allNotifications.size(); i++)
                if (notification.id == response.allNotifications.get(i).id)
                    response.allNotifications.get(i).read = true;

        // Creating post object and setting it to request
        NotificationRequest body = new NotificationRequest();
        body.session = CookieStore.getSessionCookie();
        body.notifications.add(notification);
        body.updateType = "R";

        // Creating the request
        JsonObjectRequest request = new JsonObjectRequest(
                StringResources.getString(StringRes2.notifications_update_url),
                gson.toJson(body),
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Do nothing
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });

        // Setting tag and retry policy, adding request to the queue
        request.setTag("NotificationsManager");
        request.setRetryPolicy(RetryPolicies.DEFAULT_RETRY_POLICY);
        requestQueue.add(request);

        // Update local cache
        if (response != null)
            sortNotifications();
        setChanged();
        notifyObservers();
    }

    /**
     * Marks every new notification as viewed and sends that list with update type "V". Because the
     * new list holds the same objects as allNotifications, the re-sort afterwards leaves the new
     * and blue lists empty.
     */
    public void markNewAsViewed() {
        // No response to work with
        if (response == null || response.newNotifications == null || response.newNotifications.size() == 0)
            return;

        // Update local cache
        for (int i = 0; i < response.newNotifications.size(); i++)
            response.newNotifications.get(i).view = true;

        // Creating post object and setting it to request
        NotificationRequest body = new NotificationRequest();
        body.session = CookieStore.getSessionCookie();
        // The body is serialized when the request is built, so the re-sort below, which replaces
        // response.newNotifications, does not change what is sent.
        body.notifications = response.newNotifications;
        body.updateType = "V";

        // Creating the request
        JsonObjectRequest request = new JsonObjectRequest(
                StringResources.getString(StringRes2.notifications_update_url),
                gson.toJson(body),
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Do nothing
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });

        // Setting tag and retry policy, adding request to the queue
        request.setTag("NotificationsManager");
        request.setRetryPolicy(RetryPolicies.DEFAULT_RETRY_POLICY);
        requestQueue.add(request);

        // Update local cache
        sortNotifications();
        setChanged();
        notifyObservers();
    }

    /**
     * When nothing is stored, the default JSON object is parsed, giving a Notification with
     * default field values rather than null.
     */
    public Notification getBlueNotification() {
        String notificationJSONString = preferences.getString("key_blue_notification",
                "{}");
        return gson.fromJson(notificationJSONString, Notification.class);
    }

    /**
     * Null removes the key, which is all hasBlueNotification checks.
     */
    public void saveBlueNotification(Notification notification) {
        if (notification == null) {
            preferences.edit().remove("key_blue_notification").commit();
        } else {
            String notificationJSONString = gson.toJson(notification);
            preferences.edit().putString("key_blue_notification",
                    notificationJSONString).commit();
        }
    }

    /**
     * Rebuilds the four derived lists from allNotifications through TreeSets, so each is ordered
     * by Notification's natural order and entries that compare equal collapse into one. The lists
     * overlap: for example, an unviewed, read notification of type "A" lands in the new, read and
     * blue lists. The cache must be non-null.
     */
    public void sortNotifications() {
        TreeSet<Notification> newSet = new TreeSet<>();
        TreeSet<Notification> readSet = new TreeSet<>();
        TreeSet<Notification> notReadSet = new TreeSet<>();
        TreeSet<Notification> blueSet = new TreeSet<>();

        for (Notification n : response.allNotifications) {
            if (!n.view)
                newSet.add(n);

            if (n.read)
                readSet.add(n);

            if (!n.read)
                notReadSet.add(n);

            // Blue means unviewed and of type "A"; n.type must be non-null.
            if (!n.view && n.type.equals("A"))
                blueSet.add(n);
        }

        response.newNotifications = new ArrayList<>(newSet);
        response.readNotifications = new ArrayList<>(readSet);
        response.notReadNotifications = new ArrayList<>(notReadSet);
        response.blueNotifications = new ArrayList<>(blueSet);
    }

    /**
     * A public session never counts as having one; otherwise only the key's presence is checked,
     * not its content.
     */
    public boolean hasBlueNotification() {
        return !AuthManager.getInstance().isPublicSession() &&
                preferences.contains("key_blue_notification");
    }


    /*
        Singleton methods
     */

    public static NotificationsManager getInstance() {
        return instance;
    }

    /**
     * Calling init again replaces the instance, dropping its cache and registered observers.
     */
    public static void init(Context context) {
        instance = new NotificationsManager(context);
    }

    /*
        Constructors
     */

    public NotificationsManager(Context context) {
        // Each manager creates its own request queue.
        this.requestQueue = VolleyUtils.createRequestQueue(context);
        this.preferences = new AppPreferences(context);
    }

    /*
        Getters
     */

    public ResponseVO getResponse() {
        return response;
    }
}
