package mx.com.lanlevo.video.totalplay.wifi.model;

import zf.a_2;
import zf.c_2;

/**
 * Declared long here; WiFiCloudVO declares its IdSecurity field as an int.
 */
public class AuthEncVO {

    @a_2
    @c_2("IdSecurity")
    public long idSecurity;

    @a_2
    @c_2("security")
    public String security;

    @a_2
    @c_2("description")
    public String description;
}
