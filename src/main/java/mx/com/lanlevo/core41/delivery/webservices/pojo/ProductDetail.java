/*
 * A full product that reads "stock" as a Stock object, not as text.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import com.google.gson.annotations.SerializedName;

public class ProductDetail extends BaseProduct {

    @SerializedName("stock")
    public Stock stock;
}
