/*
 * Describes an image placed in a gallery, with its qualifier, index and original image code. Every
 * field is nullable and defaults to null.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class GalleryImagesItem(
    val altText: String? = null,
    val galleryQualifier: String? = null,
    val format: String? = null,
    val originalImageCode: String? = null,
    val galleryIndex: Int? = null,
    val imageType: String? = null,
    val url: String? = null
)
