/*
 * Holds symbol, isocode, name and active flag, all defaulting to null.
 */
package mx.com.lanlevo.core41.delivery.webservices.rating.proxy

data class Currency(

    val symbol: String? = null,
    val isocode: String? = null,
    val name: String? = null,
    val active: Boolean? = null

)
