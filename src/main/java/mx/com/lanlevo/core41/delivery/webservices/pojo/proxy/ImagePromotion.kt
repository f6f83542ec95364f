/*
 * Holds three promotion images from Gson, each typed Any so it can hold either a deserialized
 * value or the ic_commerce_default drawable id used as default; toString joins them with vault
 * strings.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import app.strings.StringVault
import com.google.gson.annotations.SerializedName
import mx.com.lanlevo.core41.delivery.R

data class ImagePromotion(
        @SerializedName("imagePromotion") val imagePromotion: Any = R.drawable.ic_commerce_default,
        @SerializedName("logoPromotion") val logoPromotion: Any =  R.drawable.ic_commerce_default,
        @SerializedName("thumbnailPromotion") val thumbnailPromotion: Any = R.drawable.ic_commerce_default
) {
    override fun toString(): String {
        return "${StringVault.getString("112719")}${imagePromotion}${StringVault.getString("112720")}${logoPromotion}${StringVault.getString("112721")}$thumbnailPromotion)"
    }
}
