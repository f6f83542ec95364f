/*
 * Describes an image with format, type, URL and original image code, without any gallery qualifier
 * or index.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class ImagesItem(
    val altText: String? = null,
    val format: String? = null,
    val originalImageCode: String? = null,
    val imageType: String? = null,
    val url: String? = null
)
