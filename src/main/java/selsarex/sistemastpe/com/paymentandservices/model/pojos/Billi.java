package selsarex.sistemastpe.com.paymentandservices.model.pojos;

import zf.c_2;

public class Billi {

    /**
     * The amount and the date are both kept as unparsed strings.
     */
    @c_2("amount")
    public String amount;

    @c_2("bilingDate")
    public String bilingDate;
}
