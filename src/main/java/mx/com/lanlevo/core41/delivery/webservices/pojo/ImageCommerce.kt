/*
 * Holds a commerce's logo and store-image paths and reads them back by reflection over its own
 * properties. findBiggestLogo walks the requested NewBusinessLogoFormat values in order and
 * returns the first non-empty property whose name equals that value's format string. toStoreImages
 * turns every non-empty property into a GALLERY Image with a commerce-based URL and a format
 * mapped through mapFormat.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import kotlin.reflect.full.memberProperties

import mx.com.lanlevo.core41.delivery.asUrlCommerceBased

import com.google.gson.annotations.SerializedName

data class ImageCommerce(
    @SerializedName("logo128Wx128H") val logo128: String = "",
    @SerializedName("logo192Wx192H") val logo192: String = "",
    @SerializedName("logo64Wx64H") val logo64: String = "",
    @SerializedName("mapIcon") val mapIcon: String = "",
    @SerializedName("storeImages") val storeImages: String = ""
) {
    private fun mapFormat(format: NewBusinessLogoFormat) =
        when (format) {
            NewBusinessLogoFormat.FORMAT_192_X_192 -> PointOfService.BusinessLogoFormat.FORMAT_192_X_192
            NewBusinessLogoFormat.FORMAT_128_X_128 -> PointOfService.BusinessLogoFormat.FORMAT_128_X_128
            NewBusinessLogoFormat.FORMAT_64_X_64 -> PointOfService.BusinessLogoFormat.FORMAT_64_X_64
            // The map icon has no format of its own here and is reported as 64 x 64.
            NewBusinessLogoFormat.FORMAT_Map_Icon -> PointOfService.BusinessLogoFormat.FORMAT_64_X_64
            NewBusinessLogoFormat.FORMAT_Store_Images -> PointOfService.BusinessLogoFormat.FORMAT_STORE
        }

    fun findBiggestLogo(
        vararg formatNews:NewBusinessLogoFormat = arrayOf(
            NewBusinessLogoFormat.FORMAT_192_X_192,
            NewBusinessLogoFormat.FORMAT_128_X_128,
            NewBusinessLogoFormat.FORMAT_64_X_64,
            NewBusinessLogoFormat.FORMAT_Map_Icon,
            NewBusinessLogoFormat.FORMAT_Store_Images
        )
    ): String {
        if(formatNews.isEmpty()) return ""
        val fields = ImageCommerce::class.memberProperties
        var logo = ""
        for (i in formatNews) {
            // Matching uses the Kotlin property name, not the JSON key; a format with no matching
            // property yields "" and the search continues.
            val field = fields.firstOrNull { it.name == i.format }
            logo = field?.get(this) as? String ?: ""
            if(logo.isNotEmpty()) break
        }
        return logo
    }

    fun toStoreImages(): List<Image> {
        var imagesList = emptyList<Image>()
        ImageCommerce::class.memberProperties.forEach { prop ->
            val url = prop.get(this) as String
            if (url.isNotEmpty()) {
                val newBusinessLogoFormat = try {
                    // Properties with no matching format fall back to 192 x 192.
                    NewBusinessLogoFormat.values().firstOrNull { it.format == prop.name }
                        ?: NewBusinessLogoFormat.FORMAT_192_X_192
                } catch (e: Exception) {
                    NewBusinessLogoFormat.FORMAT_192_X_192
                }
                val image = Image(
                    url = url.asUrlCommerceBased(),
                    format = mapFormat(newBusinessLogoFormat).format,
                    imageType = "GALLERY")
                imagesList = imagesList + image
            }
        }

        return imagesList
    }
}
