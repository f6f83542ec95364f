/*
 * Used both as the token request body, where only the session is set, and as the reply, which
 * carries the token.
 */
package mx.com.lanlevo.core4.homesecurewebrtc.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenDevice {
  @SerializedName("AccessTokenResponse")
  @Expose
  public AccessTokenResponse accessTokenResponse;
  @SerializedName("session")
  @Expose
  public String session;
}
