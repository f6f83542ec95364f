package mx.com.lanlevo.core4.billing.model;

import java.util.List;

import zf.a_2;
import zf.c_2;

public class bundleDetail {

    @c_2("tv")
    @a_2
    public List<String> tv;
    @c_2("streaming")
    @a_2
    public List<String> streaming;
    /**
     * Starts null like the other lists, so callers must handle null before iterating.
     */
    @c_2("ip")
    @a_2
    public List<String> ip = null;
    @c_2("telephony")
    @a_2
    public List<String> telephony;
    @c_2("adds")
    @a_2
    public List<String> adds;



}
