/*
 * Gathers the Android-wide helpers the SDK needs behind one object: the Application as a Context,
 * lifecycle states, network connection states, the current Activity stream and a shared event
 * relay. The public constructor builds each helper from the Application. The second constructor
 * takes ready-made instances, so tests can pass their own. The getters hand out what the helpers
 * return, and emit and getEvents both use the EMPTY_EVENT marker with eventRelay.
 */
package com.zenrolix.androidsdk.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

public class AppComponents {
    /**
     * Payload-free marker shared by emit and getEvents; every emit hands over this one instance.
     */
    public static final Object EMPTY_EVENT = new Object();

    private final Application application;
    private final AppLifecycle appLifecycle;
    private final NetworkMonitor activityMonitor;
    private final ActivityProvider activityProvider;
    private final pm.c_2<Object> eventRelay;

    public AppComponents(@NonNull Application application) {
        this(application,
                new AppLifecycle(),
                new NetworkMonitor(application),
                new ActivityProvider(application),
                pm.c_2.D0()
        );
    }

    @VisibleForTesting
    public AppComponents(@NonNull Application application,
                         @NonNull AppLifecycle appLifecycle,
                         @NonNull NetworkMonitor activityMonitor,
                         @NonNull ActivityProvider activityProvider,
                         @NonNull pm.c_2<Object> eventRelay) {
        this.application = application;
        this.appLifecycle = appLifecycle;
        this.activityMonitor = activityMonitor;
        this.activityProvider = activityProvider;
        this.eventRelay = eventRelay;
    }

    public Context getContext() {
        return application;
    }

    public io.reactivex.Observable<AppLifecycle.AppState> getLifecycleState() {
        return appLifecycle.getStates();
    }

    public io.reactivex.Observable<Object> getEventRelay() {
        return eventRelay;
    }

    public  io.reactivex.Observable<Object> getEvents() {
        return getEventRelay().e0(EMPTY_EVENT);
    }

    public io.reactivex.Observable<Activity> getCurrentActivity() {
        return activityProvider.getActivityStream();
    }

    /**
     * Returns the connection states of the NetworkMonitor stored in activityMonitor.
     */
    public io.reactivex.Observable<NetworkMonitor.ConnectionState> getActivityStateChanges() {
        return activityMonitor.getConnectionState();
    }

    public void emit() {
        this.eventRelay.e(EMPTY_EVENT);
    }
}
