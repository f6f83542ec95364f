/*
 * Gson model of one catalog version: an id, a url and the categories it contains.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CatalogVersion {

    @SerializedName("id")
    public String id;

    @SerializedName("categories")
    public List<CategoryEntity> categories;

    @SerializedName("url")
    public String url;
}
