package mx.com.lanlevo.core4.homesecurewebrtc.signaling.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A message of the camera stream's signaling channel, as the SignalingListener receives it: who
 * sent it, what kind of message it is (an offer, an answer, an ICE candidate) and its payload.
 */
public class Event {

    @SerializedName("senderClientId")
    @Expose
    public String senderClientId;

    @SerializedName("messageType")
    @Expose
    public String messageType;

    @SerializedName("messagePayload")
    @Expose
    public String messagePayload;
}
