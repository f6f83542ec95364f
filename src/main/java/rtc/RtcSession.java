// Stand-in for the live-camera session (a WebRTC viewer of the home-security camera's stream
// server, which is not here): it takes the stream's configuration and never connects.
package rtc;

import android.content.Context;

import org.webrtc.SurfaceViewRenderer;

import mx.com.lanlevo.core4.homesecurewebrtc.signaling.model.KVS;

/**
 * The viewer session of a camera's live stream, drawing into a SurfaceViewRenderer. With no
 * stream server to signal, configure only keeps the configuration and the session stays
 * unconnected, so the screen keeps showing its loading view.
 */
public class RtcSession {

    public final Context context;
    public SurfaceViewRenderer renderer;
    public KVS configuration;
    private boolean connected;

    public RtcSession(Context context, SurfaceViewRenderer renderer) {
        this.context = context;
        this.renderer = renderer;
    }

    public void configure(KVS configuration) {
        this.configuration = configuration;
    }

    public boolean isConnected() {
        return connected;
    }

    public void release() {
        connected = false;
        configuration = null;
        renderer = null;
    }
}
