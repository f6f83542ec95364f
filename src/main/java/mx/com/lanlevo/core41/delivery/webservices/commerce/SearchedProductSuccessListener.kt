/*
 * Wraps a successful SearchResponse in a success Resource before passing it to the caller's
 * listener.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.SearchResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

internal class SearchedProductSuccessListener(private val listener: ((Resource<SearchResponse>) -> Unit)) :
    (SearchResponse) -> Unit {
    /**
     * This listener and the matching error listener take the same listener type, so one callback
     * receives both outcomes.
     */
    override fun invoke(it: SearchResponse) = listener(Resource.success(it))
}
