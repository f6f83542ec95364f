/*
 * Gson model of an upsell service reply: untyped creatives plus a Banners object that holds the
 * UPSELL menu items.
 */
package mx.com.lanlevo.core41.upsell.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpSellServiceResponse {

    @Expose
    @SerializedName("creatives")
    public List<Object> creatives = null;
    @Expose
    @SerializedName("banners")
    public Banners banners;

}
