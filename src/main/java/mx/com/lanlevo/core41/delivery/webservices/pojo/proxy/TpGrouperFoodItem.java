/*
 * Gson-mapped item record with a code and name, a quantity, optional and multivalue flags, and the
 * catalog and catalog version it belongs to.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy;

import com.google.gson.annotations.SerializedName;

public class TpGrouperFoodItem {

    @SerializedName("code")
    public String code;
    @SerializedName("name")
    public String name;
    @SerializedName("quantity")
    public int quantity;
    @SerializedName("optional")
    public boolean optional;
    @SerializedName("multivalue")
    public boolean multivalue;

    @SerializedName("catalog")
    public String catalog;
    @SerializedName("catalogVersion")
    public String catalogVersion;
}
