package mx.com.lanlevo.core4.billing.model;

import java.util.List;

import zf.a_2;
import zf.c_2;

/**
 * Same shape as GetBillDetailToken, except this one carries session where that one carries token.
 */
public class GetBillDetail {

    @c_2("session")
    @a_2
    public String session;
    @c_2("balance")
    @a_2
    public String balance;
    @c_2("bundelName")
    @a_2
    public String bundelName;
    @c_2("payDate")
    @a_2
    public String payDate;
    @c_2("text1")
    @a_2
    public String text1;
    @c_2("text2")
    @a_2
    public String text2;
    @c_2("bills")
    @a_2
    public List<BillsList> billsLists;


}
