/*
 * Holds the same min and month pair as ShopTotalplayCarousel, both null.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class TotalplayProduct(
        val min: String? = null,

        val month: String? = null
)
