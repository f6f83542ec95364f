/*
 * Body of the Wi-Fi reply. It shares status, message, logId and securityCatalog with
 * SecurityResponse but parses wifiData as a WifiData object.
 */
package mx.evsarix.app.client.app.wifi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WifiResponse
{

    @SerializedName("status")
    @Expose
    public int status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("logId")
    @Expose
    public long logId;
    @SerializedName("securityCatalog")
    @Expose
    public List<SecurityCatalogItem> securityCatalog = null;
    @Expose
    public WifiData wifiData;
}
