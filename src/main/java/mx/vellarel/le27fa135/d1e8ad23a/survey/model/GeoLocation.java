/*
 * A Gson model for a latitude and longitude pair. Both fields carry @Expose, so they survive
 * Gson's expose-only filtering.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeoLocation {
    @Expose
    @SerializedName("latitude")
    public double latitude;

    @Expose
    @SerializedName("longitude")
    public double longitude;
}
