package mx.com.lanlevo.video.totalplay.wifi.model;

import zf.a_2;
import zf.c_2;

public class WifiData {
    @a_2
    @c_2("status")
    public int status;

    @a_2
    @c_2("password")
    public String password;

    /**
     * Held as an object here, while WiFiCloudVO carries security as a plain String.
     */
    @a_2
    @c_2("security")
    public Security security;

    @a_2
    @c_2("WiFiCloudVO")
    public WiFiCloudVO wiFiCloudVO;

    @a_2
    @c_2("ssIdName")
    public String ssIdName;
}
