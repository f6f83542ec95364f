package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

import com.google.gson.annotations.SerializedName as c_2

/**
 * Defaults are empty strings and zero rather than null, though explicit nulls remain allowed.
 */
data class GalleryImage(
    @c_2("altText")
    val altText: String? = "",
    @c_2("galleryQualifier")
    val galleryQualifier: String? = "",
    @c_2("format")
    val format: String? = "",
    @c_2("galleryIndex")
    val galleryIndex: Int? = 0,
    @c_2("imageType")
    val imageType: String? = "",
    @c_2("url")
    val url: String? = ""
)
