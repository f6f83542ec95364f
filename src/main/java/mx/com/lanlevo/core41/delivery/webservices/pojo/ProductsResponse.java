/*
 * One page of product list results: pagination data, the total count and the products, with
 * products staying null when the key is absent.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductsResponse {

    @Expose
    @SerializedName("pagination")
    public Pagination pagination;

    @Expose
    @SerializedName("totalResults")
    public int totalResults;

    @Expose
    @SerializedName("products")
    public List<ProductFromList> products = null;
}
