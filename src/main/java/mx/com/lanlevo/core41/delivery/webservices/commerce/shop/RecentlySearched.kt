/*
 * Wraps the recently searched response, holding an optional ComponentD that defaults to null.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

class RecentlySearched {
    data class Response(
            val componentD: ComponentD? = null
    )
}
