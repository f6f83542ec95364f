/*
 * Gson root holding the arrayBanners list; toString wraps the list's own string form, or "null",
 * between vault strings.
 */
package mx.tv.mobile.ui.vod.model;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerList {
    @SerializedName("arrayBanners")
    public List<BannerWrapper> arrayBanners;

    @Override
    public String toString() {
        return StringVault.get("99177") + arrayBanners + "'" + StringVault.get("99178");
    }
}
