/*
 * Carries a WebRTC ICE candidate in a Gson-serialisable form; fromIceCandidate and toIceCandidate
 * convert in each direction.
 */
package com.zenrolix.androidsdk.internal;

import org.webrtc.IceCandidate;
import com.google.gson.annotations.SerializedName;

public class IceCandidateData extends BaseMessage {
    /**
     * candidate holds the IceCandidate sdp string, and the SerializedName keys fix the JSON field
     * names.
     */
    @SerializedName("candidate")
    private String candidate;
    @SerializedName("sdpMLineIndex")
    private Integer sdpMLineIndex;
    @SerializedName("sdpMid")
    private String sdpMid;

    /**
     * The parameter order follows the IceCandidate constructor (sdpMid, sdpMLineIndex, sdp), not
     * the order the fields are declared in.
     */
    public IceCandidateData(String sdpMid, Integer sdpMLineIndex, String candidate){
        this.candidate = candidate;
        this.sdpMLineIndex = sdpMLineIndex;
        this.sdpMid = sdpMid;
    }

    public static IceCandidateData fromIceCandidate(IceCandidate iceCandidate){
        return new IceCandidateData(iceCandidate.sdpMid, iceCandidate.sdpMLineIndex, iceCandidate.sdp);
    }

    public IceCandidate toIceCandidate(){
        return new IceCandidate(sdpMid, sdpMLineIndex, candidate);
    }
}
