/*
 * Holds the last bill's payment figures from JSON. Only totalPaydiscount is an Integer, so it
 * reads as null, not zero, when its key is absent.
 */
package app.billing.model;

import com.google.gson.annotations.SerializedName;

public class LastBillBalance {

    @SerializedName("totalPay")
    public String totalPay;

    @SerializedName("totalPaydiscount")
    public Integer totalPaydiscount;

    @SerializedName("courtT")
    public String courtT;

    @SerializedName("endT")
    public String endT;

    @SerializedName("endTDiscount")
    public String endTDiscount;

}
