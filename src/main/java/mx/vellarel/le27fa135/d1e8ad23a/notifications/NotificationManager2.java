/*
 * Keeps one process-wide instance that talks to the notification inbox service through its own
 * Volley queue and holds the latest inbox snapshot in memory. It notifies java.util.Observable
 * observers when that snapshot changes. requestNotifications replaces the snapshot with the
 * server's list. requestSetView, requestSetRead and requestDelete queue an update, edit the
 * snapshot locally and call updateLocals to rebuild the new, read, unread and blue lists before
 * notifying. One blue notification is persisted as JSON in AppPreferences, while requestAlarm
 * fetches a separate alert that reaches only its callback. initialize must run before getsInstance
 * returns an instance.
 */
package mx.vellarel.le27fa135.d1e8ad23a.notifications;

import android.content.Context;

import app.strings.StringVault;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Observable;
import java.util.TreeSet;

import mx.garrobex.core.common.R;
import mx.talrolor.onboarding.AppBuildConfig;
import mx.garrobex.mobile.onboarding.ServiceConfig;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.vellarel.le27fa135.util.SC;
import mx.garrobex.core.AppPreferences;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.vellarel.le27fa135.model.JsonObjectRequest;
import mx.belrivio.inbox.model.Notification;
import mx.belrivio.inbox.model.NotificationUpdate;
import mx.belrivio.inbox.model.NotificationSnapshot;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationManager2 extends Observable {

    /**
     * Built once, at class load, from the base services URL plus a fetched path.
     */
    public static final String SERVICE_URL = ServiceConfig.CORE4_URL_BASE_SERVICES + StringVault.get("96240");

    /**
     * Stays null until initialize runs; each call to initialize replaces it with a new instance,
     * snapshot and queue.
     */
    public static NotificationManager2 sInstance;
    public final RequestQueue mRequestQueue;
    public final Gson gson = new Gson();
    public final AppPreferences preferences;
    public NotificationSnapshot notifications;
    /**
     * Set only from a successful alarm response that carries the type key; it starts at 0.
     */
    public int typeAlarm;

    public NotificationManager2(Context context) {
        // Each instance creates its own request queue, so requests queued here live on this
        // instance's queue.
        mRequestQueue = VolleyUtils.newRequestQueue(context);
        preferences = new AppPreferences(context);
    }

    public static NotificationManager2 getsInstance() {
        return sInstance;
    }

    public static void initialize(Context context) {
        sInstance = new NotificationManager2(context);
    }

    public void setBlueNotification(Notification notification) {
        String notificationKey = StringVault.get("96253");
        // commit writes synchronously before returning; passing null deletes the stored entry
        // instead of writing JSON.
        if (notification == null)
            preferences.edit().remove(notificationKey).commit();
        else
            preferences.edit().putString(notificationKey, gson.toJson(notification)).commit();
    }

    public boolean hasBlueNotification() {
        // Returns false during a public session, even when a notification is stored.
        return !SessionManager.getInstance().isPublicSession() && preferences.contains(StringVault.get("96243"));
    }

    public Notification getBlueNotification() {
        // Parses the stored JSON back into a Notification, falling back to a fetched default
        // string when the key is absent.
        return gson.fromJson(preferences.getString(StringVault.get("96241"), StringVault.get("96242")), Notification.class);
    }


    /**
     * The request runs asynchronously, so this returns the snapshot held at call time, null on the
     * first call; fresh data arrives only through the callback and the observers.
     */
    public NotificationSnapshot requestNotifications(final NotificationCallbacks notificationListener) {
        NotificationUpdate request = new NotificationUpdate();
        request.session = CookieStore.getCurrentGalleta();

        // The inbox endpoint depends on the build flavor
        final String notification_resource_url = AppBuildConfig.FLAVOR.startsWith(StringVault.get("96247")) ?
                SC.getString(R.string.notifications_inbox_demo) :
                SC.getString(R.string.notifications_inbox_url);

        GsonRequest<Notification[]> jsonObjectRequest = new GsonRequest<>(
                notification_resource_url,
                this.gson.toJson(request),
                Notification[].class,
                null,
                new Response.Listener<Notification[]>() {
                    @Override
                    public void onResponse(Notification[] response) {
                        // A new snapshot replaces the old one, so earlier local view or read flags
                        // survive only if the server's list carries them.
                        notifications = new NotificationSnapshot();
                        notifications.allNotifications = new ArrayList<>(Arrays.asList(response));
                        updateLocals();

                        // A blue notification is stored only if none is stored yet, and the first
                        // entry of the sorted blue list is chosen; with two unviewed blue items,
                        // the one that sorts lower by compareTo wins.
                        if (!hasBlueNotification() && notifications.blueNotifications.size() > 0) {
                            Notification mNotification = notifications.blueNotifications.get(0);
                            setBlueNotification(mNotification);
                            if (notificationListener != null)
                                notificationListener.onReceiveBlueNotification(mNotification);
                        }

                        if (notificationListener != null)
                            notificationListener.onReceiveNotifications(notifications);
                        // setChanged must come first, because Observable.notifyObservers does
                        // nothing unless the changed flag is set.
                        setChanged();
                        notifyObservers();

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Failures are only logged; neither the callback nor the observers run, so
                        // they keep the old snapshot.
                        error.printStackTrace();

                    }
                }
        );
        // Tagging lets the queue cancel these requests as a group.
        jsonObjectRequest.setTag(StringVault.get("96248"));
        jsonObjectRequest.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);

        mRequestQueue.add(jsonObjectRequest);
        return notifications;
    }

    /**
     * Needs a non-null listener, since both the success path and the error path call it directly.
     */
    public void requestAlarm(final NotificationCallbacks notificationListener) {

        NotificationUpdate request = new NotificationUpdate();
        request.session = CookieStore.getCurrentGalleta();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                SC.getString(R.string.alert_url),
                gson.toJson(request),
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        final String json_message_key = StringVault.get("96218");
                        final String json_type_key = StringVault.get("96219");
                        // A response without the type key produces no callback at all.
                        if (response.has(json_type_key)) {
                            try {
                                typeAlarm = response.getInt(json_type_key);
                                // This fetched default message is used when the response has a
                                // type but no message.
                                String message = StringVault.get("96220");
                                if (response.has(json_message_key))
                                    message = response.getString(json_message_key);
                                notificationListener.onReceiveAlarm(typeAlarm, message);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        // On error the callback gets type 0 and a fetched message, while typeAlarm
                        // keeps its previous value.
                        notificationListener.onReceiveAlarm(0, StringVault.get("96221"));
                    }
                }
        );
        jsonObjectRequest.setTag(StringVault.get("96244"));
        jsonObjectRequest.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);

        mRequestQueue.add(jsonObjectRequest);
    }

    public void requestSetView() {
        // Runs only when a snapshot exists and holds at least one unviewed notification.
        if (notifications != null && notifications.newNotifications != null && notifications.newNotifications.size() != 0) {
            // These are the same objects held in allNotifications, so the later updateLocals drops
            // them from newNotifications.
            for (int i = 0; i < notifications.newNotifications.size(); i++)
                notifications.newNotifications.get(i).view = true;
            NotificationUpdate request = new NotificationUpdate();
            request.session = CookieStore.getCurrentGalleta();
            // The list is serialized to JSON in the request's constructor, before updateLocals
            // swaps newNotifications for a new list.
            request.notifications = notifications.newNotifications;
            request.updateType = StringVault.get("96251");

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                    SC.getString(R.string.notifications_update_url),
                    this.gson.toJson(request),
                    null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            error.printStackTrace();
                        }
                    }
            );
            jsonObjectRequest.setTag(StringVault.get("96252"));
            jsonObjectRequest.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);

            mRequestQueue.add(jsonObjectRequest);
            // The local state changes right after queuing, without waiting for the server; a
            // failed request is only logged.
            updateLocals();
            setChanged();
            notifyObservers();
        }
    }

    public void requestSetRead(Notification notification) {
        // An already-read notification sends no request and notifies no one.
        if (notification.read)
            return;

        Notification mNotification = getBlueNotification();
        // The stored blue notification is cleared when it is the one being read, matched by id.
        if (mNotification != null && mNotification.id == notification.id)
            setBlueNotification(null);

        if (notifications != null)
            for (int i = 0; i < notifications.allNotifications.size(); i++) {
                if (notification.id == notifications.allNotifications.get(i).id) {
                    notifications.allNotifications.get(i).read = true;
                }
            }

        NotificationUpdate request = new NotificationUpdate();
        request.session = CookieStore.getCurrentGalleta();
        request.notifications.add(notification);
        request.updateType = StringVault.get("96249");

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                SC.getString(R.string.notifications_update_url),
                gson.toJson(request),
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                    }
                }
        );
        jsonObjectRequest.setTag(StringVault.get("96250"));
        jsonObjectRequest.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);

        mRequestQueue.add(jsonObjectRequest);
        // Observers are notified even when no snapshot exists and nothing local changed.
        if (notifications != null)
            updateLocals();
        setChanged();
        notifyObservers();
    }

    /**
     * Needs a non-null snapshot, which it edits directly after queuing the delete.
     */
    public void requestDelete(Notification notification) {
        NotificationUpdate request = new NotificationUpdate();
        request.session = CookieStore.getCurrentGalleta();
        request.notifications.add(notification);
        request.updateType = StringVault.get("96245");

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                SC.getString(R.string.notifications_delete_url),
                gson.toJson(request),
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                    }
                }
        );
        jsonObjectRequest.setTag(StringVault.get("96246"));
        jsonObjectRequest.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);

        mRequestQueue.add(jsonObjectRequest);
        // List.remove(Object) compares with Notification.equals and removes only the first match.
        notifications.allNotifications.remove(notification);
        updateLocals();
        setChanged();
        notifyObservers();
    }

    // Rebuilds the derived lists from allNotifications
    public void updateLocals() {
        // Each TreeSet sorts by Notification's natural ordering and drops entries that compare as
        // equal. For example, an item with view false and read true lands in both newNotifications
        // and readNotifications.
        TreeSet<Notification> allN = new TreeSet<>();
        TreeSet<Notification> readN = new TreeSet<>();
        TreeSet<Notification> notReadN = new TreeSet<>();
        TreeSet<Notification> blueN = new TreeSet<>();
        // Needs a non-null snapshot whose allNotifications list is non-null.
        for (Notification n : notifications.allNotifications) {
            if (!n.view)
                allN.add(n);
            if (n.read)
                readN.add(n);
            if (!n.read)
                notReadN.add(n);
            // Blue means unviewed with a type equal to the fetched string; type must be non-null
            // here.
            if (!n.view && n.type.equals(StringVault.get("96254")))
                blueN.add(n);
        }
        notifications.newNotifications = new ArrayList<>(allN);
        notifications.readNotifications = new ArrayList<>(readN);
        notifications.notReadNotifications = new ArrayList<>(notReadN);
        notifications.blueNotifications = new ArrayList<>(blueN);
    }

    /**
     * Returns null until the first successful inbox response arrives.
     */
    public NotificationSnapshot getNotifications() {
        return notifications;
    }
}
