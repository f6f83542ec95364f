/*
 * Gson body for one purchase line. Only amount, accountNo and referenceId start null; each other
 * field holds a preset string, such as percent "100" and type "3", which is sent as is unless a
 * caller assigns a new value.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MakePurchaseItem {
    @Expose
    @SerializedName("amount")
    public String amount;
    @Expose
    @SerializedName("description")
    public String description = "COMIDA";
    @Expose
    @SerializedName("brandName")
    public String brandName = "TPD";
    @Expose
    @SerializedName("product")
    public String product = "0";
    @Expose
    @SerializedName("accountNo")
    public String accountNo;
    @Expose
    @SerializedName("catAddress")
    public String catAddress = "1";
    @Expose
    @SerializedName("referenceId")
    public String referenceId;
    @Expose
    @SerializedName("type")
    public String type = "3";
    @Expose
    @SerializedName("percent")
    public String percent = "100";
}
