/*
 * Gson model of a category in which every value arrives as a JSON array, even the count and the
 * id. Its VOD entries are nested as VodWrapper objects.
 */
package mx.tv.mobile.ui.vod.model;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Category2 {

    @SerializedName("totalVod")
    public List<Integer> totalVod;
    @SerializedName("arrayVods")
    public List<VodWrapper> arrayVods;
    @SerializedName("name")
    public List<String> name;
    @SerializedName("urlCatImageM")
    public List<String> urlCatImageM;
    @SerializedName("urlCatImageL")
    public List<String> urlCatImageL;
    @SerializedName("id")
    public List<Integer> id;

    @Override
    public String toString() {
        // A null list prints as "null" through string concatenation, so missing fields never throw
        // here. Each VOD entry is printed through VodWrapper and Vod toString, which catches its
        // own errors.
        return StringVault.get("99103") + totalVod + "'" + StringVault.get("99104") + arrayVods + "'"
                + StringVault.get("99105") + name + "'" + StringVault.get("99106") + urlCatImageM + "'"
                + StringVault.get("99107") + urlCatImageL + "'" + StringVault.get("99108") + id + "'"
                + StringVault.get("99109");
    }
}
