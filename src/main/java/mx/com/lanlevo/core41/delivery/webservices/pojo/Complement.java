package mx.com.lanlevo.core41.delivery.webservices.pojo;

import zf.a_2;
import zf.c_2;

public class Complement {

    @c_2("configurationLabel")
    @a_2
    public String configurationLabel;
    /**
     * Starts at 1, not 0, unless it is set.
     */
    @c_2("configurationValue")
    @a_2
    public int configurationValue = 1;

}
