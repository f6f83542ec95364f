/*
 * Request body for a purchase, serialized by Gson. String fields start as "" and percent starts as
 * "0", so every key is sent even when unset, because Gson leaves null fields out by default. login
 * is created with each request and is final, so each request carries its own Login object.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseRequest {

    @Expose
    @SerializedName("login")
    private final Login login = new Login();

    @Expose
    @SerializedName("poid")
    public String poid = "";

    @Expose
    @SerializedName("accountNo")
    public String accountNo = "";

    @Expose
    @SerializedName("amount")
    public String amount = "";

    @Expose
    @SerializedName("referenceId")
    public String referenceId = "";

    @Expose
    @SerializedName("description")
    public String description = "";

    @Expose
    @SerializedName("brandName")
    public String brandName = "";

    @Expose
    @SerializedName("productObj")
    public String productObj = "";

    @Expose
    @SerializedName("type")
    public String type = "";

    @Expose
    @SerializedName("percent")
    public String percent = "0";

    /**
     * The Java name billTypes maps to the lowercase key "billtypes". The list starts empty and is
     * sent as [] until items are added.
     */
    @Expose
    @SerializedName("billtypes")
    public ArrayList<BillType> billTypes = new ArrayList<>();
}
