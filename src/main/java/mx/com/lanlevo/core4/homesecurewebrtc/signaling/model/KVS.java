/*
 * Gson model for the reply that requestStream passes to the session: a list of ICE servers, a
 * channel endpoint and a type. toString prints all three, the servers through their own toString.
 */
package mx.com.lanlevo.core4.homesecurewebrtc.signaling.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KVS {
  @SerializedName("iceServers")
  @Expose
  public List<KVSIceServer> iceServers = null;
  @SerializedName("channelEndpoint")
  @Expose
  public String channelEndpoint;
  @SerializedName("type")
  @Expose
  public String type;

  @Override public String toString() {
    return "KVS{" +
        "iceServers=" + iceServers +
        ", channelEndpoint='" + channelEndpoint + '\'' +
        ", type='" + type + '\'' +
        '}';
  }
}
