/*
 * Gson model for one ICE server: its urls plus the username and credential used with them.
 */
package mx.com.lanlevo.core4.homesecurewebrtc.signaling.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KVSIceServer {
  @SerializedName("urls")
  @Expose
  public List<String> urls = null;
  @SerializedName("credential")
  @Expose
  public String credential;
  @SerializedName("username")
  @Expose
  public String username;

  /**
   * Prints the number of urls, not the urls, and calls size on the list, so urls must be set.
   */
  @Override public String toString() {
    return "KVSIceServer{" +
        "urls=" + urls.size() +
        ", credential='" + credential + '\'' +
        ", username='" + username + '\'' +
        '}';
  }
}
