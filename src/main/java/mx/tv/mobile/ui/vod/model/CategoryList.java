/*
 * Gson root holding the arrayCategories list; toString wraps the list's string form, or "null",
 * between vault strings.
 */
package mx.tv.mobile.ui.vod.model;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryList {
    @SerializedName("arrayCategories")
    public List<CategoryWrapper> arrayCategories;

    @Override
    public String toString() {
        return StringVault.get("99203") + arrayCategories + "'" + StringVault.get("99204");
    }
}
