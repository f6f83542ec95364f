/*
 * Holds a promotion's start and end dates, discounts and quantities, mostly as Strings;
 * disccountPrice alone is a Float.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

/**
 * Rounded and unrounded variants sit side by side, and each field is nullable, so check it before
 * use.
 */
data class Promotion(
        val dateStart: String? = null,
        val disccountPriceRounded: String? = null,
        val disccountPrice: Float? = null,
        val discount: String? = null,
        val dateEnd: String? = null,
        val quantityDisccount: String? = null,
        val quantityDisccountRounded: String? = null,
        val discountRounded: String? = null,
        val exipiration: String? = null,
        val quantityDiscount: String? = null
)
