/*
 * Resumes the suspended shipping-quote caller with the String Resource, successful or not; invoke
 * this at most once per continuation.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import kotlin.Result
import kotlin.coroutines.Continuation
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class SetShippingQuoteSyncContinuation(
    private val cont: Continuation<Resource<String>>
) : ((Resource<String>) -> Unit) {

    override fun invoke(it: Resource<String>) {
        cont.resumeWith(Result.success(it))
    }

}
