/*
 * A warehouse code and its Vendor, as read from JSON.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import com.google.gson.annotations.SerializedName;

public class WarehouseDetail {

    @SerializedName("warehouseCode")
    public String warehouseCode;

    @SerializedName("vendor")
    public Vendor vendor;
}
