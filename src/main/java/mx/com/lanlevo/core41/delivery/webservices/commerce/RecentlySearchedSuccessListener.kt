/*
 * Wraps a successful RecentlySearched.Response in a success Resource before passing it to the
 * caller's listener.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.RecentlySearched
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

internal class RecentlySearchedSuccessListener(private val listener: ((Resource<RecentlySearched.Response>) -> Unit)) :
    (RecentlySearched.Response) -> Unit {
    /**
     * This listener and the matching error listener take the same listener type, so one callback
     * receives both outcomes.
     */
    override fun invoke(it: RecentlySearched.Response) = listener(Resource.success(it))
}
