/*
 * Gson model of a country, given by its isocode and a display name.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import com.google.gson.annotations.SerializedName;

public class Country {
    @SerializedName("isocode")
    public String isocode;
    @SerializedName("name")
    public String name;
}
