/*
 * Gson model holding three image URL strings for one banner, each mapped from its JSON key and
 * marked @Expose.
 */
package mx.tv.mobile.ui.vod.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageUrls {
    @Expose
    @SerializedName("url4X4")
    public String url4X4;
    @Expose
    @SerializedName("url5X5")
    public String url5X5;
    @Expose
    @SerializedName("url1X1")
    public String url1X1;
}
