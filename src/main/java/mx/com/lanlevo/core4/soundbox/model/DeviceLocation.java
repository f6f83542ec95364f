/*
 * Gson model of a location with its cdlId, display name and an Images holder for its on and off
 * icons.
 */
package mx.com.lanlevo.core4.soundbox.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceLocation {
    @SerializedName(value = "cdlId")
    @Expose
    public int cdlId;

    @SerializedName(value = "name")
    @Expose
    public String name;

    @SerializedName(value = "images")
    @Expose
    public Images images;
}
