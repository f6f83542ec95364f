/*
 * Bridges the delivery-modes callback to a suspended coroutine: invoke resumes the continuation
 * with the Resource unchanged.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.DeliveryMode
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class GetAvailableDeliveryModesSyncResumer(private val cont: Continuation<Resource<List<DeliveryMode>>>) : (Resource<List<DeliveryMode>>) -> Unit {

    override fun invoke(modes: Resource<List<DeliveryMode>>) {
        // A continuation may be resumed only once, so this must run at most once per request.
        cont.resume(modes)
    }
}
