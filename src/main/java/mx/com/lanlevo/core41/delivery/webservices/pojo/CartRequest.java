/*
 * Gson body pairing a product with a boxed Short quantity, which is null when unset.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import com.google.gson.annotations.SerializedName;

public class CartRequest {

    @SerializedName("quantity")
    public Short quantity;

    @SerializedName("product")
    public BaseProduct product;
}
