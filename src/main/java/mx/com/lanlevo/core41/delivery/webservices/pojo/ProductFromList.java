/*
 * A list entry that reads the same "stock" key as a plain string.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import com.google.gson.annotations.SerializedName;

public class ProductFromList extends BaseProduct {
    @SerializedName("stock")
    public String stock;

}
