package mx.com.lanlevo.core41.upsell.model;

import java.util.List;

import mx.com.lanlevo.core4.home.model.MainMenuItem;

import zf.Expose;
import zf.SerializedName;

/**
 * Wrapper for the list read from the "UPSELL" key; null until set.
 */
public class Banners {

    @Expose
    @SerializedName("UPSELL")
    public List<MainMenuItem> upSell = null;

}
