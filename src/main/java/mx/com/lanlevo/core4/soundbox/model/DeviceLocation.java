package mx.com.lanlevo.core4.soundbox.model;

import zf.a_2;
import zf.c_2;

public class DeviceLocation {
    /**
     * This is a primitive int, so it reads 0 when not set.
     */
    @c_2(value = "cdlId")
    @a_2
    public int cdlId;

    @c_2(value = "name")
    @a_2
    public String name;

    @c_2(value = "images")
    @a_2
    public Images images;
}
