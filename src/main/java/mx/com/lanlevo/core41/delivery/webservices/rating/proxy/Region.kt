/*
 * Holds a region's codes and name; every field is nullable and defaults to null.
 */
package mx.com.lanlevo.core41.delivery.webservices.rating.proxy

data class Region(
    val isocode: String? = null,
    val countryIso: String? = null,
    val name: String? = null,
    val isocodeShort: String? = null
)
