/*
 * Groups a nullable list of feature items under one classification code and name.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class ClassificationsItem(
	val features: List<FeaturesItem>? = null,
	val code: String? = null,
	val name: String? = null,
)
