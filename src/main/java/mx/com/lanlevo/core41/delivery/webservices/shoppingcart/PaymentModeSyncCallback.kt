/*
 * Lets a suspend caller wait for a Resource<CartResponse> callback result by resuming the held
 * Continuation with whatever Resource arrives.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class PaymentModeSyncCallback(
        private val cont: Continuation<Resource<CartResponse>>
): (Resource<CartResponse>) -> Unit {
    override fun invoke(resource: Resource<CartResponse>) {
        // A Continuation from suspendCoroutine may be resumed only once, so invoke this at most
        // once per request.
        cont.resume(resource)
    }
}
