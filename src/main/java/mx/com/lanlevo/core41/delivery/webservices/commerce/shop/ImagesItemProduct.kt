package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

/**
 * Same fields as GalleryImage, but null defaults and no SerializedName annotations.
 */
data class ImagesItemProduct(
    val altText: String? = null,
    val galleryQualifier: String? = null,
    val format: String? = null,
    val galleryIndex: Int? = null,
    val imageType: String? = null,
    val url: String? = null
)
