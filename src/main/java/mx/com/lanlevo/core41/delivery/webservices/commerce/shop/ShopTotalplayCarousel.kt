/*
 * Holds a min and month pair as nullable strings, both defaulting to null.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class ShopTotalplayCarousel(
        val min: String? = null,

        val month: String? = null
)
