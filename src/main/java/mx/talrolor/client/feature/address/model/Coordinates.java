/*
 * Gson-mapped latitude and longitude as boxed Doubles, each null when its key is absent, added to
 * whatever BaseModel provides.
 */
package mx.talrolor.client.feature.address.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mx.melberio.activation.features.wifi.model.BaseModel;

/**
 * Latitude and longitude of a location
 */
public class Coordinates  extends BaseModel {

    @SerializedName("latitude")
    @Expose
    public Double latitude;

    @SerializedName("longitude")
    @Expose
    public Double longitude;

}
