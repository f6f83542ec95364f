package app.wifi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One device location of the getDeviceLocations reply (the same reply the older wifi screen reads
 * as DeviceLocation: cdlId, name, images). selected marks the entry the settings screen shows.
 */
public class LocationItem2 {
    @Expose
    @SerializedName("cdlId")
    public int id;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("images")
    public LocationDetails details;

    public boolean selected;

    public LocationItem2() {
    }
}
