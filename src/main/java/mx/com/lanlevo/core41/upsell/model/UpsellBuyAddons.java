/*
 * Gson model of an add-on purchase: a session, logical and physical add-on lists, and installation
 * charges that reuse UpsellGetAddons.Installation.
 */
package mx.com.lanlevo.core41.upsell.model;

import java.util.List;

import mx.com.lanlevo.core4.home.model.UpsellAddons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpsellBuyAddons {

    @SerializedName("legal")
    public String legal;

    @Expose
    @SerializedName("session")
    public String session;
    @Expose
    @SerializedName("logicalPurchases")
    public List<UpsellAddons> logicalPurchases = null;
    @Expose
    @SerializedName("physicalPurchases")
    public List<UpsellAddons> physicalPurchases = null;
    @Expose
    @SerializedName("installationCharge")
    public List<UpsellGetAddons.Installation> installationCharge = null;

}
