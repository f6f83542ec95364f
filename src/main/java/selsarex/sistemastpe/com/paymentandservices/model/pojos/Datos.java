/*
 * Holds five bill adjustment values as strings, filled either by Gson from the key named in each
 * annotation or directly through the constructor.
 */
package selsarex.sistemastpe.com.paymentandservices.model.pojos;

import com.google.gson.annotations.SerializedName;

public class Datos {

    @SerializedName("previousDiscount")
    public String previousDiscount;

    @SerializedName("ocLastBill")
    public String ocLastBill;

    @SerializedName("ocBill")
    public String ocBill;

    @SerializedName("ajusteRedondeo")
    public String ajusteRedondeo;

    @SerializedName("ajustes")
    public String ajustes;

    /**
     * Takes the values in declaration order and stores them as given, with no parsing or null
     * checks.
     */
    public Datos(String previousDiscount, String ocLastBill, String ocBill, String ajusteRedondeo, String ajustes) {
        this.previousDiscount = previousDiscount;
        this.ocLastBill = ocLastBill;
        this.ocBill = ocBill;
        this.ajusteRedondeo = ajusteRedondeo;
        this.ajustes = ajustes;
    }
}
