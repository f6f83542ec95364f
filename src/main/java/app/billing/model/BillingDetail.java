/*
 * Carries five billing adjustment amounts as strings. Gson reads them from matching JSON keys, or
 * the constructor sets them all at once.
 */
package app.billing.model;

import com.google.gson.annotations.SerializedName;

public class BillingDetail {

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
     * Assigns the arguments in declaration order. Since there is no no-arg constructor, Gson
     * builds instances without running this one.
     */
    public BillingDetail(String previousDiscount, String ocLastBill, String ocBill, String ajusteRedondeo, String ajustes) {
        this.previousDiscount = previousDiscount;
        this.ocLastBill = ocLastBill;
        this.ocBill = ocBill;
        this.ajusteRedondeo = ajusteRedondeo;
        this.ajustes = ajustes;

    }
}
