/*
 * Holds min, month and minRounding strings, each null by default.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class Totalplay(
		val min: String? = null,
		val month: String? = null,
		val minRounding: String? = null
)
