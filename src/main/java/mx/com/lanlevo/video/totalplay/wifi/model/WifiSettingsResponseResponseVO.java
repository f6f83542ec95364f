package mx.com.lanlevo.video.totalplay.wifi.model;

import java.util.List;

import zf.a_2;
import zf.c_2;

public class WifiSettingsResponseResponseVO {
  @a_2
  @c_2("status")
  public int status;

  @a_2
  @c_2("logId")
  public long logId;

  /**
   * A String here, unlike ResponseVO, whose wifiData is a WifiData object.
   */
  @a_2
  @c_2("wifiData")
  public String wifiData;

  @a_2
  @c_2("message")
  public String message;

  @a_2
  @c_2("securityCatalog")
  public List<SecurityCatalog> securityCatalog = null;
}
