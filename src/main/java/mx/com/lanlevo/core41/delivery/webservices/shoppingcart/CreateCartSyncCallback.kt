/*
 * Resumes a coroutine suspended on a create-cart request, handing it the Resource that reaches
 * this callback as the result of the call.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class CreateCartSyncCallback(
    private val continuation: Continuation<Resource<CartResponse>>
) : (Resource<CartResponse>) -> Unit {

    /**
     * Runs at most once per instance, because a continuation cannot be resumed twice.
     */
    override fun invoke(it: Resource<CartResponse>) {
        continuation.resume(it)
    }

}
