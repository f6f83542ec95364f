/*
 * Gson model for the token part of a reply: the access token and its expiry, both as strings.
 */
package mx.com.lanlevo.core4.homesecurewebrtc.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccessTokenResponse {
  @SerializedName("AccessToken")
  @Expose
  public String AccessToken;
  @SerializedName("ExpiresIn")
  @Expose
  public String ExpiresIn;
}
