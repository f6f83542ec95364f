/*
 * Gson holder of eight string fields for a location record keyed by susId; every value, audioLevel
 * included, is a string, so Gson reads JSON numbers for these keys as their text.
 */
package mx.vellarel.le27fa135.d1e8ad23a.v5f147c35.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationInfo {

    @Expose
    @SerializedName("susId")
    public String susId;

    @Expose
    @SerializedName("location")
    public String location;

    @Expose
    @SerializedName("locationId")
    public String locationId;

    @Expose
    @SerializedName("audioLevel")
    public String audioLevel;

    @Expose
    @SerializedName("cdeId")
    public String cdeId;

    @Expose
    @SerializedName("cteId")
    public String cteId;

    @Expose
    @SerializedName("cteAlias")
    public String cteAlias;

    @Expose
    @SerializedName("deviceId")
    public String deviceId;

}
