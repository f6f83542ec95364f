/*
 * Body of the security catalog reply: status, message, logId, the catalog entries, and wifiData
 * kept as a raw string rather than parsed.
 */
package mx.evsarix.app.client.app.wifi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SecurityResponse
{
    @Expose
    @SerializedName("status")
    public int status;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("logId")
    public long logId;
    /**
     * Keeps its null initial value when the JSON has no securityCatalog key.
     */
    @Expose
    @SerializedName("securityCatalog")
    public List<SecurityCatalogItem> securityCatalog = null;
    @Expose
    @SerializedName("wifiData")
    public String wifiData;
}
