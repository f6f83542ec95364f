/*
 * Gson model of one VOD entry in which every JSON value arrives as an array. toString uses only
 * the first id, isBuy, name and type.
 */
package mx.tv.mobile.ui.vod.model;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Vod {
    @SerializedName("id")
    public List<Integer> id;
    @SerializedName("isBuy")
    public List<String> isBuy;
    @SerializedName("isWishlist")
    public List<String> isWishlist;
    @SerializedName("urlImageS")
    public List<String> urlImageS;
    @SerializedName("name")
    public List<String> name;
    @SerializedName("clubAlias")
    public List<String> clubAlias;
    @SerializedName("type")
    public List<String> type;
    @SerializedName("urlImageM")
    public List<String> urlImageM;
    @SerializedName("urlImageL")
    public List<String> urlImageL;

    @Override
    public String toString() {
        String vod = StringVault.get("99201");
        String separator = StringVault.get("99202");
        try {
        // The whole concatenation is evaluated before the assignment. If any of the four lists is
        // null or empty, it throws, vod keeps only the prefix with no partial fields, and the
        // exception is dropped without logging.
        vod = vod + id.get(0) + separator + isBuy.get(0) + separator + name.get(0) + separator +
                type.get(0);
        }catch (Exception nie){}
        return vod;
    }
}
