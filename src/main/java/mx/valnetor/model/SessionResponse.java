/*
 * Reply holding a session string and a ResponseStatus. ResponseStatus has a description, id and
 * code, all strings, and PowerRequest reuses it.
 */
package mx.valnetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SessionResponse {
  @Expose
  @SerializedName("response")
  public ResponseStatus response;

  @Expose
  @SerializedName("session")
  public String session;

  public class ResponseStatus {


    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("code")
    public String code;


  }

}
