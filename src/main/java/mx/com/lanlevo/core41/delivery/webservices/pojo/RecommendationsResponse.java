/*
 * A named set of recommended products with a second list under "products_vertical". Every field
 * starts non-null, and lists stay empty when their keys are missing.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecommendationsResponse {

    @Expose
    @SerializedName("name")
    public String name = "";

    @Expose
    @SerializedName("products")
    public ArrayList <NewBaseProduct> products = new ArrayList<>();

    @Expose
    @SerializedName("products_vertical")
    public ArrayList <NewBaseProduct> productsVertical = new ArrayList<>();

}
