/*
 * Gson holder pairing a session string with a logId string; either stays null when its key is
 * absent.
 */
package mx.vellarel.le27fa135.d1e8ad23a.v5f147c35.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogSession {

    @Expose
    @SerializedName("session")
    public String session;

    @Expose
    @SerializedName("logId")
    public String logId;

}
