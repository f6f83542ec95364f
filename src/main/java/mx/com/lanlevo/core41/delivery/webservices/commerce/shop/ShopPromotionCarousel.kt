/*
 * Holds carousel promotion data: exipiration, quantityDiscount, disccountPrice and discount, all
 * as nullable strings.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class ShopPromotionCarousel(

    val exipiration: String? = null,

    val quantityDiscount: String? = null,

    val disccountPrice: String? = null,

    val discount: String? = null

)
