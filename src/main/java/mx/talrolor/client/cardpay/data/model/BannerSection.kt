/*
 * Gson model for a titled section that holds a list of content items and one banner, linking the
 * other models together.
 */
package mx.talrolor.client.cardpay.data.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * A missing data key leaves an empty list, and a missing BANNER_1_1 key leaves a BannerInfo built
 * from its own defaults, provided Gson builds the object through the no-argument constructor that
 * the all-default parameters allow.
 */
data class BannerSection(
    @SerializedName("title") val title: String? = StringVault.decode("114442"),
    @SerializedName("subtitle") val subtitle: String? = StringVault.decode("114442"),
    @SerializedName("image") val image: String? = StringVault.decode("114442"),
    @SerializedName("data") val data: List<ContentItem> = emptyList(),
    @SerializedName("BANNER_1_1") val imgBanner: BannerInfo? = BannerInfo()
) {
    override fun toString(): String =
        StringVault.decode("114444") + title + StringVault.decode("114445") + subtitle +
            StringVault.decode("114446") + image + StringVault.decode("114447") + data +
            StringVault.decode("114448") + imgBanner + ")"
}
