/*
 * Resumes a suspended coroutine with the cart-update Resource it receives, success or error, so
 * callback-based cart updates can be awaited.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

private class UpdateProductSyncCallback(private val cont: Continuation<Resource<CartResponse>>) : (Resource<CartResponse>) -> Unit {
    override fun invoke(it: Resource<CartResponse>) {
        cont.resume(it)
    }
}
