/*
 * Unlike Price, value here is a nullable Double, kept beside formattedValue and currencyIso.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class PriceFeature(
    val currencyIso: String? = null,
    val priceType: String? = null,
    val formattedValue: String? = null,
    val value: Double? = null
)
