/*
 * Gson model holding a session string and an array of cteids, mapped to JSON keys of the same
 * names.
 */
package mx.com.lanlevo.core4.soundbox.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AudiaExternalDevices {

    @SerializedName(value = "session")
    @Expose
    public String session;

    @SerializedName(value = "cteids")
    @Expose
    public Integer[] cteids;

}
