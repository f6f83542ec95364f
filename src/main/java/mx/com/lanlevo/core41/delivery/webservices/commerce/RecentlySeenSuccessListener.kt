/*
 * Wraps a successful RecentlySeen.Response in a success Resource before passing it to the caller's
 * listener.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.RecentlySeen
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

internal class RecentlySeenSuccessListener(private val listener: ((Resource<RecentlySeen.Response>) -> Unit)) :
    (RecentlySeen.Response) -> Unit {
    /**
     * This listener and the matching error listener take the same listener type, so one callback
     * receives both outcomes.
     */
    override fun invoke(it: RecentlySeen.Response) = listener(Resource.success(it))
}
