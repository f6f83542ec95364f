package mx.com.lanlevo.core4.soundbox.model;

import zf.a_2;
import zf.c_2;

public class AudiaExternalDevices {

    @c_2(value = "session")
    @a_2
    public String session;

    /**
     * The array holds boxed Integers, so its elements can be null.
     */
    @c_2(value = "cteids")
    @a_2
    public Integer[] cteids;

}
