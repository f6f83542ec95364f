/*
 * Resumes the waiting coroutine with the cart details Resource exactly as received, whether it
 * holds success or error.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse

internal class ResumeCartDetailsCallback(
    private val cont: Continuation<Resource<CartResponse>>
) : Function1<Resource<CartResponse>, Unit> {
    override fun invoke(resource: Resource<CartResponse>) {
        cont.resume(resource)
    }
}
