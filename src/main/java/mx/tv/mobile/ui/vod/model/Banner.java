/*
 * Gson model of one banner in which every JSON value, including the ids, arrives as an array. Only
 * the first six fields carry @Expose, which changes anything only when the Gson instance is built
 * to require that annotation.
 */
package mx.tv.mobile.ui.vod.model;

import app.strings.StringVault;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mx.vellarel.le27fa135.util.AppLogger;

public class Banner {
    @Expose
    @SerializedName("text")
    public List<String> text = null;
    @Expose
    @SerializedName("description")
    public List<String> description = null;
    @Expose
    @SerializedName("timer")
    public List<String> timer = null;
    @Expose
    @SerializedName("images")
    public List<ImageUrls> images = null;
    @Expose
    @SerializedName("type")
    public List<String> type = null;
    @Expose
    @SerializedName("section")
    public List<String> section = null;

    @SerializedName("imageUrlOn")
    public List<String> imageUrlOn;
    @SerializedName("imageUrlOff")
    public List<String> imageUrlOff;
    @SerializedName("parameters")
    public List<VodParameter> parameters;
    @SerializedName("banId")
    public List<Integer> banId;


    @Override
    public String toString() {

        String banner = StringVault.get("99094");
        try {
            // Only the first elements of section and parameters are used. A null or empty list
            // throws, which is caught and logged, so the result is then just the prefix.
            banner = banner + section.get(0) + StringVault.get("99095") + parameters.get(0).toString();
        }catch(Exception e){
            AppLogger.w(StringVault.get("99097"), StringVault.get("99096") + e.getMessage());
        }
        return banner;
    }
}
