/*
 * Resumes a suspended coroutine with the prefill Resource, so failures arrive as an error Resource
 * rather than a thrown exception; a continuation may be resumed only once.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import kotlin.Result
import kotlin.coroutines.Continuation
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class PrefillCartSyncContinuation(
    private val cont: Continuation<Resource<CartResponse>>
) : ((Resource<CartResponse>) -> Unit) {

    override fun invoke(it: Resource<CartResponse>) {
        cont.resumeWith(Result.success(it))
    }

}
