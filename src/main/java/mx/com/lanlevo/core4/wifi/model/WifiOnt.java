package mx.com.lanlevo.core4.wifi.model;

import mx.com.lanlevo.video.totalplay.wifi.model.WifiData;

import json.Expose;
import json.JsonField;

/**
 * Wrapper that nests a WifiData object under the "wifiData" JSON key.
 */
public class WifiOnt {
    @Expose
    @JsonField("wifiData")
    public WifiData wifiData;
}
