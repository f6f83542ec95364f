package mx.com.lanlevo.video.totalplay.wifi.model;

import zf.a_2;
import zf.c_2;

public class WiFiCloudVO {
    @a_2
    @c_2("ssIdName")
    public String ssIdName;

    /**
     * Declared int here, though AuthEncVO declares idSecurity as a long.
     */
    @a_2
    @c_2("IdSecurity")
    public int idSecurity;

    @a_2
    @c_2("password")
    public String password;

    @a_2
    @c_2("security")
    public String security;
}
