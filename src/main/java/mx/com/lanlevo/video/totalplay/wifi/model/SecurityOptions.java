/*
 * Top-level wrapper whose ResponseVO key holds the status, message, wifiData and security catalog.
 */
package mx.com.lanlevo.video.totalplay.wifi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecurityOptions {
    @Expose
    @SerializedName("ResponseVO")
    public ResponseVO responseVO;
}
