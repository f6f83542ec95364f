/*
 * Supplies a screen-capture media stream once the user consents. createMediaStreamObservable asks
 * PermissionRequester2 for screen capture under the request's code and returns streamSubject.
 * onActivityResult then pushes either an error or a stream built from a ScreenCapturerAndroid
 * sized to the activity's display. Each emitted stream is paired with a Completable built from
 * requestIdSubject, on which the projection's onStop callback calls d().
 */
package com.zenrolix.androidsdk.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.util.DisplayMetrics;

import androidx.core.util.Pair;

import org.webrtc.MediaStream;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;

class ScreenShareController extends CapturingMediaProvider {

    private static final String LOG_TAG = "Glia:Medra:Screen";

    private final ScreenShareRequest connectionData;
    private final ActivityHost permissionListener;
    private PermissionRequester2 permissionRequester;

    private pm.f_2<MediaStream> streamSubject;
    private pm.f_2<String> requestIdSubject = pm.c_2.D0();

    public ScreenShareController(
            PeerConnectionFactory peerConnectionFactory,
            Context context,
            SurfaceTextureHelper surfaceTextureHelper,
            CaptureSource connectionData,
            PermissionRequester2 permissionRequester) {
        super(peerConnectionFactory, context, surfaceTextureHelper);
        // The CaptureSource must be a ScreenShareRequest; any other type fails here with
        // ClassCastException.
        this.connectionData = (ScreenShareRequest) connectionData;
        this.permissionRequester = permissionRequester;
        streamSubject = pm.d.D0();
        permissionListener = new ActivityHost(this.connectionData);
    }

    private Pair<MediaStream, io.reactivex.Completable> toStreamPair(MediaStream stream) {
        // Every stream's Completable is built from the same requestIdSubject.
        return Pair.create(stream, io.reactivex.Completable.j(requestIdSubject));
    }

    private DisplayMetrics getDisplayMetrics() {
        DisplayMetrics metrics = new DisplayMetrics();
        connectionData.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    @Override
    public io.reactivex.Observable<Pair<MediaStream, io.reactivex.Completable>> createMediaStreamObservable() {
        // The permission request is made on every call, before the caller subscribes to the
        // returned stream.
        permissionRequester.requestScreenCapture(permissionListener, connectionData.getRequestCode());
        return streamSubject.L(this::toStreamPair);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results carrying another request code are ignored.
        if (connectionData.getRequestCode() != requestCode) return;
        // Anything other than RESULT_OK, including RESULT_CANCELED, fails the stream with
        // PERMISSIONS_DENIED.
        if (resultCode != Activity.RESULT_OK) {
            streamSubject.onError(new MediaException("Participant declined screen sharing request",
                    MediaException.Cause.PERMISSIONS_DENIED));
        } else {
            streamSubject.e(createScreenStream(data));
        }
    }

    private MediaStream createScreenStream(Intent data) {
        VideoCapturer videoCapturer = createCapturer(data);
        // Width and height come from the activity's default display in pixels; for example, a 1080
        // by 2400 display gives 1080 and 2400 to createMediaStream along with the fixed string.
        DisplayMetrics metrics = getDisplayMetrics();
        return createMediaStream(videoCapturer, "GLIAMSs0", metrics.widthPixels, metrics.heightPixels);
    }

    private VideoCapturer createCapturer(Intent data) {
        // The result Intent from the consent screen is what ScreenCapturerAndroid needs to start
        // the media projection.
        return new ScreenCapturerAndroid(
                data,
                new MediaProjection.Callback() {
                    @Override
                    public void onStop() {
                        // Runs when the projection stops, for instance when the user revokes
                        // capture, and then calls d() on requestIdSubject.
                        GliaLog.i(LOG_TAG, "User revoked permission to capture the screen.");
                        requestIdSubject.d();
                    }
                });
    }

    /**
     * Screen-capture consent arrives through onActivityResult, so runtime-permission results need
     * no handling here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }
}
