package mx.com.lanlevo.video.totalplay.wifi.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseVO {
    @Expose
    @SerializedName("status")
    public int status;


    @Expose
    @SerializedName("logId")
    public long logId;


    /**
     * This is the only field here without a SerializedName. WifiSettingsResponseResponseVO holds
     * wifiData as a String instead.
     */
    @Expose
    public WifiData wifiData;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("securityCatalog")
    public List<SecurityCatalog> securityCatalog = null;
}
