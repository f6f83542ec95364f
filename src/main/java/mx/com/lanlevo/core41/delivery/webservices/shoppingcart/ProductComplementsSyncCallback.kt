package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the held Continuation with the Resource<CartResponse> it receives, so the suspended
 * caller gets the callback's result as its return value.
 */
internal class ProductComplementsSyncCallback(
        private val cont: Continuation<Resource<CartResponse>>
): (Resource<CartResponse>) -> Unit {
    override fun invoke(resource: Resource<CartResponse>) {
        // Call this once per continuation, since a second resume fails.
        cont.resume(resource)
    }
}
