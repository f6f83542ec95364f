/*
 * Gson wrapper around one Category2 under the CatVO key; toString embeds that category's toString.
 */
package mx.tv.mobile.ui.vod.model;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

public class CategoryWrapper {
    @SerializedName("CatVO")
    public Category2 catVO;

    @Override
    public String toString() {
        return StringVault.get("99074") + catVO + "'" + StringVault.get("99075");
    }
}
