/*
 * Wraps one untyped value of any type, null by default.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class PriceRange(
        val any: Any? = null
)
