package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

/**
 * Información de promoción en un producto
 */
data class PromotionProduct(
    val dateStart                   : String? = null,
    val disccountPriceRounded       : String? = null,
    val disccountPrice              : String? = null,
    val discount                    : String? = null,
    val dateEnd                     : String? = null,
    val quantityDisccount           : String? = null,
    val quantityDisccountRounded    : String? = null,
    val discountRounded             : String?= null
)
