/*
 * Gson model with description, name and code strings, each left null when its key is absent.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import com.google.gson.annotations.SerializedName;

public class BaseMode {
    @SerializedName("description")
    public String description;

    @SerializedName("name")
    public String name;

    @SerializedName("code")
    public String code;
}
