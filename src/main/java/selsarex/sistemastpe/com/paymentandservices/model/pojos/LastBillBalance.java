/*
 * Last bill balance as Gson reads it. Every field is a string except totalPaydiscount, a boxed
 * Integer that is null when absent.
 */
package selsarex.sistemastpe.com.paymentandservices.model.pojos;

import com.google.gson.annotations.SerializedName;

public class LastBillBalance {

    @SerializedName("courtT")
    public String courtT;

    @SerializedName("endT")
    public String endT;

    @SerializedName("endTDiscount")
    public String endTDiscount;

    @SerializedName("totalPay")
    public String totalPay;

    @SerializedName("totalPaydiscount")
    public Integer totalPaydiscount;

}
