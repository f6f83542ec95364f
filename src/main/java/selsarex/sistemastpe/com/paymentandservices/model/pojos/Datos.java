package selsarex.sistemastpe.com.paymentandservices.model.pojos;

import zf.c_2;

public class Datos {

    @c_2("previousDiscount")
    public String previousDiscount;

    @c_2("ocLastBill")
    public String ocLastBill;

    @c_2("ocBill")
    public String ocBill;

    @c_2("ajusteRedondeo")
    public String ajusteRedondeo;

    @c_2("ajustes")
    public String ajustes;

    /**
     * All five parameters are Strings, so swapping two arguments still compiles. Keep the argument
     * order matching the field order.
     */
    public Datos(String previousDiscount, String ocLastBill, String ocBill, String ajusteRedondeo, String ajustes) {
        this.previousDiscount = previousDiscount;
        this.ocLastBill = ocLastBill;
        this.ocBill = ocBill;
        this.ajusteRedondeo = ajusteRedondeo;
        this.ajustes = ajustes;
    }
}
