/*
 * Gson record naming a speaker group by name and cdlId, with its DeviceImages for building icon
 * URLs.
 */
package mx.velraria.setup.net;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpeakerGroup {

    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("cdlId")
    @Expose
    public int cdlId;

    @SerializedName("images")
    @Expose
    public DeviceImages images;

}
