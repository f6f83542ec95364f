/*
 * Gson wrapper that nests a WifiData object from the video.totalplay.wifi.model package under the
 * key "wifiData".
 */
package mx.com.lanlevo.core4.wifi.model;

import mx.com.lanlevo.video.totalplay.wifi.model.WifiData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WifiOnt {
    @Expose
    @SerializedName("wifiData")
    public WifiData wifiData;
}
