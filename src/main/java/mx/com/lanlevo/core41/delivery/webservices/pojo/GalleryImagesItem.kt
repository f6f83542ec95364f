package mx.com.lanlevo.core41.delivery.webservices.pojo

import mx.com.lanlevo.core41.delivery.asUrlCommerceBased

import com.google.gson.annotations.SerializedName as c_2

data class GalleryImagesItem(
    @c_2("altText") val altText: String? = "",
    @c_2("format") val format: String? = "",
    @c_2("galleryIndex") val galleryIndex: Int? = 0,
    @c_2("imageType") val imageType: String? = "",
    @c_2("url") val url: String? = "",
) {
    /**
     * A null url yields an empty NewImage; otherwise the converted url fills both NewImage fields.
     */
    fun toNewImage(): NewImage = url?.let {
        it.asUrlCommerceBased().run {
            NewImage(this, this)
        }
    } ?: NewImage()
}
