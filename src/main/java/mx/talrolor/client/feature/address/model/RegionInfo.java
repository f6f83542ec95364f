/*
 * Gson-mapped holder for the city, cluster and region strings of a location; each is null when its
 * key is absent.
 */
package mx.talrolor.client.feature.address.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * City, cluster and region of a location
 */
public class RegionInfo {

    @SerializedName("city")
    @Expose
    public String city;

    @SerializedName("cluster")
    @Expose
    public String cluster;

    @SerializedName("region")
    @Expose
    public String region;
}
