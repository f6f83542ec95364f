/*
 * Hands the prefill cart Resource straight to the waiting coroutine, resuming it with whichever
 * success or error result arrives.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse

internal class ResumePrefillCartCallback(
    private val cont: Continuation<Resource<CartResponse>>
) : Function1<Resource<CartResponse>, Unit> {
    override fun invoke(resource: Resource<CartResponse>) {
        cont.resume(resource)
    }
}
