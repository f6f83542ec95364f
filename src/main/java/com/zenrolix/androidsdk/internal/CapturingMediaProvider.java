package com.zenrolix.androidsdk.internal;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import org.webrtc.MediaStream;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

/**
 * Common base class for media providers that capture video.
 * It primarily handles the common logic for creating and disposing the MediaStreams.
 */
public abstract class CapturingMediaProvider implements CaptureController {
    /**
     * Base for video media providers. A provider starts capturing at most once, through
     * getMediaStreams, and every video source and capturer it creates is registered with
     * captureDisposables.
     */
    private final Context applicationContext;
    private PeerConnectionFactory peerConnectionFactory;
    private SurfaceTextureHelper surfaceTextureHelper;
    @Nullable public ul.a_2 captureDisposables;

    public CapturingMediaProvider(@NonNull PeerConnectionFactory peerConnectionFactory,
                                  @NonNull Context applicationContext,
                                  @NonNull SurfaceTextureHelper surfaceTextureHelper) {
        this.peerConnectionFactory = peerConnectionFactory;
        this.applicationContext = applicationContext;
        this.surfaceTextureHelper = surfaceTextureHelper;
    }

    @Override
    public void dispose() {
        // Drops the provider's references to the shared factory and texture helper, then calls d()
        // on captureDisposables if it has been created.
        this.peerConnectionFactory = null;
        this.surfaceTextureHelper = null;
        if (captureDisposables != null) {
            captureDisposables.d();
        }
    }

    /**
     * Starts capturing the media in the concrete media provider.
     *
     * @return observable which emits the captured media streams
     */
    public abstract io.reactivex.Observable<Pair<MediaStream, io.reactivex.Completable>> createMediaStreamObservable();

    @Override
    public io.reactivex.Observable<Pair<MediaStream, io.reactivex.Completable>> getMediaStreams() {
        // The error for this check reports the provider as already released.
        if (captureDisposables != null && captureDisposables.f()) {
            return io.reactivex.Observable.y(new MedraException("MediaProvider already released", MedraException.MedraErrorType.INTERNAL_ERROR));
        }

        // After the first call the field is never null again, so every later call gets this error
        // and a provider captures only once.
        if (captureDisposables != null) {
            return io.reactivex.Observable.y(new MedraException("MediaProvider already captures media", MedraException.MedraErrorType.INTERNAL_ERROR));
        }

        // This must be assigned before createMediaStreamObservable runs, because
        // createCapturedStream and createVideoTrack use captureDisposables without a null check.
        captureDisposables = new ul.a_2();
        return createMediaStreamObservable();
    }

    /**
     * Creates a native output for the given capturer.
     *
     * @param capturer - instance of the capturer implementation
     * @param id       - id of the stream and of its video track
     * @param width    - desired width for the capture
     * @param height   - desired height for the capture
     * @return an instance of the MediaStream ready for WebRTC to ingest
     */
    public MediaStream createCapturedStream(@NonNull VideoCapturer capturer, @NonNull String id, int width, int height) {
        VideoTrack videoTrack = createVideoTrack(capturer, id, width, height);
        MediaStream mediaStream = peerConnectionFactory.createLocalMediaStream(id);
        mediaStream.addTrack(videoTrack);
        // The capturer's cleanup is registered after its video source's cleanup, which
        // createVideoTrack registers.
        captureDisposables.c(new xl.a_2(() -> disposeCapturer(capturer)));
        return mediaStream;
    }

    private VideoTrack createVideoTrack(@NonNull VideoCapturer capturer, @NonNull String id, int width, int height) {
        // The capturer has to be initialized with this source's observer before capture starts, so
        // that its frames reach the track.
        VideoSource videoSource = peerConnectionFactory.createVideoSource(capturer.isScreencast());
        capturer.initialize(surfaceTextureHelper, applicationContext, videoSource.getCapturerObserver());
        startCapture(capturer, width, height);
        VideoTrack videoTrack = peerConnectionFactory.createVideoTrack(id, videoSource);
        videoTrack.setEnabled(true);
        captureDisposables.c(new xl.a_2(videoSource::dispose));
        return videoTrack;
    }

    private void disposeCapturer(@NonNull VideoCapturer capturer) {
        stopCapture(capturer);
        capturer.dispose();
    }

    public void startCapture(@NonNull VideoCapturer capturer, int width, int height) {
        // The frame rate is fixed at 30. Subclasses can override startCapture to change it.
        int fps = 30;
        capturer.startCapture(width, height, fps);
    }

    public void stopCapture(@NonNull VideoCapturer capturer) {
        // Any Throwable is swallowed so that disposeCapturer still goes on to call
        // capturer.dispose().
        try {
            capturer.stopCapture();
        } catch (Throwable t) {
            t.getMessage();
        }
    }
}
