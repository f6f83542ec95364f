package mx.com.lanlevo.core41.delivery.webservices.pojo;

import java.util.ArrayList;
import java.util.List;

import zf.a_2;
import zf.c_2;

/**
 * responseBRM starts as an empty list rather than null.
 */
public class PurchaseResponse {

    @a_2
    @c_2("resultDescription")
    public String resultDescription;

    @a_2
    @c_2("responseBRM")
    public List<ResponseBRM> responseBRM = new ArrayList<>();
}
