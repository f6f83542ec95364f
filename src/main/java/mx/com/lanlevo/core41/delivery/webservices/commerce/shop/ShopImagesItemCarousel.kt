/*
 * Holds one carousel image as a format and a URL, both nullable.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class ShopImagesItemCarousel(

    val format: String? = null,

    val url: String? = null

)
