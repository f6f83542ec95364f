package mx.com.lanlevo.core4.home.model;

import java.util.Map;

import mx.com.lanlevo.core41.delivery.webservices.volley.Resource;

import json.Expose;
import json.JsonField;

/**
 * Bundle entry from a category listing. Annotated fields are filled from JSON.
 */
public class BundleByCategory {

    @Expose
    @JsonField("bunId")
    public Integer bunId;

    @Expose
    @JsonField("tmcode")
    public String tmcode;

    @Expose
    @JsonField("name")
    public String name;

    @Expose
    @JsonField("description")
    public String description;

    @Expose
    @JsonField("price")
    public float price;

    @Expose
    @JsonField("images")
    public Map<String, Image> images;

    @Expose
    @JsonField("alias")
    public String alias;

    @Expose
    @JsonField("disclaimer")
    public String disclaimer;

    @Expose
    @JsonField("active")
    public boolean isActive;

    @Expose
    @JsonField("addonInHistory")
    public boolean hasAddonInHistory;

    @Expose
    @JsonField("purchaseable")
    public boolean isPurchaseable;

    /**
     * Has no JSON mapping, so it must be assigned in code after parsing.
     */
    public UpsellAddons mUpSellAddons;

    /**
     * Also unmapped. Holds a wrapped Response360 that is set in code.
     */
    public Resource<Response360> m360;

    @Expose
    @JsonField("profileLocked")
    public boolean isProfileLocked;

}
