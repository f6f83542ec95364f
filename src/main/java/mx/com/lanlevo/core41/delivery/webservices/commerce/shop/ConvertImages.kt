/*
 * Holds one image record whose five nullable fields Gson maps from the JSON keys named in each
 * SerializedName; every field defaults to the same vault string.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class ConvertImages(
    @SerializedName("code") val code: String? = StringVault.getString("110167"),
    @SerializedName("format") val format: String? = StringVault.getString("110167"),
    @SerializedName("imageType") val imageType: String? = StringVault.getString("110167"),
    @SerializedName("originalImageCode") val originalImageCode: String? = StringVault.getString("110167"),
    @SerializedName("url") val url: String? = StringVault.getString("110167")
) {
    override fun toString(): String {
        // Interleaves vault-supplied labels with each field in declaration order and ends with a
        // literal parenthesis; a null field prints as "null".
        return StringVault.getString("110168") + code + StringVault.getString("110169") +
                format + StringVault.getString("110170") + imageType +
                StringVault.getString("110171") + originalImageCode + StringVault.getString("110172") + url + ")"
    }
}
