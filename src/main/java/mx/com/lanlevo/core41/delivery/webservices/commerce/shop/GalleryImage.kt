/*
 * Gson reads and writes each property under the JSON key named in its SerializedName annotation.
 * Default arguments give empty strings and zero rather than null, yet the nullable types still
 * accept null.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

import com.google.gson.annotations.SerializedName

data class GalleryImage(
    @SerializedName("altText")
    val altText: String? = "",
    @SerializedName("galleryQualifier")
    val galleryQualifier: String? = "",
    @SerializedName("format")
    val format: String? = "",
    @SerializedName("galleryIndex")
    val galleryIndex: Int? = 0,
    @SerializedName("imageType")
    val imageType: String? = "",
    @SerializedName("url")
    val url: String? = ""
)
