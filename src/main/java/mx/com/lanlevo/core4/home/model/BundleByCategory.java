/*
 * Bundle record that Gson fills from JSON through the SerializedName keys, plus two unannotated
 * fields. Missing numeric and boolean keys leave 0 and false, while bunId, being an Integer, stays
 * null.
 */
package mx.com.lanlevo.core4.home.model;

import java.util.Map;

import mx.com.lanlevo.core41.delivery.webservices.volley.Resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BundleByCategory {

    @Expose
    @SerializedName("bunId")
    public Integer bunId;

    @Expose
    @SerializedName("tmcode")
    public String tmcode;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("price")
    public float price;

    @Expose
    @SerializedName("images")
    public Map<String, Image> images;

    @Expose
    @SerializedName("alias")
    public String alias;

    @Expose
    @SerializedName("disclaimer")
    public String disclaimer;

    @Expose
    @SerializedName("active")
    public boolean isActive;

    @Expose
    @SerializedName("addonInHistory")
    public boolean hasAddonInHistory;

    @Expose
    @SerializedName("purchaseable")
    public boolean isPurchaseable;

    /**
     * mUpSellAddons and m360 carry neither Expose nor SerializedName, so a Gson built to require
     * Expose leaves them null.
     */
    public UpsellAddons mUpSellAddons;

    public Resource<Response360> m360;

    @Expose
    @SerializedName("profileLocked")
    public boolean isProfileLocked;

}
