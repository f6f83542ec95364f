/*
 * Gson model of a catalog: its name, id and catalog versions, each version holding its own
 * category list.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Catalog {

    @SerializedName("catalogVersions")
    public List<CatalogVersion> catalogVersions;

    @SerializedName("name")
    public String name;

    @SerializedName("id")
    public String id;
}
