/*
 * Wraps one optional string value that defaults to null.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class FeatureValuesItem(
    val value: String? = null
)
