package mx.com.lanlevo.core41.delivery.webservices.pojo;

import java.util.List;

import zf.a_2;
import zf.c_2;

public class Consignment {

    @c_2("code")
    @a_2
    public String code;
    @c_2("status")
    @a_2
    public String status;
    @c_2("statusDisplay")
    @a_2
    public String statusDisplay;
    @c_2("statusDate")
    @a_2
    public String statusDate;
    @c_2("shippingAddress")
    @a_2
    public Address shippingAddress;
    /**
     * Starts null. statusDate is kept as an unparsed String.
     */
    @c_2("entries")
    @a_2
    public List<Entry> entries = null;

}
