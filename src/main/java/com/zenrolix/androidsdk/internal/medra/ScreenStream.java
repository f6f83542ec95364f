/*
 * An outgoing screen-share stream that, for app-bounded sharing, follows the lifecycle of the
 * whole process. It pauses when the app moves to the background and resumes when the app returns
 * to the foreground. The constructor registers the lifecycle observer only for APP_BOUNDED
 * requests, and onDisconnected detaches it once the base class has handled the disconnect.
 */
package com.zenrolix.androidsdk.internal.medra;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.zenrolix.androidsdk.internal.CaptureController;
import com.zenrolix.androidsdk.internal.CaptureSource;
import com.zenrolix.androidsdk.internal.ConnectionChannel;
import com.zenrolix.androidsdk.internal.OutgoingStream;
import com.zenrolix.androidsdk.internal.ScreenShareMode;
import com.zenrolix.androidsdk.internal.ScreenShareRequest;

import org.webrtc.EglBase;
import org.webrtc.MediaStream;

import io.reactivex.Completable;

public class ScreenStream extends OutgoingStream implements LifecycleObserver {

    public ScreenStream(CaptureSource captureSource,
                        MediaStream stream,
                        Completable emitter,
                        CaptureController captureController,
                        EglBase.Context context,
                        ConnectionChannel connectionChannel) {
        super(stream, emitter, captureController, context, connectionChannel);
        // captureSource must be a ScreenShareRequest, because any other CaptureSource fails this
        // cast in the constructor.
        if (((ScreenShareRequest) captureSource).getMode().equals(ScreenShareMode.APP_BOUNDED)) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onDisconnected() {
        super.onDisconnected();
        // The observer is removed on every disconnect, even when the mode never registered it, so
        // no later lifecycle event reaches pause or resume.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
    }

    /**
     * ProcessLifecycleOwner sends ON_STOP only when the app as a whole leaves the foreground.
     * Moving between the app's own screens therefore keeps sharing running.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        pause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        resume();
    }
}
