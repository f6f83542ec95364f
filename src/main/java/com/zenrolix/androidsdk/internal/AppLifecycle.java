/*
 * Tracks whether the app process is in the foreground, in the background or destroyed, and
 * publishes each change as an AppState on the stream that getStates returns. The constructor posts
 * registration with the process lifecycle to the main-thread handler. Each of the three annotated
 * callbacks pushes its state into the shared states field. The destroy callback also posts removal
 * of this observer, so no later events arrive.
 */
package com.zenrolix.androidsdk.internal;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

public class AppLifecycle implements LifecycleObserver {

    public enum AppState {
        IN_FOREGROUND,
        IN_BACKGROUND,
        DESTROYED
    }

    /**
     * Handler on the main looper, so adding and removing the lifecycle observer always happens on
     * the main thread, whichever thread constructs this object.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Shared by all three lifecycle callbacks and handed out as an io.reactivex.Observable by
     * getStates.
     */
    private final pm.d<AppState> states = pm.d.E0(1);

    public AppLifecycle() {
        postRegister();
    }

    private void registerObserver() {
        getLifecycle().addObserver(this);
    }

    private void unregisterObserver() {
        getLifecycle().removeObserver(this);
    }

    private void postRegister() {
        handler.post(this::registerObserver);
    }

    private void postUnregister() {
        handler.post(this::unregisterObserver);
    }

    public io.reactivex.Observable<AppState> getStates() {
        return states;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        states.e(AppState.IN_FOREGROUND);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        states.e(AppState.IN_BACKGROUND);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onAppDestroyed() {
        states.e(AppState.DESTROYED);
        // The state is pushed before the unregister is posted, so DESTROYED is published before
        // this observer is removed.
        postUnregister();
    }

    private Lifecycle getLifecycle() {
        return ProcessLifecycleOwner.get().getLifecycle();
    }

}
