package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * Unlike GalleryImagesItem, every field is non-null and defaults to empty.
 */
data class Image(
    @c_2("url")
    val url: String = "",
    @c_2("format")
    val format: String = "",
    @c_2("imageType")
    val imageType: String = "")
