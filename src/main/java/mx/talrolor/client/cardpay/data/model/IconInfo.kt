/*
 * Gson model for an icon image with the same five parts as BannerInfo; its icon property joins
 * them into one address using its own vault-decoded separators, and toString lists the parts.
 */
package mx.talrolor.client.cardpay.data.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * All five fields default to the same vault-decoded string, and a part that ends up null appears
 * as the text null inside icon and toString.
 */
data class IconInfo(
    @SerializedName("ext") val ext: String? = StringVault.decode("115211"),
    @SerializedName("misId") val misId: String? = StringVault.decode("115211"),
    @SerializedName("category") val category: String? = StringVault.decode("115211"),
    @SerializedName("isCdn") val isCdn: String? = StringVault.decode("115211"),
    @SerializedName("baseUrl") val baseUrl: String? = StringVault.decode("115211")
) {
    // Image address assembled from the base URL, category, id and extension
    val icon: String
        get() = "$baseUrl/$category" + StringVault.decode("115212") + misId + StringVault.decode("115213") + ext

    override fun toString(): String =
        StringVault.decode("115214") + ext + StringVault.decode("115215") + misId +
            StringVault.decode("115216") + category + StringVault.decode("115217") + isCdn +
            StringVault.decode("115218") + baseUrl + ")"
}
