/*
 * Binds a WebRTC MediaStream to an EGL context by passing both unchanged to
 * AbstractMediaStreamSession, with no behaviour of its own.
 */
package com.zenrolix.androidsdk.internal;

import org.webrtc.EglBase;
import org.webrtc.MediaStream;

public class StreamRenderer extends AbstractMediaStreamSession {

    public StreamRenderer(MediaStream stream, EglBase.Context eglContext) {
        super(stream, eglContext);
    }
}
