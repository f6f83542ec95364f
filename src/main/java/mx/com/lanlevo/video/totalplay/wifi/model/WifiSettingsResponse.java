/*
 * Top-level wrapper whose ResponseVO key is parsed as a WifiSettingsResponseResponseVO.
 */
package mx.com.lanlevo.video.totalplay.wifi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WifiSettingsResponse {
    @Expose
    @SerializedName("ResponseVO")
    public WifiSettingsResponseResponseVO responseVO;
}
