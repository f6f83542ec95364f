package mx.talrolor.core.onboarding.stream.rtc.model;

import mx.com.lanlevo.core4.homesecurewebrtc.signaling.model.KVS;

/** The answer to a camera stream request: the stream's configuration (KVS) for the viewer. */
public class StreamResponse extends KVS {
}
