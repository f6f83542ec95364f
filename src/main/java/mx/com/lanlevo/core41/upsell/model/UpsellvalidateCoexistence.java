package mx.com.lanlevo.core41.upsell.model;

import java.util.List;

import mx.com.lanlevo.core4.home.model.UpsellAddons;

import zf.Expose;
import zf.SerializedName;

public class UpsellvalidateCoexistence {

    @Expose
    @SerializedName("session")
    public String session;
    /**
     * Held under the "newAddons" key, whatever the field name.
     */
    @Expose
    @SerializedName("newAddons")
    public List<UpsellAddons> validateaddons = null;

}
