package mx.com.lanlevo.core4.billing.model;

import zf.a_2;
import zf.c_2;

public class DocsAvailability {

    @c_2("session")
    @a_2
    public String session;
    @c_2("type")
    @a_2
    public String type;
    @c_2("alias")
    @a_2
    public String alias;
    @c_2("available")
    @a_2
    public boolean available;
    @c_2("period")
    @a_2
    public String period;
    /**
     * Unlike the fields above, these three carry no annotations.
     */
    public String startPeriod;
    public String endPeriod;
    public String url;

}
