/*
 * Gson body carrying a session string, an array of device strings and an includeONT flag that is
 * false when absent.
 */
package mx.vellarel.le27fa135.d1e8ad23a.v5f147c35.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceQuery {


    @Expose
    @SerializedName("session")
    public String session;

    @Expose
    @SerializedName("devices")
    public String[] devices;

    @Expose
    @SerializedName("includeONT")
    public boolean includeONT;

}
