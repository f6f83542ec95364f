/*
 * Gson response listing catalog versions, along with id, name, type and url.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CategoriesResponse {

    @SerializedName("catalogVersions")
    public List<CatalogVersion> catalogVersions;

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("type")
    public String type;

    @SerializedName("url")
    public String url;


    public List<CategoryEntity> validCategories = new ArrayList<>();
}
