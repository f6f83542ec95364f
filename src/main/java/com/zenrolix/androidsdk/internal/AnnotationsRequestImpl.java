/*
 * Adapts two caller-supplied callbacks to the AnnotationsRequest interface. accept forwards the
 * activity and permission request code to onAccept, and decline runs onDecline. Neither callback
 * is invoked inline; each is passed to MainThreadExecutor.execute as a task.
 */
package com.zenrolix.androidsdk.internal;

import android.app.Activity;

import com.zenrolix.androidsdk.screensharing.AnnotationsRequest;

import java.util.function.BiConsumer;

public class AnnotationsRequestImpl implements AnnotationsRequest {
    private BiConsumer<Activity, Integer> onAccept;
    private Runnable onDecline;

    public AnnotationsRequestImpl(BiConsumer<Activity, Integer> onAccept, Runnable onDecline) {
        this.onAccept = onAccept;
        this.onDecline = onDecline;
    }

    private void runAccept(Activity activity, int permissionRequestCode) {
        onAccept.accept(activity, permissionRequestCode);
    }

    private void runDecline() {
        onDecline.run();
    }

    @Override
    public void accept(Activity activity, int permissionRequestCode) {
        // The lambda captures both arguments, so onAccept receives exactly these values when the
        // executor runs the task.
        MainThreadExecutor.execute(() -> runAccept(activity, permissionRequestCode));
    }

    @Override
    public void decline() {
        MainThreadExecutor.execute(this::runDecline);
    }
}
