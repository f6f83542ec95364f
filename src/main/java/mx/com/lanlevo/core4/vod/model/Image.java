/*
 * Gson model of three image URL variants, each a plain string rather than a list.
 */
package mx.com.lanlevo.core4.vod.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Image {

    @Expose
    @SerializedName("url1X1")
    public String url1X1;
    @Expose
    @SerializedName("url4X4")
    public String url4X4;
    @Expose
    @SerializedName("url5X5")
    public String url5X5;

}
