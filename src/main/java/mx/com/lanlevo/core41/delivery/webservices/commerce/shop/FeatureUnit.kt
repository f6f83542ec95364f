/*
 * Holds a unit's type, symbol and name, each defaulting to null.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class FeatureUnit(
    val unitType: String? = null,
    val symbol: String? = null,
    val name: String? = null
)
