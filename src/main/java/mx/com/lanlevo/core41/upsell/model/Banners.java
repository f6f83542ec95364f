/*
 * Gson model holding the menu items that arrive under the JSON key UPSELL.
 */
package mx.com.lanlevo.core41.upsell.model;

import java.util.List;

import mx.com.lanlevo.core4.home.model.MainMenuItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Banners {

    @Expose
    @SerializedName("UPSELL")
    public List<MainMenuItem> upSell = null;

}
