/*
 * Resumes a coroutine suspended on a get-all-carts request with the list Resource that reaches
 * this callback.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class GetAllCartsByUserSyncCallback(
    private val continuation: Continuation<Resource<List<CartResponse>>>
) : (Resource<List<CartResponse>>) -> Unit {

    /**
     * Runs at most once per instance, because a continuation cannot be resumed twice.
     */
    override fun invoke(it: Resource<List<CartResponse>>) {
        continuation.resume(it)
    }

}
