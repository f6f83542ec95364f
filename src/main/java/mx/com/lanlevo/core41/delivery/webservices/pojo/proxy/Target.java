/*
 * Holds one product entry that Gson reads from JSON: its code, name, description, its price as
 * text, and its gallery images.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy;

import java.util.ArrayList;
import java.util.List;

import mx.com.lanlevo.core41.delivery.webservices.pojo.GalleryImagesItem;

import com.google.gson.annotations.SerializedName;

public class Target {
    @SerializedName("code")
    public String code;
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    @SerializedName("price")
    public String price;

    @SerializedName("images")
    public List<GalleryImagesItem> images = new ArrayList<>();
}
