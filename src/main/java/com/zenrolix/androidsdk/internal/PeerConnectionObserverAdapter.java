/*
 * Gives empty bodies to six PeerConnection.Observer callbacks, so a subclass such as
 * PeerConnectionListener overrides only the events it uses. Any Observer callbacks not listed here
 * must still be written by each concrete subclass.
 */
package com.zenrolix.androidsdk.internal;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;

abstract class PeerConnectionObserverAdapter implements PeerConnection.Observer {
    @Override
    public void onIceConnectionReceivingChange(boolean b) {

    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {

    }

    @Override
    public void onRemoveStream(MediaStream mediaStream) {

    }

    @Override
    public void onDataChannel(DataChannel dataChannel) {

    }

    @Override
    public void onRenegotiationNeeded() {

    }

    @Override
    public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {

    }
}
