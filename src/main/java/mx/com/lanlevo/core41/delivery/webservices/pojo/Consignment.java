/*
 * Gson model of a consignment: its code, status with display text and a date string, the shipping
 * Address and the Entry lines it holds.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Consignment {

    @SerializedName("code")
    @Expose
    public String code;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("statusDisplay")
    @Expose
    public String statusDisplay;
    @SerializedName("statusDate")
    @Expose
    public String statusDate;
    @SerializedName("shippingAddress")
    @Expose
    public Address shippingAddress;
    /**
     * Stays null when the JSON has no entries key, so check before iterating.
     */
    @SerializedName("entries")
    @Expose
    public List<Entry> entries = null;

}
