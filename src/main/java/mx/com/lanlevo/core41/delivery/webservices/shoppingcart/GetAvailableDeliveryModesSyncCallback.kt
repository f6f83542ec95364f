/*
 * Resumes a coroutine suspended on a delivery-modes request with the list Resource produced by the
 * paired success or error listener.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.com.lanlevo.core41.delivery.webservices.pojo.DeliveryMode
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class GetAvailableDeliveryModesSyncCallback(
    private val continuation: Continuation<Resource<List<DeliveryMode>>>
) : (Resource<List<DeliveryMode>>) -> Unit {

    /**
     * Runs at most once per instance, because a continuation cannot be resumed twice.
     */
    override fun invoke(it: Resource<List<DeliveryMode>>) {
        continuation.resume(it)
    }

}
