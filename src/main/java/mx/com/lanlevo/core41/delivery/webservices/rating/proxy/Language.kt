/*
 * Holds language details; all four fields are nullable and default to null.
 */
package mx.com.lanlevo.core41.delivery.webservices.rating.proxy

data class Language(
	val nativeName: String? = null,
	val isocode: String? = null,
	val name: String? = null,
	val active: Boolean? = null
)
