/*
 * Holds a purchasable bundle as Gson reads it: images keyed by name, text fields, price, and
 * active, purchase, lock and history flags. bunId is a boxed Integer, so a missing value stays
 * null rather than 0.
 */
package mx.talbetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

import mx.vellarel.le27fa135.model.Resource;

public class ProductBundle {

    @Expose
    @SerializedName("images")
    public Map<String, Image2> images;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("bunId")
    public Integer bunId;

    @Expose
    @SerializedName("disclaimer")
    public String disclaimer;

    @Expose
    @SerializedName("alias")
    public String alias;

    @Expose
    @SerializedName("active")
    public boolean isActive;

    @Expose
    @SerializedName("price")
    public float price;

    @Expose
    @SerializedName("purchaseable")
    public boolean isPurchaseable;

    @Expose
    @SerializedName("profileLocked")
    public boolean isProfileLocked;

    @Expose
    @SerializedName("tmcode")
    public String tmcode;

    @Expose
    @SerializedName("addonInHistory")
    public boolean hasAddonInHistory;

    /**
     * m360 and mUpSellAddons carry no Gson annotations, so JSON mapping does not set them.
     */
    public Resource<ContentGroup> m360;

    public Product mUpSellAddons;

}
