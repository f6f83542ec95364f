/*
 * Gson wrapper around a single Banner under the BannerVO key; toString embeds that banner's
 * toString.
 */
package mx.tv.mobile.ui.vod.model;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

public class BannerWrapper {
    @SerializedName("BannerVO")
    public Banner bannerVO;

    @Override
    public String toString() {
        return StringVault.get("99063") + bannerVO + "'" + StringVault.get("99064");
    }
}
