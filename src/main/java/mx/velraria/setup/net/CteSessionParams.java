/*
 * Gson payload pairing a session string with a cteids array, which stays null when its key is
 * absent.
 */
package mx.velraria.setup.net;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CteSessionParams {

    @SerializedName("session")
    @Expose
    public String session;
    @SerializedName("cteids")
    @Expose
    public Integer[] cteids;
}
