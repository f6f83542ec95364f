package mx.com.lanlevo.core41.delivery.webservices.pojo;

import zf.a_2;
import zf.c_2;

/**
 * The key "discount" maps to othercredits. Misspelt keys like "otherchargesinvoce" must stay as
 * written.
 */
public class Summary {
    @a_2
    @c_2("subtotal")
    public String subtotal;

    @a_2
    @c_2("adjustment")
    public String adjustment;

    @a_2
    @c_2("creditnote")
    public String creditnote;

    @a_2
    @c_2("consumption")
    public String consumption;

    @a_2
    @c_2("othercharges")
    public String othercharges;

    @a_2
    @c_2("rent")
    public String rent;

    @a_2
    @c_2("otherchargesinvoce")
    public String otherchargesinvoce;

    @a_2
    @c_2("totalinvoice")
    public String totalinvoice;

    @a_2
    @c_2("discount")
    public String othercredits;

    @a_2
    @c_2("payment")
    public String payment;

    @a_2
    @c_2("bonuses")
    public String bonuses;

    @a_2
    @c_2("prevbalance")
    public String prevbalance;
}
