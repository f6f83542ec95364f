package mx.com.lanlevo.core41.delivery.webservices.pojo;

import zf.a_2;
import zf.c_2;

/**
 * Element type of PurchaseResponse.responseBRM.
 */
public class ResponseBRM {

    @a_2
    @c_2("message")
    public String message;

    @a_2
    @c_2("poid")
    public String poid;

    @a_2
    @c_2("referenceId")
    public String referenceId;
}
