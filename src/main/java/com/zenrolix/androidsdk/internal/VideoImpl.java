/*
 * Wraps a VideoCallSession as a Video. It turns the session's "disconnected", "paused" and
 * "resumed" states into Media.Status values held in statusSubject, which getStatus reads. pause,
 * resume and the on-hold handler are forwarded to the session. createVideoView builds a renderer
 * view bound to the session on the main thread.
 */
package com.zenrolix.androidsdk.internal;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.zenrolix.androidsdk.comms.Media;
import com.zenrolix.androidsdk.comms.Video;
import com.zenrolix.androidsdk.comms.VideoView;

import java.util.function.Consumer;

public class VideoImpl implements Video {
    private final VideoCallSession mediaSource;

    private final pm.d<Media.Status> statusSubject;

    public VideoImpl(VideoCallSession mediaSource) {
        this.mediaSource = mediaSource;


        statusSubject = pm.d.F0(1);
        bindStatus(statusSubject);
    }

    /**
     * Maps "disconnected" to DISCONNECTED, "paused" to PAUSED and "resumed" to PLAYING. PLAYING is
     * given as the initial value and isDisconnected as the end test before the combined stream
     * feeds subject.
     */
    private void bindStatus(io.reactivex.Observer<Media.Status> subject) {
        io.reactivex.Observable
                .N(mediaSource.observeState("disconnected").L(s -> disconnectedStatus(s)),
                        mediaSource.observeState("paused").L(s -> pausedStatus(s)),
                        mediaSource.observeState("resumed").L(s -> playingStatus(s)))
                .e0(Media.Status.PLAYING)
                .p0(s -> isDisconnected(s))
                .a(subject);
    }

    @Override
    public VideoView createVideoView(Activity activity) {
        // Must be called on the main thread, which MainThreadExecutor checks before any view is
        // built.
        MainThreadExecutor.assertMainThread();

        VideoRendererView view = new VideoRendererView(activity);
        view.bindMedia(mediaSource);
        // Views of an OutgoingStream source are mirrored, while other sources are shown
        // unmirrored.
        if (mediaSource instanceof OutgoingStream) {
            view.setMirror(true);
        }
        return view;
    }

    @Override
    public void setOnHoldHandler(@NonNull Consumer<Boolean> onHoldHandler) {
        // The local copy with a null check means a missing source silently drops the handler.
        var source = this.mediaSource;
        if (source != null) {
            source.setOnHoldHandler(onHoldHandler);
        }
    }

    private static Media.Status disconnectedStatus(String s) {
        return Media.Status.DISCONNECTED;
    }

    private static boolean isDisconnected(Media.Status s) {
        return s == Media.Status.DISCONNECTED;
    }

    private static Media.Status pausedStatus(String s) {
        return Media.Status.PAUSED;
    }

    private static Media.Status playingStatus(String s) {
        return Media.Status.PLAYING;
    }

    @Override
    public Media.Status getStatus() {
        return statusSubject.G0();
    }

    @Override
    public void pause() {
        mediaSource.pause();
    }

    @Override
    public void resume() {
        mediaSource.resume();
    }
}
