package selsarex.sistemastpe.com.paymentandservices.model.pojos;

import zf.c_2;

/**
 * All amounts are unparsed strings; parse them before doing any arithmetic.
 */
public class SummaryStatement{

    @c_2("creditNote")
    public String creditNote;

    @c_2("currentBilling")
    public String currentBilling;

    @c_2("payment")
    public String payment;

    @c_2("previiousBill")
    public String previiousBill;

    @c_2("totalPay")
    public String totalPay;

}
