package mx.com.lanlevo.core4.soundbox.model;

import zf.a_2;
import zf.c_2;

public class SoundBoxProvider {

    @c_2(value = "name")
    @a_2
    public String name;
}
