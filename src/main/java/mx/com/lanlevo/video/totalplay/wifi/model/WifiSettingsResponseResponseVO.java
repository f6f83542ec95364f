/*
 * Has the same status, logId, message and securityCatalog keys as ResponseVO, but declares
 * wifiData as a String instead of a WifiData object.
 */
package mx.com.lanlevo.video.totalplay.wifi.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WifiSettingsResponseResponseVO {
  @Expose
  @SerializedName("status")
  public int status;

  @Expose
  @SerializedName("logId")
  public long logId;

  @Expose
  @SerializedName("wifiData")
  public String wifiData;

  @Expose
  @SerializedName("message")
  public String message;

  @Expose
  @SerializedName("securityCatalog")
  public List<SecurityCatalog> securityCatalog = null;
}
