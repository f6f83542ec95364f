/*
 * Pairs a stock status string with an integer level, both null by default.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class Stock(
		val stockLevelStatus: String? = null,
		val stockLevel: Int? = null
)
