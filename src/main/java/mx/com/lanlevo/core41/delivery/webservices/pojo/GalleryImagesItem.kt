/*
 * Gson-mapped gallery image entry; toNewImage turns its url into a commerce-based address used for
 * both NewImage arguments, or returns a default NewImage when url is null.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import mx.com.lanlevo.core41.delivery.asUrlCommerceBased

import com.google.gson.annotations.SerializedName

data class GalleryImagesItem(
    @SerializedName("altText") val altText: String? = "",
    @SerializedName("format") val format: String? = "",
    @SerializedName("galleryIndex") val galleryIndex: Int? = 0,
    @SerializedName("imageType") val imageType: String? = "",
    @SerializedName("url") val url: String? = "",
) {
    fun toNewImage(): NewImage = url?.let {
        it.asUrlCommerceBased().run {
            NewImage(this, this)
        }
    } ?: NewImage()
}
