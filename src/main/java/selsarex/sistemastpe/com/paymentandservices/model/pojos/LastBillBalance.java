package selsarex.sistemastpe.com.paymentandservices.model.pojos;

import zf.c_2;

public class LastBillBalance {

    @c_2("courtT")
    public String courtT;

    @c_2("endT")
    public String endT;

    @c_2("endTDiscount")
    public String endTDiscount;

    @c_2("totalPay")
    public String totalPay;

    /**
     * This is the only boxed number here. It may be null, so check it before unboxing.
     */
    @c_2("totalPaydiscount")
    public Integer totalPaydiscount;

}
