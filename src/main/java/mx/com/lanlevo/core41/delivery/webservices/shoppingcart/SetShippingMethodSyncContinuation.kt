/*
 * Resumes the suspended shipping-method caller with the Boolean Resource, successful or not;
 * invoke this at most once per continuation.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import kotlin.Result
import kotlin.coroutines.Continuation
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class SetShippingMethodSyncContinuation(
    private val cont: Continuation<Resource<Boolean>>
) : ((Resource<Boolean>) -> Unit) {

    override fun invoke(it: Resource<Boolean>) {
        cont.resumeWith(Result.success(it))
    }

}
