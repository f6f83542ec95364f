package mx.com.lanlevo.video.totalplay.wifi.model;

import zf.a_2;
import zf.c_2;

public class Security {
    /**
     * The id is an int here, whereas AuthEncVO keeps a long idSecurity.
     */
    @a_2
    @c_2("id")
    public int id;

    @a_2
    @c_2("auth")
    public String auth;

    @a_2
    @c_2("enc")
    public String enc;

    @a_2
    @c_2("description")
    public String description;
}
