package selsarex.sistemastpe.com.paymentandservices.model.pojos;

import zf.c_2;

/**
 * Every field here, including the period and the totals, is an unparsed string.
 */
public class LastInvoiceSummary {

    @c_2("bonosesPromotion")
    public String bonosesPromotion;

    @c_2("period")
    public String period;

    @c_2("periodConsum")
    public String periodConsum;

    @c_2("rent")
    public String rent;

    @c_2("subtotal")
    public String subtotal;

    @c_2("totalBills")
    public String totalBills;

}
