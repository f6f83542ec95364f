/*
 * Gson wrapper around one Vod under the VodVO key; toString embeds that entry's toString.
 */
package mx.tv.mobile.ui.vod.model;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

public class VodWrapper {
    @SerializedName("VodVO")
    public Vod vodVO;

    @Override
    public String toString() {
        return StringVault.get("99076") + vodVO + "'" + StringVault.get("99077");
    }
}
