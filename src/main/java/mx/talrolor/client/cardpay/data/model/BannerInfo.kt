/*
 * Gson model for one banner image, stored as separate parts that the banner property joins into a
 * single address; toString lists the same parts with vault-decoded labels.
 */
package mx.talrolor.client.cardpay.data.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to one shared vault-decoded string, so a part that ends up
 * null shows as the text null in banner and toString.
 */
data class BannerInfo(
    @SerializedName("ext") val ext: String? = StringVault.decode("115203"),
    @SerializedName("misId") val misId: String? = StringVault.decode("115203"),
    @SerializedName("category") val category: String? = StringVault.decode("115203"),
    @SerializedName("isCdn") val isCdn: String? = StringVault.decode("115203"),
    @SerializedName("baseUrl") val baseUrl: String? = StringVault.decode("115203")
) {
    // Image address assembled from the base URL, category, id and extension
    val banner: String
        get() = "$baseUrl/$category" + StringVault.decode("115204") + misId + StringVault.decode("115205") + ext

    override fun toString(): String =
        StringVault.decode("115206") + ext + StringVault.decode("115207") + misId +
            StringVault.decode("115208") + category + StringVault.decode("115209") + isCdn +
            StringVault.decode("115210") + baseUrl + ")"
}
