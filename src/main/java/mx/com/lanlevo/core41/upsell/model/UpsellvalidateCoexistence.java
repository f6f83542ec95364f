/*
 * Gson model that pairs a session with a list of add-ons, serialized under the key newAddons.
 */
package mx.com.lanlevo.core41.upsell.model;

import java.util.List;

import mx.com.lanlevo.core4.home.model.UpsellAddons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpsellvalidateCoexistence {

    @Expose
    @SerializedName("session")
    public String session;
    @Expose
    @SerializedName("newAddons")
    public List<UpsellAddons> validateaddons = null;

}
