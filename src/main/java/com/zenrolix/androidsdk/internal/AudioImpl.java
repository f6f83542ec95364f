/*
 * Turns the call controller's state strings into Media.Status values held in statusSubject, which
 * getStatus reads, while mute, unmute and the on-hold handler go straight to the controller. The
 * constructor creates the subject before binding it because bindStatusSource takes it as the sink,
 * so status tracking starts as soon as the object is built.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.NonNull;

import com.zenrolix.androidsdk.comms.Audio;
import com.zenrolix.androidsdk.comms.Media;
import com.zenrolix.androidsdk.comms.Media.Status;

import java.util.function.Consumer;

public class AudioImpl implements Audio {

    private final VoiceCallController mediaControl;
    private final pm.d<Media.Status> statusSubject;

    public AudioImpl(final VoiceCallController mediaControl) {
        this.statusSubject = pm.d.F0(1);
        this.mediaControl = mediaControl;
        bindStatusSource(statusSubject);
    }

    private void bindStatusSource(final io.reactivex.Observer<Media.Status> sink) {
        mediaControl.getStateObservable()
                .o()
                .L(AudioImpl::toMediaStatus)
                .e0(Status.PLAYING)
                .p0(AudioImpl::isDisconnected)
                .a(sink);
    }

    /**
     * Predicate handed to the status chain; it is true only for DISCONNECTED.
     */
    private static boolean isDisconnected(Media.Status status) {
        return status == Status.DISCONNECTED;
    }

    /**
     * Only the strings unmuted, muted and disconnected are mapped; any other state string throws
     * IllegalStateException with the value in its message, inside the status chain.
     */
    @NonNull
    private static Status toMediaStatus(String handle) {
        switch (handle) {
            case "unmuted":
                return Status.PLAYING;
            case "muted":
                return Status.PAUSED;
            case "disconnected":
                return Status.DISCONNECTED;
            default:
                throw new IllegalStateException("Unsupported event type: " + handle);
        }
    }

    @Override
    public Status getStatus() {
        return statusSubject.G0();
    }

    @Override
    public void mute() {
        mediaControl.setMuted(true);
    }

    @Override
    public void setOnHoldHandler(@NonNull Consumer<Boolean> onHoldHandler) {
        mediaControl.setOnHoldHandler(onHoldHandler);
    }

    @Override
    public void unmute() {
        mediaControl.setMuted(false);
    }
}
