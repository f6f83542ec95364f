/*
 * Holds one product feature: its unit, code, name, range and comparable flags, and its list of
 * values, each of which may be absent.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class FeaturesItem(
    val featureUnit: FeatureUnit? = null,
    val code: String? = null,
    val name: String? = null,
    val range: Boolean? = null,
    val comparable: Boolean? = null,
    val featureValues: List<FeatureValuesItem?>? = null
)
