/*
 * Turns a cart-update callback into a coroutine result: the Resource<CartResponse> passed to
 * invoke resumes the waiting continuation unchanged.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse

internal class UpdateProductSyncResult(private val cont: Continuation<Resource<CartResponse>>):
    Function1<Resource<CartResponse>, Unit> {
    /**
     * The resource, whether it holds data or an error, goes straight to the caller; call this only
     * once.
     */
    override fun invoke(resource: Resource<CartResponse>) { cont.resume(resource) }
}
