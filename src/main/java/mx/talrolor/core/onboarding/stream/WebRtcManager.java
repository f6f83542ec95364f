package mx.talrolor.core.onboarding.stream;

import android.content.Context;

import org.webrtc.SurfaceViewRenderer;

import mx.talrolor.core.onboarding.stream.rtc.model.StreamResponse;
import rtc.RtcSession;

/**
 * The camera's live view as this screen drives it: the viewer session (RtcSession) started with
 * the stream's configuration and stopped when the screen goes.
 */
public class WebRtcManager extends RtcSession {

    public WebRtcManager(Context context, SurfaceViewRenderer renderer) {
        super(context, renderer);
    }

    public void startWebRtc(StreamResponse response) {
        configure(response);
    }

    public void stopWebRtc() {
        release();
    }

    public boolean isRtcPlaying() {
        return isConnected();
    }
}
