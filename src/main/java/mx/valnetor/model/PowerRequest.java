package mx.valnetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * JSON body with a session, a deviceId, an integer powerOn and a SessionResponse.ResponseStatus,
 * each under a key of the same name.
 */
public class PowerRequest {
        @Expose
    @SerializedName("session")
    public String session;
    @Expose
    @SerializedName("deviceId")
    public String deviceId;
    @Expose
    @SerializedName("powerOn")
    public int powerOn;

    @Expose
    @SerializedName("response")
    public SessionResponse.ResponseStatus response;
}
