package mx.com.lanlevo.video.totalplay.wifi.model;

import java.util.List;

import zf.a_2;
import zf.c_2;

public class ResponseVO {
    @a_2
    @c_2("status")
    public int status;


    @a_2
    @c_2("logId")
    public long logId;


    /**
     * This is the only field here without a c_2 name. WifiSettingsResponseResponseVO holds
     * wifiData as a String instead.
     */
    @a_2
    public WifiData wifiData;

    @a_2
    @c_2("message")
    public String message;

    @a_2
    @c_2("securityCatalog")
    public List<SecurityCatalog> securityCatalog = null;
}
