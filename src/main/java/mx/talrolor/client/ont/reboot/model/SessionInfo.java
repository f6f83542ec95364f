/*
 * Gson model holding a single session string mapped to the JSON key session.
 */
package mx.talrolor.client.ont.reboot.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SessionInfo {
    @SerializedName("session")
    @Expose
    public String session;
}
